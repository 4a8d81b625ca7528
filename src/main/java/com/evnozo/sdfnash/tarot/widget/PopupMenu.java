/*
 * Wraps a menu layout in a focusable, wrap-content PopupWindow. The constructor gives each direct
 * child a click listener that closes the popup and then reports the child's index to one listener,
 * which is set later.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down menu popup around an inflated menu layout; each direct child of the content view is
 * one item, reported to the listener by its index.
 */
public class PopupMenu extends PopupWindow {

    private OnMenuItemSelectedListener mListener;

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(View v, int position);
    }

    public PopupMenu(ViewGroup contentView) {
        // The last argument makes the popup focusable, so it takes key events such as back.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for touches outside to close the popup; the content draws its own.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Only direct children become items, and only those present at construction get a
        // listener. Nested views belong to their parent's item.
        for (int i = 0; i < contentView.getChildCount(); i++) {
            final int position = i;
            contentView.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal happens before the callback, so the popup is already closed when
                    // the listener runs.
                    dismiss();
                    if (mListener != null) {
                        mListener.onMenuItemSelected(v, position);
                    }
                }
            });
        }
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Shows the menu below the anchor, shifted by the given offsets.
     */
    public void show(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
    }
}
