/*
 * Builds a tabbed page with a title bar: getLayoutId hands over getContentLayoutId, and initView
 * finds the tab strip, pager and title stub in that layout, wires the optional back button, sizes
 * the strip and gives the pager a FragmentPagerAdapter backed by the subclass's getCount,
 * getFragment and getFragmentTitle. The pager's page changes are relayed to onPageSelected, and
 * the strip is linked to the pager last. The strip width uses getCount only once, during initView,
 * while the adapter reads it each time it is asked.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.UnScrollViewPager;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

/**
 * 带标题栏和标签页的容器：标题栏 + PageTabLabel 标签条 + UnScrollViewPager。
 * Subclasses name their pages (getCount, getFragment, getFragmentTitle) and may give their own
 * layout through getContentLayoutId(), which must hold the ids viewpager_indicator, viewpager_vp
 * and viewpager_vs_title (back_img is optional and calls back()).
 */
public abstract class AbsViewPagerWithTitleFragment extends BaseFragment {

    /** Tab strip bound to mViewPager. */
    protected PageTabLabel mIndicator;
    /**
     * Swiping between pages is turned on or off from canScroll() in initView.
     */
    protected UnScrollViewPager mViewPager;
    /** Title stub between the tab strip and the pager; it has no layout of its own. */
    protected ViewStub vs;

    /**
     * 内容布局，默认 fragment_viewpager_with_title
     */
    protected int getContentLayoutId() {
        return R.layout.fragment_viewpager_with_title;
    }

    protected abstract int getCount();

    public abstract Fragment getFragment(int position);

    protected abstract CharSequence getFragmentTitle(int position);

    /**
     * Width of one tab in pixels. Used only when the layout gives the tab strip a wrap_content
     * width: the strip then becomes getIndicatorWith() * getCount() wide. 0 leaves it alone.
     */
    protected int getIndicatorWith() {
        return 0;
    }

    /**
     * 是否可以左右滑动切换
     */
    protected boolean canScroll() {
        return true;
    }

    /**
     * The pages are nested in this fragment, so the child manager is the default.
     */
    protected FragmentManager getAdapterFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    protected int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * Called once by BaseFragment.onCreateView, so subclasses can use mIndicator and mViewPager
     * right after their super.onCreateView call.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // viewpager_indicator and viewpager_vp are dereferenced below without checks, so the
        // layout must contain them.
        mIndicator = rootView.findViewById(R.id.viewpager_indicator);
        mViewPager = rootView.findViewById(R.id.viewpager_vp);
        vs = rootView.findViewById(R.id.viewpager_vs_title);

        View backImg = rootView.findViewById(R.id.back_img);
        if (backImg != null) {
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    back();
                }
            });
        }

        int tabWidth = getIndicatorWith();
        ViewGroup.LayoutParams lp = mIndicator.getLayoutParams();
        // Example: a tab width of 120 px and 4 pages give a 480 px strip; a fixed or match_parent
        // width is left as is.
        if (tabWidth > 0 && lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.width = tabWidth * getCount();
            mIndicator.setLayoutParams(lp);
        }

        mViewPager.setCanScroll(canScroll());
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, off-screen pages are resumed too and learn their
        // visibility through setUserVisibleHint.
        mViewPager.setAdapter(new FragmentPagerAdapter(getAdapterFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the manager holds no fragment for the
                // position, so each page is created once and then reused.
                return getFragment(position);
            }

            @Override
            public int getCount() {
                return AbsViewPagerWithTitleFragment.this.getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getFragmentTitle(position);
            }
        });
        // The strip's own page listener is left to subclasses (setOnPageChangeListener), so the
        // base class listens on the pager itself.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forwards to the overridable hook; it fires only on a change of page, not for the
                // first page shown.
                AbsViewPagerWithTitleFragment.this.onPageSelected(position);
            }
        });
        mIndicator.setViewPager(mViewPager);
    }

    /**
     * 页面切换回调，子类按需覆盖
     */
    public void onPageSelected(int position) {
    }

    /**
     * 标题栏返回
     */
    public void back() {
        // getActivity() is null once the fragment is detached, and back() then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
