// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-screen viewer that pages
// through a list of pictures (loaded by the caller's XPopupImageLoader), starting at the tapped one.
// Moving to another picture tells the OnSrcViewUpdateListener; a tap on a picture closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** The thumbnail of the current picture; its drawable stands in until the loader has filled the page. */
    private ImageView srcView;
    private int position;
    private List<?> urls = Collections.emptyList();
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder.asImageViewer. */
    public void setImageData(ImageView srcView, int position, List<?> urls,
                             OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        this.srcView = srcView;
        this.position = position;
        this.urls = urls != null ? urls : Collections.emptyList();
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    LayoutParams createContainerParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        // This stub has no page counter and no save button, while the library's viewer shows both
        // by default.
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // A plain ImageView, so pictures can't be pinch-zoomed, unlike the library's
                // viewer, whose pages are zoomable photo views opened with a transition from the
                // source view.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (index == position && srcView != null && srcView.getDrawable() != null
                        && srcView.getDrawable().getConstantState() != null) {
                    imageView.setImageDrawable(srcView.getDrawable().getConstantState().newDrawable());
                }
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        getImplContainer().addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
