/*
 * A dialog with a cancel area that just closes it and a background area that closes it and opens
 * the coupon screen. The coupon screen receives the coupon count from MyFragment.appUser, or "0"
 * when no user is set.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MyCouponActivity;
import com.evnozo.sdfnash.tarot.fragment.MyFragment;

public class ImgDialog extends Dialog {
    public ImgDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_img);
        findViewById(R.id.cancel_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.sign_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // dismiss runs before the activity is started, and getContext supplies the
                // dialog's context for launching it.
                MyCouponActivity.startActivity(MyFragment.appUser!=null?MyFragment.appUser.getCoupon_count():"0",getContext());
            }
        });
    }
}
