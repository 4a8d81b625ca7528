/*
 * Binds a CainixihuanBean lesson recommendation to a list row. Glide loads the small photo into a
 * circular avatar, then the count, title, summary, duration, author, star, lesson count and price
 * labels are filled. The title is tinted to show whether the lesson has already been listened to.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.CainixihuanBean;

public class GuessLessonHolder extends EfficientViewHolder<CainixihuanBean> {
    public GuessLessonHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final CainixihuanBean object) {
        final ImageView talkImg = (ImageView) findViewByIdEfficient(R.id.head_img);
        // Memory cache is skipped, so each bind fetches the bitmap again from disk or network; the
        // default head image is shown when loading fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.default_head).
                skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(object.getPhoto_s()).apply(options).into(new BitmapImageViewTarget(talkImg) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource swaps the plain bitmap for a circular drawable, so the
                // avatar is drawn as a circle whatever the source image's shape.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                talkImg.setImageDrawable(circularBitmapDrawable);
            }
        });
        setText(R.id.student_cnt,object.getStudent_cnt()+"人正在学习");
        setText(R.id.title,object.getLesson_title());
        // Looked up separately because the colour change below needs the TextView itself, not just
        // its text.
        TextView title=(TextView)findViewByIdEfficient(R.id.title);
        setText(R.id.desc_text,object.getLesson_paper());

        setText(R.id.time,"时长："+object.getAudio_duration_string());
        setText(R.id.taroter,object.getNickname());
        setText(R.id.taroter_star,object.getStar());
        // The price label joins lesson count and sell price; for example 12 and 99 give "12讲/
        // ￥99".
        setText(R.id.price,object.getLesson_cnt()+"讲/ ￥"+object.getSell_price());
        // An is_record value of "1" selects the listened colour; any other value sets the normal
        // content colour, which also resets a recycled row.
        if (StringUtils.equals(object.getIs_record(), "1")){
            title.setTextColor(getResources().getColor(R.color.st_listened));
        }else {
            title.setTextColor(getResources().getColor(R.color.content_color));
        }
    }
}
