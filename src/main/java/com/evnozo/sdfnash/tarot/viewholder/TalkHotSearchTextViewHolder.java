/*
 * Binds one hot small-talk search row. The rank comes from the row's adapter position, not from
 * the bean; only the title is read from the bean.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;

/**
 * Hot search row of the small-talk search (list_item_search_hot): the rank, coloured for the
 * first three, and the talk's title.
 */
public class TalkHotSearchTextViewHolder extends EfficientViewHolder<SmallTalk.Bean> {

    public TalkHotSearchTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, SmallTalk.Bean object) {
        TextView countText = findViewByIdEfficient(R.id.count_text);
        // Position 0 shows rank 1. The rank follows the row's place in the list, so reordering the
        // data renumbers the rows.
        int rank = getAdapterPosition() + 1;
        countText.setText(String.valueOf(rank));
        if (rank == 1) {
            countText.setBackgroundResource(R.color.first);
        } else if (rank == 2) {
            countText.setBackgroundResource(R.color.second);
        } else if (rank == 3) {
            countText.setBackgroundResource(R.color.third);
        }
        // Rows are recycled, so ranks above 3 must reset both the background and the text colour,
        // or a reused top-three row would keep its highlight. For example, rank 5 gets the list
        // background and the label colour.
        if (rank <= 3) {
            countText.setTextColor(Color.WHITE);
        } else {
            countText.setBackgroundColor(getResources().getColor(R.color.list_bg));
            countText.setTextColor(getResources().getColor(R.color.lable_color));
        }
        setText(R.id.text, object.getTitle());
    }
}
