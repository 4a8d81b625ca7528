/*
 * Fills a course row from a SmallTalk.Bean and sets a click listener that opens the detail screen
 * with the course's id.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.smalltalk.SmallTalkDetailActivity;
import com.evnozo.sdfnash.tarot.util.RoundTransform;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

/**
 * Course row of the course lists (all, mine, search results): cover, title, teacher, star and
 * lesson count; tapping it opens the course.
 */
public class TalkViewHolder extends EfficientViewHolder<SmallTalk.Bean> {
    public TalkViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final SmallTalk.Bean object) {
        ImageView img = (ImageView) findViewByIdEfficient(R.id.img);
        // A failed cover load shows sm_bg; RoundTransform(4) rounds the corners.
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.sm_bg)
                .transform(new RoundTransform(4))
                .skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(object.getCover_img()).apply(options).into(img);
        setText(R.id.title, object.getTitle());
        setText(R.id.nickname, object.getNickname());
        setText(R.id.star, object.getStar());
        // The count is followed by the lecture unit character, e.g. 12 shows as "12讲".
        setText(R.id.lesson_cnt, object.getLesson_cnt() + "讲");
        // Set again on every bind, so the click uses the bean of the current bind, not a recycled
        // one.
        findViewByIdEfficient(R.id.content_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists give the course id as id; some give it as course_id only.
                String id = StringUtils.isBlank(object.getId()) ? object.getCourse_id() : object.getId();
                SmallTalkDetailActivity.startActivity(id, getContext());
            }
        });
    }
}
