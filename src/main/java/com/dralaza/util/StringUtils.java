/*
 * Two helpers that accept null as ordinary input: a blank test for any CharSequence and an
 * equality test that treats two nulls as equal.
 */
package com.dralaza.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        // Stops at the first non-whitespace character, so "  a" returns false at index 2; an empty
        // string skips the loop and returns true.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two nulls are equal; null and any string are not.
     */
    public static boolean equals(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
}
