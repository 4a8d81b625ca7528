/*
 * A view holder for Taroter items whose updateView binds nothing, so its row appears exactly as
 * inflated.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.bean.Taroter;

public class BaseTaroterViewHolder extends EfficientViewHolder<Taroter> {
    public BaseTaroterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Taroter object) {
    }
}
