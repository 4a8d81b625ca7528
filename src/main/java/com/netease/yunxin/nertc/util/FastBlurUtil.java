package com.netease.yunxin.nertc.util;

/**
 * The call module's name for the app's blur helper (GetUrlBitmap(url, radius)); same code.
 */
public class FastBlurUtil extends com.evnozo.sdfnash.tarot.util.FastBlurUtil {}
