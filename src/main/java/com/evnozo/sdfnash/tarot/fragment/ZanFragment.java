/*
 * Shows a paged reward list topped by a header with a share button. Because isNeedHeadView returns
 * true, initHeadView builds that header. Its button opens the app's market listing, then sends
 * request code 6 and shows a snackbar if that request fails. refresh and loadMore reuse the
 * inherited params map: each clears it, fills status_type 99, conf_id 8, a page size of 20 and the
 * page number, then calls request code 1 tagged REFRESH or LOADMORE. requestData pulls each page's
 * entries out of the RewardList reply.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.RewardViewHolder;
import com.evnozo.sdfnash.tarot.widget.ShareWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZanFragment extends BaseSwipeListFragment {
    private ShareWindow shareWindow;
    /**
     * Kept as a field so the request's error callback can anchor its snackbar on the header view.
     */
    View headView;

    @Override
    protected View initHeadView() {
        // Inflating with a null parent means the layout_* attributes on the root of zan_head are
        // not applied.
        headView = getActivity().getLayoutInflater().inflate(R.layout.zan_head, null);

        headView.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + "com.evnozo.sdfnash.tarot");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                Map params = new HashMap();
                HTTPHelper.getInstance().commonLoadData(6, params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onNext(ResultData resultData, int returnCode) {
                        resultData.isSuccess();
                    }

                    @Override
                    public void onError(int code) {
                        // A failed report only shows a snackbar; a market launch that already
                        // happened is unaffected.
                        showSnackarBar(headView, "报错");
                    }

                    @Override
                    public void onCompleted(int code) {

                    }
                });
            }
        });
        return headView;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    public void backgroundAlpha(boolean fff, float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0 不透明
        getActivity().getWindow().setAttributes(lp);
        // When fff is true, the dim-behind flag is also cleared, so only the window alpha set
        // above changes how the background looks.
        if (fff)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The map is shared, so it is cleared first; otherwise keys set by another request would
        // be carried into this one.
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "8");
        params.put("num", "20");
        params.put("page", "1");
        HTTPHelper.getInstance().commonLoadData(1, params, REFRESH, this);
    }

    @Override
    protected void loadMore(int page) {
        super.loadMore(page);
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "8");
        params.put("num", "20");
        // The page number comes from the caller; the fixed filters and page size match refresh, so
        // pages line up with the first one.
        params.put("page", page + "");
        HTTPHelper.getInstance().commonLoadData(1, params, LOADMORE, this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> dataList) {
        return new EfficientRecyclerAdapter<BaseEntity>(R.layout.list_item_reward, RewardViewHolder.class, dataList);
    }

    @Override
    protected List requestData(ResultData resultData, int where, int page) {
        // The cast relies on request code 1 replies carrying a RewardList, and its entries are
        // returned as they are.
        RewardList rl = (RewardList) resultData.getData();
        return rl.getList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_coupons;
    }
}
