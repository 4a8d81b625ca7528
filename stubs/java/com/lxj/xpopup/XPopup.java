// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopup.Builder collects the
// options (position, shadow, watch view, callback) and makes the popups the app asks for: its own
// BasePopupView subclasses (asCustom), a confirm dialog, an attach list below the watch view, a
// bottom list and the image viewer. The built-in popups build their views in code.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private PopupPosition popupPosition;
        private PopupType popupType;
        private Boolean hasShadowBg;
        private View watchView;
        private XPopupCallback xPopupCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder popupType(PopupType popupType) {
            this.popupType = popupType;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder watchView(View watchView) {
            this.watchView = watchView;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback xPopupCallback) {
            this.xPopupCallback = xPopupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView, true);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return apply(new ConfirmPopup(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel), true);
        }

        /** Without hasShadowBg(...) the attach list doesn't dim the screen. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return apply(new AttachListPopup(context, data, iconIds, selectListener), false);
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return apply(new BottomListPopup(context, title, data, selectListener), true);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            // Unlike XPopup, whose asImageViewer also sets the popup type to ImageViewer, this
            // stub leaves popupType as the builder holds it, which is null unless popupType(...)
            // was called.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context);
            popupView.setImageData(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
            return apply(popupView, true);
        }

        private <T extends BasePopupView> T apply(T popupView, boolean shadowByDefault) {
            PopupInfo info = popupView.popupInfo;
            info.popupPosition = popupPosition;
            info.popupType = popupType;
            info.hasShadowBg = hasShadowBg != null ? hasShadowBg : shadowByDefault;
            info.watchView = watchView;
            info.xPopupCallback = xPopupCallback;
            return popupView;
        }
    }

    /** Title, message and cancel/confirm buttons; either button closes the popup before its listener runs. */
    private static class ConfirmPopup extends CenterPopupView {
        private final CharSequence title;
        private final CharSequence content;
        private final CharSequence cancelText;
        private final CharSequence confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                     CharSequence confirmText, OnConfirmListener confirmListener,
                     OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = panel(getContext());
            int pad = dp(getContext(), 20);
            box.setPadding(pad, pad, pad, dp(getContext(), 8));
            box.setMinimumWidth(dp(getContext(), 280));
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(getContext(), title, 18);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(titleView);
            }
            if (!TextUtils.isEmpty(content)) {
                TextView contentView = text(getContext(), content, 15);
                contentView.setPadding(0, dp(getContext(), 12), 0, dp(getContext(), 12));
                box.addView(contentView);
            }
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            if (!hideCancel) {
                TextView cancel = button(getContext(), TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before onCancel runs; XPopup itself calls the
                        // cancel listener first and dismisses afterwards.
                        dismiss();
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                });
                buttons.addView(cancel);
            }
            TextView confirm = button(getContext(), TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is always dismissed before onConfirm runs; XPopup itself calls the
                    // confirm listener first and then dismisses only when auto-dismiss is on, an
                    // option this stub's builder does not offer.
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
            buttons.addView(confirm);
            box.addView(buttons);
            getImplContainer().addView(box);
        }
    }

    /** A menu placed below the builder's watch view. */
    private static class AttachListPopup extends BasePopupView {
        private final String[] data;
        private final int[] iconIds;
        private final OnSelectListener selectListener;

        AttachListPopup(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
            super(context);
            this.data = data;
            this.iconIds = iconIds;
            this.selectListener = selectListener;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = panel(getContext());
            addRows(this, box, data, iconIds, selectListener);
            getImplContainer().addView(box);
        }
    }

    /** A titled list along the bottom edge. */
    private static class BottomListPopup extends BottomPopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener selectListener;

        BottomListPopup(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
            super(context);
            this.title = title;
            this.data = data;
            this.selectListener = selectListener;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = panel(getContext());
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(getContext(), title, 16);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                int pad = dp(getContext(), 14);
                titleView.setPadding(pad, pad, pad, pad);
                box.addView(titleView);
            }
            addRows(this, box, data, null, selectListener);
            getImplContainer().addView(box);
        }
    }

    /** One row per item, with the icon of the same index if there is one; a tap closes the popup and reports the row. */
    private static void addRows(final BasePopupView popupView, LinearLayout box, final String[] data,
                                int[] iconIds, final OnSelectListener selectListener) {
        Context context = popupView.getContext();
        int pad = dp(context, 14);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = text(context, data[i], 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(dp(context, 8));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is always dismissed before onSelect runs; in XPopup's list popups
                    // the select listener runs first and the dismiss follows only when
                    // auto-dismiss is on.
                    popupView.dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                }
            });
            box.addView(row);
        }
    }

    private static LinearLayout panel(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        return box;
    }

    private static TextView text(Context context, CharSequence value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        return view;
    }

    private static TextView button(Context context, CharSequence value) {
        TextView view = text(context, value, 15);
        int pad = dp(context, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
