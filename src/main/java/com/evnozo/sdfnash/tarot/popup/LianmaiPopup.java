/*
 * Shows a bottom sheet for one AudioInfo: the nickname in corner brackets, the per-minute price, a
 * rounded avatar and a star-level image. It has buttons to confirm, close or open the rules page.
 * Confirming sends the account-derived tid, a fixed pre_charge value and the price through
 * HTTPHelper.applyTip. The sheet closes only on success; otherwise it shows the server message.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.audio.AudioInfo;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 底部弹窗
 */

@SuppressLint("ViewConstructor")
public class LianmaiPopup extends BottomPopupView {

    private static final int FloatRequestCode = 101;
    private AudioInfo audioInfo;
    private String account;

    /**
     * Both values are read later in onCreate and confirm, so neither may be null.
     */
    public LianmaiPopup(Context context, AudioInfo info, String acc) {
        super(context);
        audioInfo = info;
        account = acc;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lianmai;
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 67 dp at density 2.0 gives 134.5, stored as 134, and at density 3.0
     * gives 201.5, stored as 201.
     */
    public static int dip2px(Context context, float dpValue) {
        Log.e("dp",dpValue + "");
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.name)).setText("「" + audioInfo.getTls_nickname() + "」");
        ImageView imgOrder = (ImageView) findViewById(R.id.iv_call_user);
        Log.i("lianm","收费标准" + audioInfo.getMinute_amount());
        DecimalFormat df1 = new DecimalFormat(".00");
        TextView amount = findViewById(R.id.amount);
        // The cast to float happens before dividing, so the fraction is kept: 150 becomes 1.5 and
        // prints as 1.50 with the two-decimal pattern.
        float v = (float) (audioInfo.getMinute_amount()) / 100;
        amount.setText("收费标准：" + df1.format(v) + "星币/分钟");
        // The corner radius is 67 dp converted to pixels. The default head drawable is shown when
        // the photo fails to load.
        Glide.with(this)
                .load(audioInfo.getTls_photo_s())
                .error(R.drawable.default_head)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(LianmaiPopup.dip2px(getContext(),67))))
                .into(imgOrder);
        ImageView imgStar = (ImageView) findViewById(R.id.img_star);
        // Maps the star level to one of five images. Levels from 0 up to 2 use the first image,
        // then one image per whole step up to below 5, and exactly 5 uses the last. Any level
        // below 0 or above 5 sets no image and leaves the view as the layout defined it.
        if (audioInfo.getTls_star() >= 0 && audioInfo.getTls_star() < 2) {
            imgStar.setImageResource(R.mipmap.ic_stat_01);
        } else if (audioInfo.getTls_star() >= 2 && audioInfo.getTls_star() < 3) {
            imgStar.setImageResource(R.mipmap.ic_stat_02);
        } else if (audioInfo.getTls_star() >= 3 && audioInfo.getTls_star() < 4) {
            imgStar.setImageResource(R.mipmap.ic_stat_03);
        } else if (audioInfo.getTls_star() >= 4 && audioInfo.getTls_star() < 5) {
            imgStar.setImageResource(R.mipmap.ic_stat_04);
        } else if (audioInfo.getTls_star() == 5) {
            imgStar.setImageResource(R.mipmap.ic_stat_05);
        }

        findViewById(R.id.confirm_btn).setOnClickListener(view -> confirm());
        findViewById(R.id.close_img).setOnClickListener(view -> dismiss());
        // Opening the rules page leaves the sheet open, unlike close and a successful confirm.
        findViewById(R.id.guize).setOnClickListener(view -> {
            WebActivity.activityStart(getContext(), audioInfo.getRule(),"连麦规则");
        });
    }

    private void confirm() {
        Map<String,Object> params = new HashMap<>();
        // replace removes every occurrence of either prefix, not just a leading one, so an account
        // such as taluoshi_123 is sent as tid 123.
        params.put("tid",account.replace("taluoshi_","").replace("testtls_",""));
        params.put("pre_charge","1");
        params.put("minute_amount",audioInfo.getMinute_amount());
        HTTPHelper.getInstance().applyTip(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestCode) {
            }
            @Override
            public void onNext(ResultData resultData, int requestCode) {
                // Only a successful result closes the sheet; any other result keeps it open and
                // toasts the server's message. The start, completion and error callbacks are
                // empty, so a network failure shows nothing.
                if (resultData.isSuccess()){
                    dismiss();
                }else{
                    Toast.makeText(getContext(), resultData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onCompleted(int requestCode) {
            }
            @Override
            public void onError(int requestCode) {
            }
        });
    }

}
