/*
 * Hosts a two-tab pager whose tabs are both OrdinaryAsk1Fragment instances, built lazily from this
 * fragment's own arguments, and it controls how the screen is left. The base class drives the
 * pager and indicator through the overridden getters. This class tracks the current tab so that
 * activity results reach it, and it saves the last tab index to preferences. Once switchTitle
 * marks a card as selected, paging is locked, and back() and onKeyDown ask for confirmation before
 * finishing the activity. On creation, a logged-in user's balance is fetched into Constant.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;
import com.evnozo.sdfnash.tarot.widget.indicator.DisplayUtils;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

import java.util.HashMap;

/**
 * 提问
 */
public class AskQuestionFragment extends com.evnozo.sdfnash.tarot.fragment.AbsViewPagerWithTitleFragment {


    /**
     * getCount returns a literal 2, so it has to be kept equal to TAB_COUNT by hand.
     */
    public static final int TAB_HALL = 0;
    public static final int TAB_MY = 1;

    public static final int TAB_COUNT = 2;
    private static final String TAG = "AskQuestionFragment";

    private RelativeLayout tabTitle;
    private TextView titleText;
    private ImageView backImg;
    private ImageView mTvContract;
    int count = 0;
    /**
     * Set by switchTitle and setHasSelectPai; while true, leaving the screen goes through a
     * confirmation dialog.
     */
    private boolean hasSelectPai = false;

    public static AskQuestionFragment newInstance(Bundle bundle) {
        AskQuestionFragment fragment = new AskQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One slot per tab, each filled on first request; currentFragment points at one of them and
     * receives forwarded activity results.
     */
    private Fragment[] tabs = new Fragment[TAB_COUNT];
    private Fragment currentFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ask_que;
    }


    @Override
    protected int getCount() {
        return 2;
    }

    @Override
    protected boolean canScroll() {
        return true;
    }

    @Override
    protected FragmentManager getAdapterFragmentManager() {
        return getChildFragmentManager();
    }

    /**
     * Call only after onCreateView, because titleText is assigned there. Hiding the indicator and
     * disabling scrolling keeps the user on the current tab.
     */
    public void switchTitle(String cardType) {
        vs.setVisibility(View.GONE);
        mIndicator.setVisibility(View.GONE);
        mViewPager.setCanScroll(false);
        titleText.setText(cardType);
        hasSelectPai = true;
    }

    public boolean isHasSelectPai() {
        return hasSelectPai;
    }

    public void setHasSelectPai(boolean hasSelectPai) {
        this.hasSelectPai = hasSelectPai;
    }

    @Override
    protected int getIndicatorWith() {
        // Half the screen width per indicator item, one half for each of the two tabs; a screen
        // 1080 px wide gives 540.
        return DisplayUtils.getScreenWidthPixels(getActivity()) / 2;
    }

    public void setIcon(int drawableRes, int colorRes) {
    }

    @Override
    public Fragment getFragment(int position) {
        Fragment fragment = null;
        // Positions at or past TAB_COUNT return null, and negative ones reach the default case and
        // also return null.
        if (TAB_COUNT <= position) {
            return fragment;
        }
        switch (position) {
            case TAB_HALL:
                if (tabs[0] == null) {
                    tabs[0] = new OrdinaryAsk1Fragment();
                    // Each tab copies the arguments into a fresh Bundle before adding its own
                    // keys, so the parent's arguments are left unchanged. Both tabs set isPrivate
                    // to true, and only the second adds cate_id "2".
                    Bundle bundle = new Bundle(getArguments());
                    bundle.putBoolean("isPrivate", true);
                    tabs[TAB_HALL].setArguments(bundle);
                }
                // Only the first tab updates currentFragment here; the second becomes current
                // through the page-change listener.
                currentFragment = tabs[TAB_HALL];
                fragment = tabs[TAB_HALL];

                break;
            case TAB_MY:
                if (tabs[TAB_MY] == null) {
                    tabs[TAB_MY] = new OrdinaryAsk1Fragment();
                    Bundle bundle = new Bundle(getArguments());
                    bundle.putString("cate_id", "2");
                    bundle.putBoolean("isPrivate", true);
                    tabs[TAB_MY].setArguments(bundle);
                }
                fragment = tabs[TAB_MY];
                break;

            default:
                break;
        }

        return fragment;
    }

