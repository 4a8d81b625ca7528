/*
 * Shows one search-history string with a delete icon. Pressing delete removes that string from the
 * list cached under "scenichistorykey", saves the list back and removes the row from the adapter.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;

import com.dralaza.lib.DBHelper;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;

import java.util.List;

public class HistoryTextViewHolder extends EfficientViewHolder<String>{
    public HistoryTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final String object) {
        setText(R.id.text,object);
        findViewByIdEfficient(R.id.del_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again on each click, so the removal acts on what the cache
                // holds at that moment.
                List<String> list= DBHelper.cache().getList("scenichistorykey",String.class);
                // List.remove(Object) drops only the first equal entry.
                list.remove(object);
                DBHelper.cache().save("scenichistorykey", list, String.class);
                ((EfficientRecyclerAdapter)getAdapter()).remove(object);
                ((EfficientRecyclerAdapter)getAdapter()).notifyItemRemoved(getAdapterPosition());
                ((EfficientRecyclerAdapter)getAdapter()).notifyDataSetChanged();
            }
        });
    }
}
