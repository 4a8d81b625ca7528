/*
 * Binds a CouponBean into a simpler coupon row: the amount, type label, title, validity time,
 * description, limit text and selection mark. Unlike the ask-flow card, it applies no color scheme
 * or status stamp.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;

public class CouponUGViewHolder extends EfficientViewHolder<CouponBean> {

    public CouponUGViewHolder(View itemView) {
        super(itemView);
    }
    private TextView typeText;
    public ImageView selectImg;
    @Override
    protected void updateView(Context context, CouponBean object) {
        selectImg = (ImageView)findViewByIdEfficient(R.id.select_img);
        typeText = (TextView)findViewByIdEfficient(R.id.type);
        Log.e("coupon",object.getCoupon_status()+"");
        // Both fields write coupon_money, so a non-blank amount overrides valid_price, and with
        // both blank the recycled text stays.
        if(!StringUtils.isBlank(object.getValid_price())){
            setText(R.id.coupon_money,object.getValid_price());
        }
        if(!StringUtils.isBlank(object.getAmount())){
            setText(R.id.coupon_money,object.getAmount());
        }
        setText(R.id.type,object.getType());
        setText(R.id.coupon_money_,object.getTitle());
        setText(R.id.time_info,object.getTime_info());
        setText(R.id.desc,object.getDesc());
        setText(R.id.limit_info,object.getLimit_info());
        // The selected state follows the bean's isSelect flag on each bind, so recycled rows never
        // keep a stale mark.
        if(selectImg != null){
            selectImg.setSelected(object.isSelect());
        }

    }
}
