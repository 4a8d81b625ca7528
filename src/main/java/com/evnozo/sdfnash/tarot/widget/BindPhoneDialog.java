/*
 * A confirmation dialog built in the constructor with fixed Chinese texts and the nickname of the
 * account that owns the number. Its click handler forwards the choice to an optional BackListener
 * set after creation.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.DialogBindphoneBinding;

/**
 * Asks whether to switch to the account that already owns the phone number; accepting notifies
 * the listener and closes, declining only notifies the listener (the caller dismisses).
 */
public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    TextView yesBtn;
    TextView noBtn;
    TextView contentText;
    private BackListener backListener;

    public BackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public BindPhoneDialog(Context context, String nickname) {
        super(context, R.style.DialogTheme);
        DialogBindphoneBinding binding = DialogBindphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        yesBtn = binding.yesBtn;
        noBtn = binding.noBtn;
        contentText = binding.content;
        // The nickname is inserted as given; a null nickname shows as the text null.
        contentText.setText("该手机号已绑定账号“" + nickname + "”，是否切换到该账号登录？");
        yesBtn.setText("切换账号");
        noBtn.setText("取消");
        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Accepting always dismisses the dialog, even without a listener. Declining with no
        // listener does nothing, so the dialog stays open until it is cancelled another way.
        switch (v.getId()) {
            case R.id.yes_btn:
                if (backListener != null) {
                    backListener.agree();
                }
                dismiss();
                break;
            case R.id.no_btn:
                if (backListener != null) {
                    backListener.noAgree();
                }
                break;
        }
    }

    /**
     * Callbacks for the two buttons. agree runs before the dialog is dismissed.
     */
    public interface BackListener {
        void agree();

        void noAgree();
    }
}
