/*
 * Shows a comment tag's text and mirrors its isSelected flag onto the TextView's selected state,
 * so the selected look of recycled rows always matches the bound tag.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.qa.CommentTag;

public class CommentTagViewHolder extends EfficientViewHolder<CommentTag> {
    public CommentTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, CommentTag object) {
        setText(R.id.text,object.getV());
        TextView textView = (TextView) findViewByIdEfficient(R.id.text);
        if(object.isSelected()){
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
    }
}
