/*
 * Shows a hot-search row with a rank number derived from the adapter position and the entry's
 * name; the top three ranks get coloured backgrounds.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.TarotSearchActivity;

public class HotSearchTextViewHolder extends EfficientViewHolder<TarotSearchActivity.HotTaroter> {
    private TextView countText;

    public HotSearchTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, TarotSearchActivity.HotTaroter object) {
        countText = (TextView) findViewByIdEfficient(R.id.count_text);
        // The rank is the position plus one; for example, position 0 shows "1".
        countText.setText((getAdapterPosition() + 1) + "");

        //设置前三个位置的颜色
        if (getAdapterPosition() < 3) {
            // Positions 0, 1 and 2 map to ranks 1 to 3 and to the first, second and third colours,
            // all with white text.
            switch ((getAdapterPosition() + 1)) {
                case 1:
                    countText.setBackgroundResource(R.color.first);
                    break;
                case 2:
                    countText.setBackgroundResource(R.color.second);
                    break;
                case 3:
                    countText.setBackgroundResource(R.color.third);
                    break;
            }
            countText.setTextColor(Color.WHITE);
        } else {
            // Lower ranks reset both background and text colour, because a recycled holder may
            // still carry top-three styling.
            countText.setBackgroundColor(getResources().getColor(R.color.list_bg));
            countText.setTextColor(getResources().getColor(R.color.lable_color));
        }


        setText(R.id.text, object.getName());
    }
}
