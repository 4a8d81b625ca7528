/*
 * A tab strip that mirrors a ViewPager. setViewPager registers page and adapter listeners and
 * builds one equal-width tab per adapter page; page selections restyle the tabs, and tab taps
 * drive the pager. mSelectedIndex and mTabTexts are shared between building and selecting. The
 * static helpers fill a pager with fixed fragments and attach a strip to an indicator container.
 * Page events are passed on to one optional outside listener.
 */
package com.evnozo.sdfnash.tarot.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evnozo.sdfnash.tarot.databinding.LayoutTabItemLeftBinding;
import com.evnozo.sdfnash.tarot.databinding.LayoutTabItemMiddleBinding;
import com.evnozo.sdfnash.tarot.databinding.LayoutTabItemRightBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of equal-width tabs bound to a ViewPager: one tab per page showing the
 * adapter's page title, the current one selected (and bold). Tapping a tab moves the pager;
 * tapping the current tab reports a reselection.
 */
public class PageTabLabel extends LinearLayout implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private OnTabReselectedListener mTabReselectedListener;
    /**
     * Title views in tab order, parallel to the child tabs and rebuilt with them.
     */
    private final List<TextView> mTabTexts = new ArrayList<TextView>();
    /**
     * The tab index to select. It is clamped to the page count whenever the tabs are rebuilt.
     */
    private int mSelectedIndex;

    public PageTabLabel(Context context) {
        this(context, null);
    }

    public PageTabLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Fills the pager with fixed pages titled by string resources, and a tab strip for them in
     * the indicator container (the "My ..." screens' tabs).
     */
    public static PageTabLabel attach(FragmentActivity activity, ViewPager pager, ViewGroup indicator,
                                      Fragment[] pages, int[] titles) {
        // The adapter is set before binding, so the tabs are built at once from its titles.
        fill(activity, pager, pages, titles);
        PageTabLabel tabLabel = new PageTabLabel(activity);
        indicator.addView(tabLabel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabLabel.setViewPager(pager);
        return tabLabel;
    }

    /** Fills the pager with fixed pages titled by string resources. */
    public static void fill(final FragmentActivity activity, ViewPager pager, final Fragment[] pages,
                            final int[] titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps off-screen pages at STARTED, so only the
        // visible page is resumed. Pages are the given instances indexed directly, and titles
        // needs at least as many entries as pages.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return activity.getString(titles[position]);
            }
        });
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing. A different pager first has this strip's
        // listeners removed from the old one.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.removeOnAdapterChangeListener(this);
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        // The adapter may be set after binding; the tabs are rebuilt when it is.
        view.addOnAdapterChangeListener(this);
        // The strip starts on the pager's current page.
        mSelectedIndex = view.getCurrentItem();
        buildTabs();
    }

    public void setCurrentItem(int item) {
        // Restyles the tabs at once, even when no pager is bound.
        mSelectedIndex = item;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        }
        selectTab(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    private void buildTabs() {
        // Every rebuild starts from an empty strip. With no pager or no adapter, the strip stays
        // empty.
        removeAllViews();
        mTabTexts.clear();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            TextView text;
            // Layouts are chosen by place. With two or more pages, the first tab uses the left
            // layout and the last uses the right; a single tab uses the middle layout. For
            // example, 3 pages give left, middle, right.
            if (i == 0 && count > 1) {
                LayoutTabItemLeftBinding binding = LayoutTabItemLeftBinding.inflate(inflater, this, false);
                tab = binding.getRoot();
                text = binding.tabText;
            } else if (i == count - 1 && count > 1) {
                LayoutTabItemRightBinding binding = LayoutTabItemRightBinding.inflate(inflater, this, false);
                tab = binding.getRoot();
                text = binding.tabText;
            } else {
                LayoutTabItemMiddleBinding binding = LayoutTabItemMiddleBinding.inflate(inflater, this, false);
                tab = binding.getRoot();
                text = binding.tabText;
            }
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as empty text.
            text.setText(title == null ? "" : title);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            mTabTexts.add(text);
            // Width 0 with weight 1 shares the strip's width equally between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // An index past the end falls back to the last tab. With no pages the index becomes -1,
        // and no tab is selected.
        if (mSelectedIndex >= count) {
            mSelectedIndex = count - 1;
        }
        selectTab(mSelectedIndex);
    }

    private void onTabClick(int position) {
        // The current item is read before moving, so tapping the tab already showing reports a
        // reselection while the pager stays put.
        int old = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(position);
        if (old == position && mTabReselectedListener != null) {
            mTabReselectedListener.onTabReselected(position);
        }
    }

    private void selectTab(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == index;
            getChildAt(i).setSelected(selected);
            if (i < mTabTexts.size()) {
                TextView text = mTabTexts.get(i);
                text.setSelected(selected);
                // The selected state drives the tab and text selectors. Bold marks the selected
                // title, and the rest are set back to normal.
                text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events are only passed on; the strip draws no moving indicator.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Tabs follow swipes as well as taps, because a tap that changes the page also arrives
        // here through setCurrentItem.
        selectTab(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
            @Nullable PagerAdapter newAdapter) {
        // A new or removed adapter rebuilds the strip from the pager's current page.
        mSelectedIndex = viewPager.getCurrentItem();
        buildTabs();
    }
}
