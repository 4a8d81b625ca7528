/*
 * Binds one hot taroter search row from the row's adapter position and the taroter's name.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.TarotSearchActivity;

/**
 * Hot search row of the taroter search (list_item_taort_search_hot): the taroter's name, with the
 * hot mark on the first three ranks.
 */
public class TarotHotSearchTextViewHolder extends EfficientViewHolder<TarotSearchActivity.HotTaroter> {

    public TarotHotSearchTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, TarotSearchActivity.HotTaroter object) {
        // Positions 0 to 2 show the hot image. Every other row hides it with GONE, which also
        // clears the image when a top row is reused lower down.
        setVisibility(R.id.hot_img, getAdapterPosition() < 3 ? View.VISIBLE : View.GONE);
        setText(R.id.text, object.getName());
    }
}
