/*
 * Static fields read and written from anywhere in the app; they hold null and 0 until some code
 * assigns them.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.SharedPreferences;

/**
 * 全局状态：应用的SharedPreferences（AppContext启动时设置）和当前余额。
 */
public class Constant {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    // 当前余额，付款时与价格比较
    public static double currentBalance;
}
