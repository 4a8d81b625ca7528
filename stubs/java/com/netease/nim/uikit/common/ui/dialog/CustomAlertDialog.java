// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: a
// dialog listing text items one under another; tapping an item closes the dialog and runs its
// listener. Views are built in code.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class CustomAlertDialog extends Dialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final LinearLayout itemList;

    public CustomAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        itemList = new LinearLayout(context);
        itemList.setOrientation(LinearLayout.VERTICAL);
        itemList.setBackgroundColor(Color.WHITE);
        itemList.setMinimumWidth(ScreenUtil.dip2px(260));
        setContentView(itemList);
        setCanceledOnTouchOutside(true);
    }

    public void addItem(String itemTitle, final onSeparateItemClickListener listener) {
        Context context = getContext();
        if (itemList.getChildCount() > 0) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE0E0E0);
            itemList.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = new TextView(context);
        item.setText(itemTitle);
        item.setTextSize(16);
        item.setTextColor(Color.BLACK);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.dip2px(16);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        itemList.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
