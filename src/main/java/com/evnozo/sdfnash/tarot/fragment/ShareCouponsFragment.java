/*
 * Shows a pull-to-refresh list of reward entries under a header whose share button opens a
 * ShareWindow popup at the bottom of the screen. While the popup is up, the activity window is
 * dimmed. backgroundAlpha sets the window alpha and, when asked, clears the dim flag; the popup's
 * dismiss listener uses it to undo the dimming. Pages of 20 entries are requested with fixed
 * status_type and conf_id values, and requestData unpacks each response as a RewardList.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.RewardViewHolder;
import com.evnozo.sdfnash.tarot.widget.ShareWindow;

import java.util.List;

public class ShareCouponsFragment extends BaseSwipeListFragment {

    View headView;
    private ShareWindow shareWindow;

    @Override
    protected View initHeadView() {
        headView = getActivity().getLayoutInflater().inflate(R.layout.share_coupons_head, null);
        headView.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareWindow is built on each tap and replaces the previous reference in
                // shareWindow.
                shareWindow = new ShareWindow(getContext() ,"情感帮-真人塔罗牌在线占卜"
                        , "你身边的塔罗顾问团"
                        , "http://share.example"
                        , ""
                        , 0);
                // Dismissing restores full opacity and, with flag true, removes the dim flag added
                // below.
                shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(true, 1.0f);
                    }
                });
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The alpha change is delayed 200 ms and passes flag false, so the dim flag stays
                // set while the popup is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backgroundAlpha(false, 99);
                    }
                }, 200);

                if(shareWindow != null) {
                    shareWindow.showAtLocation(headView, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        return headView;
    }

    @Override
    public void backgroundAlpha(boolean flag, float bgAlpha) {
        // Reads the current window attributes, changes only alpha and writes them back, because
        // the new value takes effect only through setAttributes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        if (flag) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Cleared first so that no key from an earlier request carries over. Refresh always asks
        // for page 1.
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "7");
        params.put("num", "20");
        params.put("page", "1");
        HTTPHelper.getInstance().commonLoadData(1, params, REFRESH, this);
    }

    @Override
    protected void loadMore(int nextPage) {
        super.loadMore(nextPage);
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "7");
        params.put("num", "20");
        // The page is sent as text, so a nextPage of 3 becomes "3".
        params.put("page", "" + nextPage);
        HTTPHelper.getInstance().commonLoadData(1, params, LOADMORE, this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> list) {
        return new EfficientRecyclerAdapter(R.layout.list_item_reward, RewardViewHolder.class, list);
    }

    @Override
    protected List requestData(ResultData result, int where, int page) {
        // The response data must be a RewardList, or this cast throws ClassCastException.
        RewardList rewardList = (RewardList) result.getData();

        return rewardList.getList();
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_coupons;
    }
}
