package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Service;

public class ServiceViewHolder extends EfficientViewHolder<Service> {
    public ServiceViewHolder(View view) {
        super(view);
    }

    @Override
    protected void updateView(Context context, Service object) {
        setText( R.id.tv_name,object.getName() );
        // The dot is escaped because split takes a regex. "12.50" shows "12." and "50" in separate
        // views; a price without a dot goes whole into one view and the fraction view is
        // cleared.
        String[] s = object.getPrice().split("\\.");
        if (s.length == 1) {
            setText(R.id.tv_price, object.getPrice());
            setText(R.id.tv_price_, "");
        } else {
            setText(R.id.tv_price, s[0] + ".");
            setText(R.id.tv_price_, s[1]);
        }
        setText( R.id.tv_good,"近77天好评数:"+object.getGood_count() );
        setText( R.id.tv_des,object.getDescription() );
    }
}
