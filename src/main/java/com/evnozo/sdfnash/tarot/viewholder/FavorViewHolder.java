/*
 * Binds a favourited Taroter into a list row, filling in the nickname, consult button label, star
 * rating and an avatar loaded by Glide against the application instance. The holder listens to its
 * own avatar, info area, consult and comment views and dispatches on view id. It uses the object
 * field, so each click acts on the item last bound. No login check runs before these actions.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MainMessageActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.bean.Taroter;

public class FavorViewHolder extends EfficientViewHolder<Taroter> implements View.OnClickListener {

    private Taroter object;
    private ImageView headImg;
    private AppCompatRatingBar mRatingBar;


    public FavorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Taroter taroter) {
        object = taroter;
        headImg = (ImageView) findViewByIdEfficient(R.id.head_img);


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_head).skipMemoryCache(true);
        // Using the application instance ties the request to the app's lifetime rather than a
        // screen's. The avatar is loaded from getPhoto, centre-cropped, bypasses the memory cache,
        // and shows default_head on failure, without circular cropping.
        Glide.with(AppContext.getInstance())
                .asBitmap()
                .load(taroter.getPhoto())
                .apply(options)
                .into(headImg);
        setText(R.id.name, taroter.getNickname());
        setText(R.id.advisory, taroter.getOnline_status_button());
        // Listeners are set again on each bind; the holder itself stays the one listener.
        findViewByIdEfficient(R.id.comment_btn).setOnClickListener(this);
        findViewByIdEfficient(R.id.advisory).setOnClickListener(this);
        findViewByIdEfficient(R.id.info_rl).setOnClickListener(this);
        headImg.setOnClickListener(this);

        mRatingBar = (AppCompatRatingBar) findViewByIdEfficient(R.id.point);
        mRatingBar.setRating(taroter.getStar());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advisory:
                // Consult opens a P2P chat using the item's accid and online status.
                NimUIKit.startP2PSession(getContext(), object.getYx_accid(), object.getOnline_status());
                break;
            case R.id.head_img:
            case R.id.info_rl:
                // Opens the taroter page with an empty string as the last argument instead of the
                // button label.
                TarotActivity.startActivity(getContext(), object.getId(), object.getYx_accid(), "");
                break;
            case R.id.comment_btn: {
                // The comment button opens MainMessageActivity on page 1 with the same extras as
                // the discovery card.
                Intent intent = new Intent(getContext(), MainMessageActivity.class);
                intent.putExtra("tId", object.getId());
                intent.putExtra("yx_accid", object.getYx_accid());
                intent.putExtra("page", 1);
                intent.putExtra("online_text", object.getOnline_status_button());
                intent.putExtra("online_status", object.getOnline_status());
                getContext().startActivity(intent);
            }
            break;
        }
    }
}
