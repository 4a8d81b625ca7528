/*
 * An agreement dialog. The constructor binds the views and turns two fixed character ranges of the
 * xieyi_content string into colored links that open web pages; onClick handles the two buttons.
 * Agreeing notifies the BackListener, stores the xieyi2.0 flag through Constant.editor and closes
 * the dialog. Declining only notifies the listener, and the listener is read at click time, so it
 * may be set after construction.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.util.Constant;

public class XieyiDialog extends Dialog implements View.OnClickListener {
    private BackListener backListener;

    public BackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }


    public XieyiDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_xieyi2);
        // Binding must come after setContentView, because the binder looks up yes_btn, content and
        // no_btn in the inflated layout, and contentText is used below.
        ButterKnife.bind(this);
        SpannableString spanableInfo = new SpannableString(context.getString(R.string.xieyi_content));
        // Characters 66 to 74 link to the user agreement page and 76 to 81 to the privacy terms
        // page. These are fixed offsets, so the string must be at least 82 characters long with
        // its link words exactly at those positions, or the wrong text becomes clickable or
        // setSpan throws.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.activityStart(getContext(), "http://www.app-site.example/app/xieyi.htm", "情感帮用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the link color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 66, 75, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.activityStart(getContext(), "http://www.app-site.example/app/yinsi.htm", "隐私条款");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 76, 82, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#6b6eb5")),
                66, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#6b6eb5")),
                76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(spanableInfo);
        // ClickableSpans receive taps only through LinkMovementMethod; the transparent highlight
        // hides the pressed background on the linked text.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    TextView yesBtn;

    TextView contentText;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_btn:
                if (backListener != null) {
                    // Declining stores nothing and leaves the dialog showing; closing it is up to
                    // the listener.
                    backListener.noAgree();
                }
                break;
            case R.id.yes_btn:
                if (backListener != null) {
                    backListener.agree();
                }
                // The flag is written only when the user agrees, and commit writes it
                // synchronously before the dialog closes.
                Constant.editor.putBoolean("xieyi2.0", true);
                Constant.editor.commit();
                dismiss();

                break;
            default:
                break;
        }
    }

    public interface BackListener {
        void agree();

        void noAgree();
    }
}
