/*
 * Builds a one-button dialog from view binding in the constructor, so the title, content and
 * button text are fixed at creation. The single click handler routes the button to the listener.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.DialogAlertBinding;

/**
 * One-button notice dialog (the single-button twin of CustomDialog); it passes itself to the
 * listener so the caller decides when to dismiss.
 */
public class AlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional. When it is null, the button simply dismisses the dialog.
     */
    private DialogListener mDialogListener;

    public interface DialogListener {
        public void yesBtnClick(AlertDialog dialog);
    }

    TextView titleText;
    TextView contentText;
    TextView yesBtn;

    public AlertDialog(Context context, String title, String content, String yesText, DialogListener mDialogListener) {
        super(context, R.style.DialogTheme);
        // The binding is inflated with the dialog's own inflater, so the views pick up the
        // DialogTheme style passed to super.
        DialogAlertBinding binding = DialogAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleText = binding.title;
        contentText = binding.content;
        yesBtn = binding.yesBtn;
        titleText.setText(title);
        contentText.setText(content);
        yesBtn.setText(yesText);
        yesBtn.setOnClickListener(this);
        this.mDialogListener = mDialogListener;
    }

    @Override
    public void onClick(View v) {
        // When a listener is set, the dialog stays open until the listener dismisses it; only the
        // null case calls dismiss here.
        if (v.getId() == R.id.yes_btn) {
            if (mDialogListener != null) {
                mDialogListener.yesBtnClick(this);
            } else {
                dismiss();
            }
        }
    }
}
