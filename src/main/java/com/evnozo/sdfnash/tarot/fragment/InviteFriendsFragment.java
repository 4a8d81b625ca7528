/*
 * Shows the user's invite code in a list header above a pull-to-refresh list of rewards.
 * initHeadView inflates the header and calls refreshCode. Its reply fills in the code, shows a
 * use-code button for new users and sets the invite button to open a ShareWindow with the share
 * URL. refresh and loadMore send request 1 with fixed filters and a page number, and requestData
 * unwraps the RewardList reply into rows. When the use-code screen started with USECODE returns
 * RESULT_OK, the code is fetched again.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.InviteCode;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.RewardViewHolder;
import com.evnozo.sdfnash.tarot.widget.ShareWindow;

import java.util.HashMap;
import java.util.List;

public class InviteFriendsFragment extends BaseSwipeListFragment {

    /**
     * Header inflated in initHeadView; refreshCode's reply writes into it, so refreshCode must not
     * run before initHeadView has set this field.
     */
    View headView;

    @Override protected View initHeadView() {
        headView = getActivity().getLayoutInflater().inflate(R.layout.invite_friends_head, null);
        refreshCode();
        return headView;
    }

    private void refreshCode(){
        // Sends an empty parameter map with action 1. Only onNext acts; the start, completion and
        // error callbacks do nothing, so a failed request leaves the header as inflated.
        HTTPHelper.getInstance().inviteFriends(new HashMap<String, String>(), 1,
                new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int action) {

                    }

                    @Override
                    public void onCompleted(int action) {

                    }

                    @Override
                    public void onError(int action) {

                    }

                    @Override
                    public void onNext(ResultData resultData, int action) {
                        // Results that are not successful are ignored, and the previous header
                        // contents stay.
                        if (resultData.isSuccess()) {
                            final InviteCode code = (InviteCode) resultData.getData();
                            ((TextView) headView.findViewById(R.id.invite_code))
                                    .setText(code.getInvite_code());
                            // New users get a visible use-code button; for everyone else it is
                            // hidden, so a second reply can hide a button shown by the first.
                            if (code.is_new_user()) {
                                headView.findViewById(R.id.use_btn).setVisibility(View.VISIBLE);
                                headView.findViewById(R.id.use_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Started for result with USECODE, so onActivityResult can
                                        // reload the code when that screen finishes.
                                        CommonFragmentActivity.activityStartForResult(getContext(),R.layout.base_activity_framelayout,
                                                "邀请码","use_invitecode",null,USECODE);
                                    }
                                });
                            }else
                                headView.findViewById(R.id.use_btn).setVisibility(View.GONE);
                            headView.findViewById(R.id.invite_btn).setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View view) {
                                    // A new ShareWindow is built on each tap with the share URL
                                    // from this reply, and the field holds the most recent one.
                                    shareWindow =
                                            new ShareWindow(getActivity(),
                                                    "情感帮-真人塔罗牌在线占卜", "你身边的塔罗顾问团",
                                                    code.getShare_url(), "", 0);
                                    // Closing the share window restores the background alpha to
                                    // 1.0.
                                    shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override public void onDismiss() {
                                            backgroundAlpha(true, 1.0f);

                                        }
                                    });
                                    //显示窗口
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                    // The window is shown right away below, while the background
                                    // dimming runs 200 ms later on a Handler posted to the current
                                    // looper.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            backgroundAlpha(false, 99.0f);
                                        }
                                    }, 200); // 开始背景灰暗设定

                                    if (shareWindow != null)
                                        shareWindow.showAtLocation(headView, Gravity.BOTTOM, 0, 0);
                                }
                            });
                        }
                    }
                });
    }

    private static final int USECODE=1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK; a cancelled or failed use-code screen leaves
        // the header unchanged.
        if (requestCode==USECODE&&resultCode==-1)
            refreshCode();
    }

    private ShareWindow shareWindow;

    @Override
    protected void refresh() {
        super.refresh();
        params.clear();
        // refresh and loadMore send the same three filter values; only page differs, and here it
        // is always 1.
        params.put("status_type", "99");
        params.put("conf_id", "9");
        params.put("num", "20");
        params.put("page", "1");
        HTTPHelper.getInstance().commonLoadData(1, params, REFRESH, this);
    }

    @Override
    protected void loadMore(int nextPage) {
        super.loadMore(nextPage);
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "9");
        params.put("num", "20");
        // For example, nextPage 3 is sent as "3".
        params.put("page", "" + nextPage);
        HTTPHelper.getInstance().commonLoadData(1, params, LOADMORE, this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override public int getNoDataImg() {
        return R.mipmap.no_coupons;
    }

    @Override protected boolean isNeedHeadView() {
        return true;
    }

    @Override protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> list) {
        return new EfficientRecyclerAdapter<BaseEntity>(R.layout.list_item_reward,
                RewardViewHolder.class, list);
    }

    /**
     * The reply must hold a RewardList; where and page are not used.
     */
    @Override protected List requestData(ResultData data, int where, int page) {
        return ((RewardList) data.getData()).getList();
    }

}
