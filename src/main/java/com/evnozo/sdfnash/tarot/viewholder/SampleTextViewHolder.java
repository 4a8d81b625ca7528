/*
 * Binds a plain string item to the text view of a list row, with no formatting or visibility
 * changes.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;

public class SampleTextViewHolder extends EfficientViewHolder<String>
{
    public SampleTextViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, String object)
    {
        setText(R.id.text, object);
    }
}
