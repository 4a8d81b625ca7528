/*
 * Binds a review bean to its row: Glide loads the photo as a bitmap, and a custom target wraps it
 * in a circular drawable before it is shown. The texts are set directly from the bean.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.StComment;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

/**
 * Course review row (list_item_st_comment and list_item_st_comment_): round avatar, nickname,
 * date as the server writes it, and the review text.
 */
public class StCommentViewHolder extends EfficientViewHolder<StComment.Bean> {
    /**
     * Reassigned on every bind, so setResource writes into the avatar view of the row being bound.
     */
    ImageView headImg;

    public StCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, StComment.Bean object) {
        headImg = (ImageView) findViewByIdEfficient(R.id.head_img);
        // A missing or failing photo shows default_head both while loading and after the error.
        // skipMemoryCache keeps avatars out of Glide's memory cache.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .skipMemoryCache(true);
        Glide.with(getContext())
                .asBitmap()
                .load(object.getPhoto_s())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(headImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        // setCircular clips the bitmap to a circle inside its bounds rather than
                        // rounding its corners.
                        circularBitmapDrawable.setCircular(true);
                        headImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        setText(R.id.nickname, object.getNickname());
        setText(R.id.date, object.getCreate_date());
        setText(R.id.comment, object.getComment());
    }
}
