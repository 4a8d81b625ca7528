/*
 * An auto-advancing image carousel. A ViewPager shows one page per URL, a row of dots marks the
 * current page, and a text view shows the matching title. setImageResources builds the dots and
 * the adapter and starts a 3-second timer on a Handler. Each tick moves the pager one page
 * forward, wrapping to the first, and the pager's return to idle schedules the next tick. Touching
 * the pager pauses the timer until the finger lifts. Image loading and click handling are
 * delegated to the caller's listener.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.evnozo.sdfnash.tarot.R;

import java.util.ArrayList;

public class ImageCycleView extends LinearLayout {
    private Context mContext;
    private ViewPager mAdvPager = null;
    private ImageCycleAdapter mAdvAdapter;
    private ImageView mImageView = null;
    private ImageView[] mImageViews = null;
    private TextView nameText;
    private ViewGroup mGroup;
    /**
     * Index of the current page. The timer advances from it, and onPageSelected resyncs it after
     * swipes.
     */
    private int mImageIndex = 0;
    /**
     * The Handler is bound to the looper of the thread that creates the view, so the timer task
     * runs on that thread.
     */
    private Handler mHandler = new Handler();
    private float mScale;
    ArrayList<String> titles;

    public interface ImageCycleViewListener {

        public void displayImage(String url, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    public ImageCycleView(Context context) {
        super(context);
        init(context);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Density converts dp to pixels for the dot size below. At density 2, 20 * 2 + 0.5 = 40.5,
        // which truncates to 40.
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);

        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
        mAdvPager.addOnPageChangeListener(new GuidePageChangeListener());
        // Any touch action other than lifting stops the timer, and lifting restarts the full
        // 3-second wait. Returning false leaves the pager free to handle the swipe itself.
        mAdvPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        startImageTimerTask();
                        break;
                    default:
                        stopImageTimerTask();
                        break;
                }
                return false;
            }

        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
        nameText = (TextView) findViewById(R.id.name);
    }

    /**
     * 装载图片
     *
     * @param imageResources
     * @param imageCycleViewListener
     */
    public void setImageResources(ArrayList<String> imageResources, ArrayList<String> titles, ImageCycleViewListener imageCycleViewListener) {
        // Clears dots left by an earlier call, so repeated calls don't stack indicators.
        mGroup.removeAllViews();
        final int imageCount = imageResources.size();
        mImageViews = new ImageView[imageCount];
        this.titles = titles;
        // These margins are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(4), ConvertUtils.dp2px(4)));
        params.leftMargin = 8;
        params.rightMargin = 8;
        for (int i = 0; i < imageCount; i++) {
            mImageView = new ImageView(mContext);
            mImageView.setAdjustViewBounds(true);
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int indicatorWidth = (int) (20 * mScale + 0.5f);
            LayoutParams lp = new LayoutParams(indicatorWidth, indicatorWidth);
            // addView below passes params, which replace this lp. Each dot therefore ends up
            // dp2px(4) square with 8-pixel side margins.
            mImageView.setLayoutParams(lp);
            mImageViews[i] = mImageView;
            // Only the first dot starts focused, matching page 0.
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_foucs);
            } else {
                mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_blur);
            }
            mGroup.addView(mImageViews[i], params);
        }

        mAdvAdapter = new ImageCycleAdapter(mContext, imageResources, imageCycleViewListener);
        mAdvPager.setAdapter(mAdvAdapter);
        // Schedules the first tick. Later ticks are scheduled when the pager settles, in
        // onPageScrollStateChanged.
        startImageTimerTask();
        // titles must be non-null; the title follows the selected page.
        if (titles.size() > 0) {
            nameText.setText(titles.get(0));
        }
    }

    /**
     * 开始轮播
     */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    /**
     * 开始图片滚动任务
     */
    private void startImageTimerTask() {
        // Removing the task before posting keeps at most one tick queued. Repeated calls then
        // reset the 3-second wait instead of speeding up the carousel.
        stopImageTimerTask();
        // 图片每3秒滚动一次
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    /**
     * 停止图片滚动任务
     */
    private void stopImageTimerTask() {
        // Removing a task that isn't queued does nothing, so pausing twice has no extra effect.
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * ViewPager适配器
     */
    private class ImageCycleAdapter extends PagerAdapter {

        private ArrayList<String> mAdList = new ArrayList<String>();
        private Context mContext;
        private ImageCycleViewListener mImageCycleViewListener;
        /**
         * Views removed by destroyItem are kept here, and instantiateItem reuses them before
         * creating new ones.
         */
        private ArrayList<ImageView> mImageViewCacheList;

        public ImageCycleAdapter(Context context, ArrayList<String> adList,
                                 ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            mAdList = adList;
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            mImageViewCacheList.add(view);

        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String imageUrl = mAdList.get(position);
            ImageView imageView = null;
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // Reuses the oldest cached view first.
                imageView = mImageViewCacheList.remove(0);
            }

            // A new listener is set on every call, so a click reports this page's position and not
            // the one the reused view showed before.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called here and at displayImage without a null check, so
                    // setImageResources needs a non-null listener.
                    mImageCycleViewListener.onImageClick(position, v);
                }
            });

            container.addView(imageView);

            mImageCycleViewListener.displayImage(imageUrl, imageView);

            return imageView;
        }

    }

    /**
     * 轮播控件的监听事件
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // The pager becomes idle after both a finished swipe and a timer-driven page change,
            // so this call keeps the carousel running after each tick.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Syncing the index lets the timer continue from a page the user swiped to.
            mImageIndex = pos;
            ImageView view = mImageViews[pos];
            view.setBackgroundResource(R.mipmap.banner_dian_foucs);
            // If titles is shorter than the image list, the extra pages keep the previous title.
            if (pos < titles.size()) {
                nameText.setText(titles.get(pos));
            }
            for (int i = 0; i < mImageViews.length; i++) {
                if (pos != i) {
                    mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_blur);
                }
            }
        }

    }

    /**
     * 图片轮播任务
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            // mImageViews stays null until setImageResources is called, so a tick before that does
            // nothing.
            if (mImageViews != null) {
                // Increments, then wraps. With 3 images and index 2, the increment gives 3, which
                // equals the length, so the pager returns to page 0.
                if (++mImageIndex == mImageViews.length) {
                    mImageIndex = 0;
                }
                mAdvPager.setCurrentItem(mImageIndex);
            }
        }

    };
}
