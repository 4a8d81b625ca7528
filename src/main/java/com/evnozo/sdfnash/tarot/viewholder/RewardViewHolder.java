/*
 * Binds one reward to a list row, showing its name, status date and price text. The price and its
 * suffix are coloured by status: green for "0" and dan_fen for "1". Any other status leaves
 * whatever colours the recycled row last had.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.RewardList;

public class RewardViewHolder extends EfficientViewHolder<RewardList.Bean> {
    private TextView   quanText,suffixText;
    public RewardViewHolder(View view) {
        super(view);

    }
    @Override
    protected void updateView(Context context, RewardList.Bean object) {
        // Both views are looked up on every bind and kept in fields, which only this method uses.
        quanText=findViewByIdEfficient( R.id.quan );
        suffixText=findViewByIdEfficient( R.id.suffix );

        setText(R.id.name,object.getName());
        setText(R.id.time,object.getStatus_date());
        quanText.setText(object.getPrice_desc());
        if(StringUtils.equals( object.getStatus(),"0")){
            quanText.setTextColor(getResources().getColor( R.color.green));
            suffixText.setTextColor(getResources().getColor( R.color.green));
        }else if(StringUtils.equals( object.getStatus(),"1")){
            quanText.setTextColor(getResources().getColor( R.color.dan_fen));
            suffixText.setTextColor(getResources().getColor( R.color.dan_fen));
        }


    }


}
