/*
 * Binds a Comment into a row with a circular avatar loaded by Glide, the nickname, the comment
 * text and a formatted post time. timeTrans turns the add_date seconds value into "yyyy-MM-dd
 * HH:mm" text.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Comment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentViewHolder extends EfficientViewHolder<Comment> {
    ImageView headImg;
    public CommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Comment object) {
        headImg = (ImageView)findViewByIdEfficient(R.id.img_avatar);
        // The default head image shows while the avatar loads, and the memory cache is skipped for
        // this request.
        RequestOptions requestOptions =
                new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.default_head)
                        .skipMemoryCache(true);
        Glide.with(getContext())
                .asBitmap()
                .load(object.getPhoto_s())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(headImg) {
                    // The loaded bitmap is wrapped in a circular RoundedBitmapDrawable before it
                    // is set on the avatar view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        setText(R.id.tv_nickname,object.getNickname());
        // add_date must be a numeric string; a non-numeric or null value makes parseLong throw
        // during binding.
        setText(R.id.tv_time,timeTrans(Long.parseLong(object.getAdd_date())));
        setText(R.id.tv_comment,object.getComment());

    }

    /**
     * The value is treated as seconds and multiplied by 1000 for Date, e.g. 60 becomes 60000 ms,
     * one minute past the epoch, formatted in the device's default time zone.
     */
    public String timeTrans(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time*1000);
        return simpleDateFormat.format(date);
    }
}
