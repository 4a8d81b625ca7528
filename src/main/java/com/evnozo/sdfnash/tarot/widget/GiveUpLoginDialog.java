/*
 * A dialog whose yes button calls the optional agree callback, records a flag through
 * Constant.editor and closes. Its no button only calls noAgree and leaves the dialog open. Views
 * come from the layout through binding and through direct lookups in the constructor.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.util.Constant;

public class GiveUpLoginDialog extends Dialog implements View.OnClickListener {

    TextView yesBtn;
    TextView contentText;
    private BackListener backListener;

    public BackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public GiveUpLoginDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_giveup);
        ButterKnife.bind(this);
        contentText = (TextView) findViewById(R.id.content);
        // Both buttons are wired here, since the binder sets no listeners and no_btn has no field.
        findViewById(R.id.yes_btn).setOnClickListener(this);
        findViewById(R.id.no_btn).setOnClickListener(this);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_btn:
                if (backListener != null) {
                    backListener.agree();
                }
                // The flag is written even when no listener is set. commit runs before dismiss, so
                // the value is stored before the dialog closes.
                Constant.editor.putBoolean("xieyi2.0", true);
                Constant.editor.commit();
                dismiss();
                break;
            // Closing the dialog after a refusal is left to the noAgree handler.
            case R.id.no_btn:
                if (backListener != null) {
                    backListener.noAgree();
                }
                break;
        }
    }

    public interface BackListener {
        void agree();

        void noAgree();
    }
}
