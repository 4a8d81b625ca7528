/*
 * Binds one unit row: the unit's title and a nested vertical list whose rows are SectionHolder
 * views over the unit's lessons. A tap on a lesson that has audio calls PlayManager.play.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.bean.stalk.LessonList;
import com.evnozo.sdfnash.tarot.smalltalk.PlayManager;

/**
 * Unit row holding a nested vertical list of its sections.
 */
public class LessonUnitHolder extends EfficientViewHolder<LessonList> {
    public LessonUnitHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final LessonList object) {
        setText(R.id.unit,object.getUnit());
        RecyclerView sectionList=(RecyclerView)findViewByIdEfficient(R.id.section_list);
        // A fresh adapter is built on each bind, so nested rows always reflect this unit's lesson
        // list.
        EfficientRecyclerAdapter adapter2 = new EfficientRecyclerAdapter<Music>(R.layout.list_item_section,SectionHolder.class,object.getLesson_list());
        // A new layout manager is set on every bind as well, so nothing from the row's previous
        // unit carries over.
        sectionList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        sectionList.setAdapter(adapter2);
        // The listener reads from the captured object, i.e. this bind's unit, using the row index
        // of the tap.
        adapter2.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter parent, View itemView, Object item, int position) {
                // Sections with a blank audio URL ignore taps; the index passed to play is the
                // item's own position field, not the row position.
                if (!StringUtils.isBlank(object.getLesson_list().get(position).getContent().getAudio_url())){
                    PlayManager.play(object.getLesson_list().get(position).getPosition());
                }
            }
        });
    }
}
