/*
 * Shows a bonus prompt with two exits. The cancel text only closes it; tapping the sign_bg area
 * closes it and asks MainActivity to select item 0 through selectMyQs.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MainActivity;

public class UserBonusDialog extends Dialog {
    public UserBonusDialog(final Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_user_bonus);
        findViewById(R.id.cancel_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.sign_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's context must be a MainActivity, because it is cast here when
                // sign_bg is tapped; any other context throws ClassCastException at that moment.
                dismiss();
                ((MainActivity) context).selectMyQs(0);
            }
        });
    }
}
