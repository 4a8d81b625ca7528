/*
 * Binds a CainixihuanBean talk recommendation to a card row. Glide loads the full photo with
 * centre crop and a RoundTransform, then the title, cover description, author, star and a combined
 * name label are set.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.CainixihuanBean;
import com.evnozo.sdfnash.tarot.util.RoundTransform;

public class GuessTalkHolder extends EfficientViewHolder<CainixihuanBean> {
    public GuessTalkHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final CainixihuanBean object) {
        ImageView talkImg = (ImageView) findViewByIdEfficient(R.id.talk_img);
        RoundTransform transformation = new RoundTransform(4);
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.default_head)
                .transform(transformation)
                .skipMemoryCache(true);
        // Loads getPhoto, while GuessLessonHolder loads getPhoto_s, so this card shows a different
        // image field of the same bean; memory cache is skipped and failures show the default head
        // image.
        Glide.with(getContext()).asBitmap().load(object.getPhoto())
                .apply(options)
                .into(talkImg);
        setText(R.id.student_cnt,object.getStudent_cnt()+"人加入学习");
        setText(R.id.title,object.getTitle());
        setText(R.id.desc,object.getCover_desc());
        setText(R.id.taroter,object.getNickname());
        setText(R.id.taroter_star,object.getStar());
        // The name label joins nickname and star with a dot; for example nickname A and star 5
        // give "A.5", alongside the separate taroter fields.
        setText(R.id.name,object.getNickname()+"."+object.getStar());
    }
}
