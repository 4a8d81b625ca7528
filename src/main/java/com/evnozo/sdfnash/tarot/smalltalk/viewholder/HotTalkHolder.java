/*
 * Binds a HotTalkBean to a list row. Glide loads its cover with a CornerTransform, then the title,
 * description, author with star and price labels are filled. An update badge appears only when the
 * item is flagged, and tapping the row content opens SmallTalkDetailActivity with the talk id.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.HotTalkBean;
import com.evnozo.sdfnash.tarot.smalltalk.SmallTalkDetailActivity;
import com.evnozo.sdfnash.tarot.util.CornerTransform;

public class HotTalkHolder extends EfficientViewHolder<HotTalkBean>{
    public HotTalkHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final HotTalkBean object) {
        ImageView talkImg = (ImageView) findViewByIdEfficient(R.id.talk_img);
        CornerTransform transformation = new CornerTransform(5);
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.default_head)
                .transform(transformation)
                .skipMemoryCache(true);
        // Memory cache is skipped, so the cover is fetched from disk or network on every bind; a
        // failed load shows the default head image.
        Glide.with(getContext()).asBitmap().load(object.getCover_img())
               .apply(options)
                .into(talkImg);
        setText(R.id.student_cnt,object.getStudent_cnt()+"人加入学习");
        setText(R.id.title,object.getTitle());
        setText(R.id.aaaaa,object.getCover_desc());
        // Author and star are joined by a spaced middle dot; for example A and 5 give "A · 5".
        setText(R.id.taroter,object.getNickname()+" · "+object.getStar());
        setText(R.id.price,object.getLesson_cnt()+"讲/ ￥"+object.getSell_price());
        // Visibility is set in both branches, so a recycled row never keeps the previous item's
        // update badge.
        if (StringUtils.equals(object.getHas_uptodate(),"1")){
            setVisibility(R.id.update_img,View.VISIBLE);
        }else {
            setVisibility(R.id.update_img,View.GONE);
        }
        // The listener is replaced on each bind and captures the final object, so a tap opens the
        // item currently bound to this row.
        findViewByIdEfficient(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallTalkDetailActivity.startActivity(object.getId(),getContext());
            }
        });
    }
}
