/*
 * Binds a plain String item to a list row by writing it into the view with id text; the
 * EfficientViewHolder base calls updateView on each bind.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;

public class DescTextHolder extends EfficientViewHolder<String> {
    public DescTextHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void updateView(Context context, String message) {
        setText(R.id.text,message);
    }
}
