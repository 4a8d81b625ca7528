/*
 * Shows a rotating list of Notice entries as two stacked rows, each with a comment, nickname,
 * count text and circular avatar. One Runnable, posted on a Handler, fills the first row with the
 * entry at position and the second row with the next entry, wrapping to the start. It then slides
 * the first row up and out, slides the second row into its place, and re-posts itself every 3
 * seconds. setList must supply a non-null, non-empty list before startScroll, because run indexes
 * into it, and stopScroll ends the cycle. Tapping the second row opens MainMessageActivity for the
 * entry whose id is stored as that row's tag.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MainMessageActivity;
import com.evnozo.sdfnash.tarot.bean.Notice;

import java.util.List;

public class ScrollBanner extends FrameLayout {
    private RelativeLayout scrollRl1, scrollRl2;
    private TextView noticeText1, noticeText2, name1Text,
            name2Text, haopingCount1, haopingCount2;
    private ImageView headImg1, headImg2;
    private Handler handler;
    private Runnable runnable;
    private boolean isShow;
    private Context mContext;
    private List<Notice> list;
    /**
     * Index of the entry the first row shows on the next tick; run advances it by one each tick
     * and wraps it after the last entry.
     */
    private int position = 0;
    /**
     * Distance in pixels that each row travels: the first row moves from 0 to -offsetY and the
     * second from offsetY to 0.
     */
    private int offsetY = 300;
    private int startY1, startY2, endY1, endY2;

    public ScrollBanner(Context context) {
        this(context,null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBanner(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this view as parent attaches the layout's views directly to this
        // FrameLayout, so the lookups below find both rows' views inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);
        noticeText1 = (TextView) view.findViewById(R.id.notice_text_1);
        noticeText2 = (TextView) view.findViewById(R.id.notice_text_2);
        headImg1 = (ImageView) view.findViewById(R.id.head_img);
        headImg2 = (ImageView) view.findViewById(R.id.head_img_2);
        scrollRl1 = (RelativeLayout) view.findViewById(R.id.scroll_rl_1);
        scrollRl2 = (RelativeLayout) view.findViewById(R.id.scroll_rl_2);
        name1Text = (TextView) view.findViewById(R.id.name_text);
        name2Text = (TextView) view.findViewById(R.id.name_text_2);
        haopingCount1 = (TextView) view.findViewById(R.id.haoping_count);
        haopingCount2 = (TextView) view.findViewById(R.id.haoping_count2);
        // The no-argument Handler uses the Looper of the constructing thread, normally the UI
        // thread, which run needs because it changes views.
        handler = new Handler();

        // Only the second row gets a listener, since after each slide it holds the entry in view;
        // its tag is the T_id set in run, and a tag still null before the first tick becomes the
        // string "null" through concatenation.
        scrollRl2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainMessageActivity.class);
                intent.putExtra("tId", v.getTag() + "");
                intent.putExtra("yx_accid", "");
                intent.putExtra("page", 1);
                getContext().startActivity(intent);
            }
        });

        // One tick of the banner. It reschedules itself at the end, so a single post from
        // startScroll keeps it running until stopScroll removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;

                Log.e("position", position + "");
                // With three entries the two rows show (0,1), (1,2) and (2,0) on successive ticks
                // and then repeat; with one entry both rows show it.
                Notice notice = list.get(position);
                scrollRl1.setTag(notice.getT_id());
                noticeText1.setText(notice.getComment());
                name1Text.setText(notice.getT_nickname());
                haopingCount1.setText("已获得" + notice.getTotal_haoping() + "个好评");

                // isDestroyed exists from API 17, so older versions skip the check and always
                // load. On newer versions the check stops Glide from starting a load for a
                // destroyed Activity, and the cast requires the view's context to be an Activity.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity)getContext()).isDestroyed()){
                        RequestOptions options1 = new RequestOptions()
                                .centerCrop()
                                .skipMemoryCache(true);
                        // Loads the photo as a Bitmap, center-cropped and bypassing Glide's memory
                        // cache, then wraps it in a circular RoundedBitmapDrawable before setting
                        // it, which gives a round avatar.
                        Glide.with(getContext())
                                .asBitmap()
                                .load(notice.getT_photo())
                                .apply(options1)
                                .into(new BitmapImageViewTarget(headImg1) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        headImg1.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }
                } else {
                    RequestOptions options1 = new RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true);
                    Glide.with(getContext()).asBitmap()
                            .load(notice.getT_photo())
                            .apply(options1)
                            .into(new BitmapImageViewTarget(headImg1) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    headImg1.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }

                // When the first row shows the last entry, position is set to -1. The second row
                // then reads index 0, and the increment below brings the next tick back to 0.
                if (position == list.size() -1) {
                    position = -1;
                }
                Notice notice1 = list.get(position + 1);
                scrollRl2.setTag(notice1.getT_id());
                noticeText2.setText(notice1.getComment());
                name2Text.setText(notice1.getT_nickname());
                haopingCount2.setText("已获得" + notice1.getTotal_haoping() + "个好评");

                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity)getContext()).isDestroyed()){
                        RequestOptions options2 = new RequestOptions()
                                .centerCrop()
                                .skipMemoryCache(true);
                        Glide.with(getContext())
                                .asBitmap()
                                .load(notice1.getT_photo())
                                .apply(options2)
                                .into(new BitmapImageViewTarget(headImg2) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        headImg2.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }
                } else {
                    RequestOptions options2 = new RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true);
                    Glide.with(getContext()).asBitmap()
                            .load(notice1.getT_photo())
                            .apply(options2)
                            .into(new BitmapImageViewTarget(headImg2) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    headImg2.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }


                // After this, position equals the index shown in the second row, which the next
                // tick moves into the first row.
                position++;

                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;

                startY1 = 0;
                endY1 = -offsetY;

                // Both rows animate translationY over 300 ms at the same time: the first row
                // leaves upward while the second rises from offsetY into the first row's place.
                ObjectAnimator.ofFloat(scrollRl1, "translationY", startY1, endY1).setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;

                startY2 = offsetY;
                endY2 = 0;

                ObjectAnimator.ofFloat(scrollRl2, "translationY", startY2, endY2).setDuration(300).start();
                // The next tick starts 3000 ms after this one, leaving 2700 ms of rest after the
                // 300 ms slide.
                handler.postDelayed(this, 3000);
            }
        };
    }

    public List<Notice> getList() {
        return list;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }

    /**
     * Posts the first tick at once; calling this again while the banner runs queues a second,
     * independent chain of ticks.
     */
    public void startScroll() {
        handler.post(runnable);
    }

    /**
     * Removes every queued post of the runnable from the Handler, so no more ticks touch the views
     * until startScroll is called again.
     */
    public void stopScroll() {
        handler.removeCallbacks(runnable);
    }
}
