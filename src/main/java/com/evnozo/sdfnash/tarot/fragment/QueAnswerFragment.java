/*
 * Shows a two-page tab screen, the hall at position 0 and the user's own questions at position 1,
 * inside the pager and indicator that the AbsViewPagerWithTitleFragment base class supplies. Page
 * fragments are created on first request and cached, so a position keeps the same instance.
 * onCreateView adds header actions that open the rules page and a share sheet, and it shows a
 * login dialog when a logged-out user selects position 1 or taps share. The class also has
 * snackbar and window-transparency helpers and four string fields that callers set and read
 * through accessors.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.smalltalk.ShareBottomDialog;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;
import com.evnozo.sdfnash.tarot.widget.indicator.DisplayUtils;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

/**
 * 问答
 */
public class QueAnswerFragment extends AbsViewPagerWithTitleFragment {

    /**
     * Page positions used by getFragment, getFragmentTitle and the page listener in onCreateView,
     * which checks position 1 by its literal value rather than by TAB_MY.
     */
    public static final int TAB_HALL = 0; //大厅在第一个位置
    public static final int TAB_MY = 1;


    private static final String TAG = "QueAnswerFragment";

    /**
     * Sizes both the tabs cache and the indicator width, so a new page needs a larger count, a new
     * constant and matching cases in getFragment and getFragmentTitle.
     */
    public static final int TAB_COUNT = 2;

    int count = 0;

    public String sId;
    public String tId;
    public String yx_accid;
    public String onlineText;

    /**
     * Cache indexed by the TAB_ constants and filled only in getFragment, so an entry stays null
     * until the pager first asks for that position.
     */
    private Fragment[] tabs = new Fragment[TAB_COUNT];

    private ImageView mTvContract;

    @Override
    protected FragmentManager getAdapterFragmentManager() {
        // The child manager makes the page fragments belong to this fragment rather than to the
        // host activity.
        return getChildFragmentManager();
    }

    @Override
    protected boolean canScroll() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_que_answer;
    }

    @Override
    protected int getCount() {
        return TAB_COUNT;
    }

    @Override
    protected int getIndicatorWith() {
        // Each tab gets an equal share of the screen width, for example 1080 px / 2 = 540 px.
        return DisplayUtils.getScreenWidthPixels(getActivity()) / TAB_COUNT;
    }

    @Override
    public Fragment getFragment(int position) {
        switch (position) {
            case TAB_HALL:
                if (tabs[TAB_HALL] == null) {
                    tabs[TAB_HALL] = new HallFragment();
                }
                return tabs[TAB_HALL];

            case TAB_MY:
                if (tabs[TAB_MY] == null) {
                    tabs[TAB_MY] = new MyQuizFragment();
                }
                return tabs[TAB_MY];

        }
        // Positions other than 0 and 1 yield no fragment.
        return null;
    }

    @Override
    protected CharSequence getFragmentTitle(int position) {
        switch (position) {
            case TAB_HALL:
                return getString(R.string.hall);
            case TAB_MY:
                return getString(R.string.my);
            default:
                // Unknown positions get an empty title rather than an exception.
                return "";
        }
    }

    /**
     * Precondition: getFragment(TAB_HALL) must already have run, because only that call fills
     * tabs[0] with the HallFragment that is cast here.
     */
    public void refreshFragment(){
        ((HallFragment)tabs[0]).refreshFragment();
    }


    public void setIcon(int first, int second ){
    }

    /**
     * selectMyQs and setCurrentItem do the same thing: each passes the index straight to the
     * indicator.
     */
    public void selectMyQs(int index) {
        mIndicator.setCurrentItem(index);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setCurrentItem(int item) {
        mIndicator.setCurrentItem(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view and the indicator. The listeners below are attached only
        // after that call because they need mIndicator.
        View viewContext = super.onCreateView(inflater, container, savedInstanceState);


        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 1 is TAB_MY. A logged-out user gets the login dialog, but nothing here
                // moves the pager back to the hall.
                if ((i == 1 ) && TarotCache.getLoginUser() == null) {
                    new LoginDialog(getContext()).show();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mIndicator.setOnTabReselectedListener(new PageTabLabel.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                if (position == 0) {
                    if (count == 1) {

                    }
                }
            }
        });

        topView = viewContext.findViewById(R.id.top_view);

        viewContext.findViewById(R.id.rule_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules page in WebActivity with the given title.
                WebActivity.activityStart(getContext(), "http://www.tarotapp.example/app/wendaguize.htm", "问答规则");
            }
        });

        viewContext.findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a logged-in user. Without one, the user gets the same login dialog
                // as on the second tab.
                if(TarotCache.getLoginUser()==null){
                    new LoginDialog(getContext()).show();
                }else{
                    // ShareBottomDialog reads the link, the share text and the title from these
                    // bundle keys.
                    Bundle args = new Bundle();
                    args.putString("targetUrl", "http://q.tarotshare.example");
                    args.putString("shareText", "你身边的塔罗顾问团");
                    args.putString("title", "情感帮-真人塔罗牌在线占卜");
                    ShareBottomDialog shareBottomDialog = ShareBottomDialog.Companion.newInstance(args);
                    // The cast requires the host activity to be an AppCompatActivity. Any other
                    // activity throws ClassCastException.
                    shareBottomDialog.showIt((AppCompatActivity)getActivity());
                }
            }
        });
        return viewContext;
    }

    View topView;

    /**
     * Shows a long snackbar anchored on the given view, with its message recoloured to white.
     */
    public void showSnackarBar(View view, String msg){
        Snackbar snackbar = Snackbar.make(view,
                msg, Snackbar.LENGTH_LONG );
        QueAnswerFragment.setSnackbarMessageTextColor(snackbar, Color.WHITE);
        snackbar.show();
    }

    /**
     * Static so that any code holding a Snackbar can recolour its message. It finds the message
     * TextView inside the snackbar's view by id and sets its colour.
     */
    public static void setSnackbarMessageTextColor(Snackbar snackbar, int color) {
        View snackBarLayout = snackbar.getView();
        TextView textView = (TextView) snackBarLayout.findViewById(R.id.snackbar_text);
        textView.setTextColor(color);
    }

    /**
     * 背景变化
     *
     * @param flag 是否清除
     * @param bg   透明度
     */
    public void backgroundAlpha(boolean flag, float bg) {
        // Changes the transparency of the whole activity window, not only this fragment. A true
        // flag also clears FLAG_DIM_BEHIND, so a caller can undo a dim by passing true and 1f.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bg;
        getActivity().getWindow().setAttributes(lp);
        if (flag) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    /**
     * The fields behind these accessors are public, so callers can also read and write them
     * directly.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }

    public String getOnlineText() {
        return onlineText;
    }

    public void setOnlineText(String onlineText) {
        this.onlineText = onlineText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
