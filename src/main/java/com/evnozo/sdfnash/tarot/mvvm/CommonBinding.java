/*
 * Colours a tab label white when its type equals the selected position and black otherwise. For
 * example, type 2 at position 2 turns white.
 */
package com.evnozo.sdfnash.tarot.mvvm;

import android.widget.TextView;

import com.evnozo.sdfnash.tarot.R;

public class CommonBinding {
    public static void setTypeBg(TextView textView, int type, int position) {
        if (type == position) {
            textView.setTextColor(textView.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.black));
        }
    }
}
