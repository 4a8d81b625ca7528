package com.evnozo.sdfnash.tarot;

/**
 * This class is a trigger class to create Binding classes.
 */
public class DataBindingTriggerClass {
}
