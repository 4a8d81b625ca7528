/*
 * Shows the signed-in user's own questions as a paged pull-to-refresh list, and hides the list
 * when nobody is logged in. Login state is checked in initView, again on every resume after the
 * first, and whenever the login-success broadcast arrives. Each check toggles the swipe layout
 * and, when logged in, reloads page 1. refresh and loadMore fill the shared params map with the
 * page number and hand the response back to the base class, which takes the question list out
 * through requestData. The ask button either prompts for login or opens the ask-question screen.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.maxi.audiotools.IMAudioManager;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.qa.HallBean;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.MyQuizViewHolder;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.List;

public class MyQuizFragment extends BaseSwipeListFragment {

    /**
     * The first onResume is skipped because initView has just set the list's visibility; later
     * resumes, such as returning from the ask screen, re-check login and refresh.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The audio manager set up here is released in onDestroy.
        IMAudioManager.instance().init(getContext());
        // The receiver is an inner class so that a login broadcast can call loginStateBack on this
        // fragment.
        registerReceiver("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION", new LoginStateChangeReceiver());
        if (TarotCache.getLoginUser() != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IMAudioManager.instance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoad) {
            loginStateBack();
        } else {
            isFirstLoad = false;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_quiz;
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> items) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_my_quiz1, MyQuizViewHolder.class, items);
    }

    @Override
    protected List requestData(ResultData resultData, int requestType, int pageNo) {
        // Casts the payload to HallBean and returns its question list; a payload of another type
        // throws ClassCastException.
        return ((HallBean) resultData.getData()).getList().getQuestion_list();
    }

    private void showLoginDialog() {
        new LoginDialog(getContext()).show();
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_quiz;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    protected boolean isNeedBottomView() {
        return false;
    }

    @Override
    protected int getNoneText() {
        return R.string.none_quiz;
    }

    @Override
    protected void refresh() {
        super.refresh();
        // params is cleared first so no key from an earlier request is sent again.
        params.clear();
        params.put("page", "1");
        // Page 1 is sent with request type REFRESH; loadMore uses type LOADMORE so the base class can
        // tell replace from append.
        HTTPHelper.getInstance().commonLoadData(10, params, REFRESH, this);
    }

    private void loginStateBack() {
        if (TarotCache.getLoginUser() != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            refresh();
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadMore(int pageNo) {
        super.loadMore(pageNo);
        params.clear();
        // Example: loadMore(3) sends page=3 as a string.
        params.put("page", "" + pageNo);
        HTTPHelper.getInstance().commonLoadData(10, params, LOADMORE, this);
    }

    @Override
    public boolean isWhiteBg() {
        return false;
    }

    public void ask() {
        if (TarotCache.getLoginUser() == null) {
            new LoginDialog(getContext()).show();
        } else {
            // Opens the ask_question screen through CommonFragmentActivity with an empty title and
            // cate_id set in its bundle.
            Bundle bundle = new Bundle();
            bundle.putString("cate_id", "1");
            CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question", bundle);
        }
    }

    public class LoginStateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loginStateBack();
        }
    }
}