    public void hideSoftInput(){
        // With no decor view there is no window token to hide the keyboard from, so nothing is
        // done.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    protected CharSequence getFragmentTitle(int position) {
        CharSequence title = "";
        switch (position) {
            case TAB_HALL:
                title = getString(R.string.ordinary);
                break;
            case TAB_MY:
                title = getString(R.string.private_);
                break;
            default:
                break;
        }
        return title;
    }

    public void selectMyQs() {
        mIndicator.setCurrentItem(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request runs only when a user is logged in, and none of the callbacks checks its
        // request code of 1.
        if(TarotCache.getLoginUser()!=null){
            HashMap<String,String > hashMap = new HashMap<>();
            HTTPHelper.getInstance().getUserInfo(hashMap, 1, new ResultSubscriber.OnResultListener() {
                @Override
                public void onNext(ResultData result, int requestCode) {
                    // The balance arrives as a string. A non-numeric or null value makes
                    // parseDouble throw inside this callback, and the cached balance stays
                    // unchanged.
                    Constant.currentBalance = Double.parseDouble(((AppUser)result.getData()).getBalance());
                }

                @Override
                public void onCompleted(int requestCode) {

                }

                @Override
                public void onError(int requestCode) {

                }

                @Override
                public void onStart(int requestCode) {

                }
            });
    }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setCurrentItem(int position){
        mIndicator.setCurrentItem(position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listeners below are attached right after this call, so the base class must have
        // created the indicator by then.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll callback writes and commits the index synchronously. The saved tab
                // therefore follows scrolling as well as selection.
                Constant.editor.putInt("last_ask_index",position);
                Constant.editor.commit();
                if(position==0){
                    currentFragment = tabs[0];
                }else if(position==1){
                    currentFragment = tabs[1];
                }
            }

            @Override
            public void onPageSelected(int position) {
                Constant.editor.putInt("last_ask_index",position);
                Constant.editor.commit();
                if(position==0){
                    currentFragment = tabs[0];
                }else if(position==1){
                    currentFragment = tabs[1];
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIndicator.setOnTabReselectedListener(new PageTabLabel.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                switch (position) {
                    case TAB_HALL:
                        if (count == 0) {


                        }
                        break;
                    case TAB_MY:
                        // Reselecting the second tab hides the soft keyboard, and reselecting the
                        // first has no effect.
                        hideSoftInput();
                        break;
                    default:
                        break;
                }

            }
        });
        // Looked up in the view returned by the base class, so the content layout must contain
        // these ids.
        tabTitle = view.findViewById(R.id.tab_title);
        titleText = view.findViewById(R.id.title);

        return view;
    }


    @Override
    public void back() {
        // With a card selected, the dialog's yes callback only dismisses it and its no callback
        // finishes the activity. Without a card selected, the activity finishes at once.
        if (hasSelectPai) {
            new CustomDialog(getContext(), "退出确认", "如果退出，信息则无法被保存与重现", "我再想想", "确认退出", 1, new CustomDialog.DialogListener() {
                @Override
                public void yesBtnClick(CustomDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void noBtnClick(CustomDialog dialog) {
                    getActivity().finish();
                }
            }).show();
        } else {
            getActivity().finish();
        }

    }


    /**
     * Overrides nothing, so it runs only if the host activity forwards key events here. It returns
     * true to consume the back press only while a card is selected; otherwise it returns false so
     * the default handling runs.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
//监控/拦截/屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (hasSelectPai) {
                new CustomDialog(getContext(), "退出确认", "如果退出,信息则无法被保存与重现", "我再想想", "确认退出", 1, new CustomDialog.DialogListener() {
                    @Override
                    public void yesBtnClick(CustomDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void noBtnClick(CustomDialog dialog) {
                        getActivity().finish();
                    }
                }).show();
                return true;
            }
        }
        return false;
    }


    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (position) {
            case TAB_MY:
                hideSoftInput();
                break;
            default:
                break;
        }
    }
    public String sId;
    public String tId;
    public String yx_accid;
    public String onlineText;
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

    /**
     * Results go on to whichever tab is current; if no tab has become current yet, they stop here.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(currentFragment!=null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
