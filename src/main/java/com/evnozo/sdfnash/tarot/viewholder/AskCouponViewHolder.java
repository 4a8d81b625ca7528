/*
 * Binds a CouponBean into a selectable coupon card for the ask flow. It sets the amount, texts,
 * selection mark, a type-dependent color scheme, an expiring-soon marker and a status stamp. Each
 * bind looks up its views again and overwrites every field it manages, except the status stamp
 * when the status matches none of the known values.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;

public class AskCouponViewHolder extends EfficientViewHolder<CouponBean> {

    public AskCouponViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Public and reassigned on every bind, so it always refers to the selection image of the item
     * bound last.
     */
    public ImageView selectImg;
    private ImageView oneDayImg;
    private ImageView statusImg;
    @Override
    protected void updateView(Context context, CouponBean object) {
        selectImg = (ImageView)findViewByIdEfficient(R.id.select_img);
        oneDayImg = (ImageView)findViewByIdEfficient(R.id.one_day_img);
        statusImg = (ImageView)findViewByIdEfficient(R.id.status_img);
        Log.e("coupon",object.getCoupon_status()+"");
        // Both fields write the same view, so when both are non-blank the amount, set second, wins
        // over valid_price; when both are blank the previous text stays.
        if(!StringUtils.isBlank(object.getValid_price())){
            setText(R.id.coupon_money,object.getValid_price());
        }
        if(!StringUtils.isBlank(object.getAmount())){
            setText(R.id.coupon_money,object.getAmount());
        }
        setText(R.id.limit_info,object.getLimit_info());
        setText(R.id.desc,object.getDesc());
        setText(R.id.coupon_money_,object.getTitle());
        setText(R.id.time_info,object.getTime_info());
        if(selectImg != null){
            selectImg.setSelected(object.isSelect());
        }
        // Type "1" uses the dan_fen color with the will_down_z marker; every other type, including
        // null, uses colorPrimary with will_down_q.
        if(StringUtils.equals(object.getType_id(),"1")){
            setTextColor(R.id.coupon_money,getResources().getColor(R.color.dan_fen));
            setTextColor(R.id.fuhao,getResources().getColor(R.color.dan_fen));
            setBackgroundColor(R.id.type,getResources().getColor(R.color.dan_fen));
            oneDayImg.setImageResource(R.mipmap.will_down_z);
        }else {
            setTextColor(R.id.coupon_money,getResources().getColor(R.color.colorPrimary));
            setTextColor(R.id.fuhao,getResources().getColor(R.color.colorPrimary));
            setBackgroundColor(R.id.type,getResources().getColor(R.color.colorPrimary));
            oneDayImg.setImageResource(R.mipmap.will_down_q);

        }
        setText(R.id.time_info,object.getTime_info());
        // The marker image is visible only when the coupon has a non-blank tip.
        if(StringUtils.isBlank(object.getTip())){
            oneDayImg.setVisibility(View.GONE);
        }else {
            oneDayImg.setVisibility(View.VISIBLE);
        }
        if(statusImg != null){
            // The stamp image follows the three known status strings; any other status leaves the
            // image from the previous bind unchanged.
            if(StringUtils.equals(object.getCoupon_status(),"已使用")){
                statusImg.setImageResource(R.mipmap.used_coupon);
            }else if(StringUtils.equals(object.getCoupon_status(),"已过期")){
                statusImg.setImageResource(R.mipmap.expired_coupon);
            }else if(StringUtils.equals(object.getCoupon_status(),"可使用")) {
                statusImg.setImageResource(R.color.transparent);
            }
        }

    }
}
