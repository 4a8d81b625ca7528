/*
 * Shows a themed dialog for one AudioInfo, with its description as the content text. The yes and
 * no buttons are reported to a listener the caller supplies. The rules text opens that AudioInfo's
 * rule page in WebActivity. The constructor sets the layout before binding, because binding reads
 * views from it.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.bean.audio.AudioInfo;

public class LianmaiDialog extends Dialog implements View.OnClickListener {

    /**
     * Package-private so the view binder in this package can assign them.
     */
    TextView titleText;
    TextView contentText;
    TextView guizeText;
    TextView yesBtn;
    TextView noBtn;

    private DialogListener mDialogListener;
    private AudioInfo audioInfo;
    private PayDetail mPayDetail;

    public interface DialogListener {

        void noBtnClick(LianmaiDialog dialog);

        void yesBtnClick(LianmaiDialog dialog);
    }

    public LianmaiDialog(Context context, AudioInfo info, DialogListener dialogListener) {
        super(context, R.style.DialogTheme);
        this.setContentView(R.layout.dialog_lianmai);
        // Must follow setContentView, since bind looks up every view in the dialog's content.
        ButterKnife.bind(this);
        // These replace the debouncing listeners that bind put on the yes and no buttons, so
        // clicks reach onClick directly. The guize text gets its listener only here.
        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
        guizeText.setOnClickListener(this);
        mDialogListener = dialogListener;
        audioInfo = info;
        // info is dereferenced at once, so it must not be null. It is kept for the rule URL that
        // onClick opens.
        contentText.setText(info.getDesc());
    }

    @Override
    public void onClick(View v) {
        // The flow is unusual. yes_btn returns without further action. guize falls through to
        // open the rules page, while no_btn returns after notifying the listener.
        switch (v.getId()) {
            case R.id.yes_btn:
                // The listener may be null. The dialog does not dismiss itself; the listener
                // receives the dialog and can close it.
                if (mDialogListener != null) {
                    mDialogListener.yesBtnClick(this);
                }
                return;
            case R.id.guize:
                break;
            case R.id.no_btn:
                if (mDialogListener != null) {
                    mDialogListener.noBtnClick(this);
                }
                return;
            default:
                return;
        }
        WebActivity.activityStart(getContext(), audioInfo.getRule(),"连麦规则");
    }
}
