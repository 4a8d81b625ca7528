/*
 * Only a constructor is defined, and it hands the radius straight to RoundTransform, which does
 * the rounding.
 */
package com.evnozo.sdfnash.tarot.util;

/**
 * Glide transformation for rounded cover images: center-crops to the target size and rounds the
 * corners by a radius in dp, as RoundTransform does (its cache key is its own).
 */
public class CornerTransform extends RoundTransform {

    public CornerTransform(int radius) {
        super(radius);
    }
}
