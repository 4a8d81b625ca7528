// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: puts
// message text into a TextView, turning <a href> tags into links. No emoji images ship with the
// stand-in, so emoji codes stay as text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {

    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        TextView text = (TextView) textView;
        if (value != null && value.contains("<a ")) {
            text.setText(Html.fromHtml(value));
        } else {
            text.setText(value);
        }
    }
}
