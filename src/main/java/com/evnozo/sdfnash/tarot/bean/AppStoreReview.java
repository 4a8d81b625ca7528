package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * Result of /index/appStoreReview. No caller reads its data, so it declares no fields.
 */
public class AppStoreReview extends BaseEntity {
}
