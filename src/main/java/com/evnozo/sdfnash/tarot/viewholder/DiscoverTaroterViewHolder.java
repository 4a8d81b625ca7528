/*
 * Binds a Taroter into a discovery list card on top of the base holder's binding. It fills the
 * online-status badge, weekly and new markers, circular avatar, star rating, up to four tags, up
 * to three recent reviews, rating figures and the consult button. The bound bean is kept in the
 * object field, and each click handler reads that field at click time, so clicks act on the item
 * most recently bound to this recycled holder. Every click action first requires a logged-in user;
 * without one a LoginDialog is shown instead. Avatar and review photos are loaded as bitmaps
 * through Glide and drawn as circles.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.netease.nim.uikit.api.NimUIKit;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.MainMessageActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.bean.RecentHaoping;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

/**
 * The holder is its own listener for the avatar, info, comment, level and tag areas, and it
 * dispatches on view id.
 */
public class DiscoverTaroterViewHolder extends BaseTaroterViewHolder implements View.OnClickListener {
    ImageView headImg;
    LinearLayout weekLL;
    LinearLayout newLL;
    /**
     * Current item read by the click handlers; it is replaced at the start of every updateView.
     */
    Taroter object;
    TextView onLineStatusText;
    LinearLayout infoLL;

    public DiscoverTaroterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Taroter taroter) {
        // Assigned before the base binding runs, so the field is already current for everything
        // that follows.
        object = taroter;
        super.updateView(context, taroter);
        weekLL = (LinearLayout) findViewByIdEfficient(R.id.week_ll);
        newLL = (LinearLayout) findViewByIdEfficient(R.id.new_ll);
        infoLL = (LinearLayout) findViewByIdEfficient(R.id.info_ll);
        onLineStatusText = (TextView) findViewByIdEfficient(R.id.online_status);
        setText(R.id.online_status, taroter.getOnline_status_tag());
        Log.e("dis", "" + taroter.getOnline_status() + ":" + taroter.getOnline_status_button());
        // Status "2" and "0" replace the tag text set just above with fixed labels, while "1"
        // keeps the server's tag and only switches to the green background. Any other value leaves
        // the background from the previous bind.
        if (StringUtils.equals("2", taroter.getOnline_status())) {
            onLineStatusText.setBackgroundResource(R.drawable.bg_chengse_busy_shape);
            onLineStatusText.setText("忙碌中");
        } else if (StringUtils.equals("1", taroter.getOnline_status())) {
            onLineStatusText.setBackgroundResource(R.drawable.bg_green_online_shape);
        } else if (StringUtils.equals("0", taroter.getOnline_status())) {
            onLineStatusText.setBackgroundResource(R.drawable.bg_gray_offline_shape);
            onLineStatusText.setText("休息中");
        }


        // Both markers set visibility in each branch, so a recycled card cannot keep the previous
        // item's week or new marker.
        if (taroter.isWeek()) {
            weekLL.setVisibility(View.VISIBLE);
        } else {
            weekLL.setVisibility(View.GONE);
        }
        if (taroter.isNew()) {
            newLL.setVisibility(View.VISIBLE);
        } else {
            newLL.setVisibility(View.GONE);
        }
        headImg = (ImageView) findViewByIdEfficient(R.id.head_img);
        headImg.setOnClickListener(this);
        infoLL.setOnClickListener(this);
        findViewByIdEfficient(R.id.comment_ll).setOnClickListener(this);
        findViewByIdEfficient(R.id.lv_ll).setOnClickListener(this);
        findViewByIdEfficient(R.id.tag_ll).setOnClickListener(this);
        // The avatar is centre-cropped, bypasses Glide's memory cache, and falls back to
        // default_head when loading fails.
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.mipmap.default_head).skipMemoryCache(true);
        Glide.with(getContext())
                .asBitmap()
                .load(taroter.getPhoto_s())
                .apply(options)
                .into(new BitmapImageViewTarget(headImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headImg.setImageDrawable(circularBitmapDrawable);
                    }
                });

        final AppCompatRatingBar mRatingBar = (AppCompatRatingBar) findViewByIdEfficient(R.id.score_bar);
        mRatingBar.setRating(taroter.getStar());

        LinearLayout tagLL = (LinearLayout) findViewByIdEfficient(R.id.tag_ll);
        // Each of the four tag slots shows only when the list is long enough. For example, two
        // tags show tag_1 and tag_2 and hide tag_3 and tag_4. getTags() must not return null here.
        if (taroter.getTags().size() > 0) {
            setText(R.id.tag_1, taroter.getTags().get(0));
            setVisibility(R.id.tag_1, View.VISIBLE);
        } else {
            setVisibility(R.id.tag_1, View.GONE);
        }
        if (taroter.getTags().size() > 1) {
            setText(R.id.tag_2, taroter.getTags().get(1));
            setVisibility(R.id.tag_2, View.VISIBLE);
        } else {
            setVisibility(R.id.tag_2, View.GONE);
        }


        if (taroter.getTags().size() > 2) {
            setVisibility(R.id.tag_3, View.VISIBLE);
            setText(R.id.tag_3, taroter.getTags().get(2));
        } else {
            setVisibility(R.id.tag_3, View.GONE);

        }

        if (taroter.getTags().size() > 3) {
            setVisibility(R.id.tag_4, View.VISIBLE);
            setText(R.id.tag_4, taroter.getTags().get(3));
        } else {
            setVisibility(R.id.tag_4, View.GONE);
            // The hidden fourth slot is also emptied of text.
            setText(R.id.tag_4, "");
        }

        // A null or empty review list hides haoping_list and shows the no_comment view instead.
        if (taroter.getRecent_haoping() != null && taroter.getRecent_haoping().size() > 0) {
            setVisibility(R.id.haoping_list, View.VISIBLE);
            setVisibility(R.id.no_comment, View.GONE);
            // All six review views start INVISIBLE, so a card recycled from an item with more
            // reviews shows no stale entries, and INVISIBLE keeps their layout space. For example,
            // two reviews make slots 1 and 2 visible and leave slot 3 invisible.
            setVisibility(R.id.haoping_1, View.INVISIBLE);
            setVisibility(R.id.haoping_2, View.INVISIBLE);
            setVisibility(R.id.haoping_3, View.INVISIBLE);
            setVisibility(R.id.haoping_img_1, View.INVISIBLE);
            setVisibility(R.id.haoping_img_2, View.INVISIBLE);
            setVisibility(R.id.haoping_img_3, View.INVISIBLE);
            // At most three reviews are shown: the break ends the loop at index 3, and each index
            // fills its matching photo and comment slot.
            for (int i = 0; i < taroter.getRecent_haoping().size(); i++) {
                if (i > 2) {
                    break;
                }
                if (i == 0) {
                    ImageView miImageView = (ImageView) findViewByIdEfficient(R.id.haoping_img_1);
                    setVisibility(R.id.haoping_img_1, View.VISIBLE);
                    setCircleImg(miImageView, taroter.getRecent_haoping().get(0).getPhoto_s());
                    setVisibility(R.id.haoping_1, View.VISIBLE);
                    setText(R.id.haoping_1, taroter.getRecent_haoping().get(0).getComment());
                }
                if (i == 1) {
                    ImageView miImageView = (ImageView) findViewByIdEfficient(R.id.haoping_img_2);
                    setVisibility(R.id.haoping_img_2, View.VISIBLE);
                    setCircleImg(miImageView, taroter.getRecent_haoping().get(1).getPhoto_s());
                    setVisibility(R.id.haoping_2, View.VISIBLE);
                    setText(R.id.haoping_2, taroter.getRecent_haoping().get(1).getComment());
                }
                if (i == 2) {
                    ImageView miImageView = (ImageView) findViewByIdEfficient(R.id.haoping_img_3);
                    setVisibility(R.id.haoping_img_3, View.VISIBLE);
                    setVisibility(R.id.haoping_3, View.VISIBLE);
                    setCircleImg(miImageView, taroter.getRecent_haoping().get(2).getPhoto_s());
                    setText(R.id.haoping_3, taroter.getRecent_haoping().get(2).getComment());
                }
            }

        } else {
            setVisibility(R.id.haoping_list, View.GONE);
            setVisibility(R.id.no_comment, View.VISIBLE);
        }


        // haopinglv must be numeric text, since parseDouble throws otherwise. Any value equal to
        // 100, such as "100.00", is shown as "100"; other values, such as "98.50", are shown as
        // received.
        if (Double.parseDouble(taroter.getHaopinglv()) == 100) {
            setText(R.id.haoping_lv, "100");
        } else {
            setText(R.id.haoping_lv, taroter.getHaopinglv());
        }
        setText(R.id.comment_count, taroter.getPingjiashu());
        setText(R.id.score, taroter.getPingfen());
        setText(R.id.nickname, taroter.getNickname());

        setText(R.id.zixun_btn, taroter.getOnline_status_button());

        // Reads the object field at click time rather than the bind parameter. A logged-out user
        // gets the LoginDialog; otherwise a P2P chat opens with the item's accid and online
        // status.
        findViewByIdEfficient(R.id.zixun_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TarotCache.getLoginUser() == null) {
                    new LoginDialog(getContext()).show();
                } else {
                    NimUIKit.startP2PSession(getContext(), object.getYx_accid(),object.getOnline_status());
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // This login gate covers every region handled below.
        if (TarotCache.getLoginUser() == null) {
            new LoginDialog(getContext()).show();
            return;
        }

        switch (view.getId()) {
            // The avatar and info area open the taroter page with the id, the accid and the
            // consult button label.
            case R.id.head_img:
            case R.id.info_ll:
                TarotActivity.startActivity(getContext(), object.getId(), object.getYx_accid(), object.getOnline_status_button());
                break;
            // The level and comment areas open MainMessageActivity on page 1, carrying the id,
            // accid, button text and status as extras.
            case R.id.lv_ll:
            case R.id.comment_ll: {
                Intent intent = new Intent(getContext(), MainMessageActivity.class);
                intent.putExtra("tId", object.getId());
                intent.putExtra("yx_accid", object.getYx_accid());
                intent.putExtra("page", 1);
                intent.putExtra("online_text", object.getOnline_status_button());
                intent.putExtra("online_status", object.getOnline_status());
                getContext().startActivity(intent);
            }
            break;
            // The tag area opens the same screen with the same extras, but on page 0.
            case R.id.tag_ll: {
                Intent intent = new Intent(getContext(), MainMessageActivity.class);
                intent.putExtra("tId", object.getId());
                intent.putExtra("yx_accid", object.getYx_accid());
                intent.putExtra("page", 0);
                intent.putExtra("online_text", object.getOnline_status_button());
                intent.putExtra("online_status", object.getOnline_status());
                getContext().startActivity(intent);
            }
            break;
        }
    }

    /**
     * Performs the same circular centre-cropped load as the avatar for any image view and URL; the
     * image view is final because the Glide target callback captures it.
     */
    private void setCircleImg(final ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_head).skipMemoryCache(true);
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
