/*
 * A two-button dialog with a title, text and button labels supplied by the caller, which reports
 * the tapped button to a DialogListener. Each constructor inflates the layout, binds the views,
 * fills in the texts and makes the dialog the click listener of both buttons. onClick then
 * dispatches by view id. The dialog never dismisses itself, so the listener receives the dialog in
 * order to close it.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.PayDetail;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private DialogListener mDialogListener;
    private PayDetail mPayDetail;
    public interface DialogListener {
        public void yesBtnClick(CustomDialog dialog);
        public void noBtnClick(CustomDialog dialog);
    }
    TextView titleText;
    TextView contentText;
    TextView yesBtn;
    TextView noBtn;

    /**
     * Binding must follow setContentView, because the views come from that layout. The later
     * setOnClickListener calls replace the binder's debouncing listeners, so clicks reach onClick
     * directly.
     */
    public CustomDialog(Context context, String title,String content, String yesText,String noText, DialogListener mDialogListener) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_custom);
        ButterKnife.bind(this);
        titleText.setText(title);
        contentText.setText(content);
        yesBtn.setText(yesText);
        noBtn.setText(noText);
        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
        this.mDialogListener = mDialogListener;
    }

    public CustomDialog(Context context, String title,String content, String yesText,String noText,int type, DialogListener mDialogListener) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_custom);
        ButterKnife.bind(this);
        titleText.setText(title);
        contentText.setText(content);
        yesBtn.setText(yesText);
        noBtn.setText(noText);
        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
        this.mDialogListener = mDialogListener;
    }

    /**
     * With a null listener both buttons do nothing, and the dialog does not close.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yes_btn:
                if(mDialogListener!=null){
                    mDialogListener.yesBtnClick(this);
                }
                break;
            case R.id.no_btn:
                if(mDialogListener!=null){
                    mDialogListener.noBtnClick(this);
                }
                break;
        }
    }
}
