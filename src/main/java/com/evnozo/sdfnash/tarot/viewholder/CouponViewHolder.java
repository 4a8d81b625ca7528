/*
 * Binds one CouponBean into a coupon list row, filling the amount, title, type, time, description
 * and limit texts through the efficient-adapter setters. The type id picks one of two colour
 * schemes for the money texts, the currency symbol and the type badge, along with matching artwork
 * for the expiring badge. That badge's visibility follows whether the coupon has a tip. The public
 * select image mirrors the bean's selection flag.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;

public class CouponViewHolder extends EfficientViewHolder<CouponBean> {


    private ImageView statusImg;
    /**
     * Public so code outside the holder can reach the selection image; it stays null until the
     * first updateView call.
     */
    public ImageView selectImg;
    private ImageView oneDayImg;
    private TextView typeText;
    private LinearLayout couponBg;

    public CouponViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void updateView(Context context, CouponBean couponBean) {
        selectImg = (ImageView) findViewByIdEfficient(R.id.select_img);
        oneDayImg = (ImageView) findViewByIdEfficient(R.id.one_day_img);
        typeText = (TextView) findViewByIdEfficient(R.id.type);
        Log.e("coupon", "" + couponBean.getCoupon_status());
        if (!StringUtils.isBlank(couponBean.getValid_price())) {
            setText(R.id.coupon_money, couponBean.getValid_price());
        }
        // This runs after the valid-price step, so when both values are non-blank the amount is
        // what shows. When both are blank, the money text keeps whatever this recycled row showed
        // before.
        if (!StringUtils.isBlank(couponBean.getAmount())) {
            setText(R.id.coupon_money, couponBean.getAmount());
        }
        setText(R.id.type, couponBean.getType());
        setText(R.id.coupon_money_, couponBean.getTitle());
        // Type id "1" selects the dan_fen colours and the will_down_z artwork; any other value
        // gets colorPrimary and will_down_q.
        if (StringUtils.equals(couponBean.getType_id(), "1")) {
            setTextColor(R.id.coupon_money_, getResources().getColor(R.color.dan_fen));
            setTextColor(R.id.coupon_money, getResources().getColor(R.color.dan_fen));
            setTextColor(R.id.fuhao, getResources().getColor(R.color.dan_fen));
            setBackground(R.id.type, getResources().getDrawable(R.drawable.bg_round_danfen));
            oneDayImg.setImageResource(R.mipmap.will_down_z);
        } else {
            setTextColor(R.id.coupon_money_, getResources().getColor(R.color.colorPrimary));
            setTextColor(R.id.coupon_money, getResources().getColor(R.color.colorPrimary));
            setTextColor(R.id.fuhao, getResources().getColor(R.color.colorPrimary));
            setBackground(R.id.type, getResources().getDrawable(R.drawable.bg_round_p));
            oneDayImg.setImageResource(R.mipmap.will_down_q);
        }
        setText(R.id.time_info, couponBean.getTime_info());
        setText(R.id.desc, couponBean.getDesc());
        setText(R.id.limit_info, couponBean.getLimit_info());
        // Both branches set visibility, so a recycled row does not keep the previous coupon's
        // badge state.
        if (StringUtils.isBlank(couponBean.getTip())) {
            oneDayImg.setVisibility(View.GONE);
        } else {
            oneDayImg.setVisibility(View.VISIBLE);
        }

        // Skipped when no select image was found; otherwise the bean's isSelect flag becomes the
        // view's selected state.
        if (selectImg != null) {
            selectImg.setSelected(couponBean.isSelect());
        }
    }
}
