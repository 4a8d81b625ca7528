/*
 * Shows a course's comments as a paged swipe list, with a head view summing up the average
 * ratings. The bundle passed to newInstance must carry "courseId", which refresh and loadMore send
 * with the page to courseCommentList, passing this fragment as callback with REFRESH or LOADMORE.
 * Since isNeedHeadView returns true, the base class uses the view from initHeadView.
 * refreshHeadView fills that view from the reply's star info, while requestData returns the
 * comment list for the rows.
 */
package com.evnozo.sdfnash.tarot.smalltalk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.stalk.StComment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.StCommentViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StCommentFragment extends BaseSwipeListFragment {
    /**
     * Head-view widgets are assigned only in initHeadView, so refreshHeadView relies on that
     * having run first.
     */
    private TextView totalCount;
    private ProgressBar mRateSpeed;
    private ProgressBar mRateAttitude;
    private ProgressBar mRateHelp;
    private ProgressBar mRateRight;
    private TextView mTvSpeed;
    private TextView mTvAttitude;
    private TextView mTvHelp;
    private TextView mTvRight;

    public static StCommentFragment newInstance(Bundle bundle) {
        StCommentFragment stCommentFragment = new StCommentFragment();
        stCommentFragment.setArguments(bundle);
        return stCommentFragment;
    }

    @Override
    protected View initHeadView() {
        // Stores the inflated view in the inherited headView field and also returns it.
        headView = getActivity().getLayoutInflater().inflate(R.layout.st_comment_head, null);
        totalCount = (TextView) headView.findViewById(R.id.tv_total_comment);
        mRateSpeed = (ProgressBar) headView.findViewById(R.id.speed_bar);
        mRateAttitude = (ProgressBar) headView.findViewById(R.id.attitude_bar);
        mRateHelp = (ProgressBar) headView.findViewById(R.id.help_bar);
        mRateRight = (ProgressBar) headView.findViewById(R.id.right_bar);
        mTvSpeed = (TextView) headView.findViewById(R.id.tv_point_speed);
        mTvAttitude = (TextView) headView.findViewById(R.id.tv_point_attitude);
        mTvHelp = (TextView) headView.findViewById(R.id.tv_point_help);
        mTvRight = (TextView) headView.findViewById(R.id.tv_point_right);
        return headView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // A fresh map per request, so only course_id and page are sent. The "courseId" argument
        // must be present or null is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", getArguments().getString("courseId"));
        params.put("page", "1");
        HTTPHelper.getInstance().courseCommentList(params, REFRESH, this);
    }

    @Override
    protected void refreshHeadView(BaseEntity bean, int type) {
        super.refreshHeadView(bean, type);
        StComment data = (StComment) bean;
        // The overall average is shown as plain text. The four per-aspect averages below arrive as
        // strings.
        totalCount.setText(data.getStar_info().getAvg_star() + "");
        // Each string is parsed, scaled by 100 and truncated: "4.25" gives progress 425. A null or
        // non-numeric value throws here.
        mRateSpeed.setProgress((int) (100 * Double.parseDouble(data.getStar_info().getAvg_star1())));
        mRateAttitude.setProgress((int) (100 * Double.parseDouble(data.getStar_info().getAvg_star2())));
        // avg_star3 feeds the "right" bar and avg_star4 the "help" bar. The text lines below keep
        // the same pairing, so reorder both together.
        mRateRight.setProgress((int) (100 * Double.parseDouble(data.getStar_info().getAvg_star3())));
        mRateHelp.setProgress((int) (100 * Double.parseDouble(data.getStar_info().getAvg_star4())));
        // Shows the raw strings unchanged, so the label reads "4.25" while its bar holds 425.
        mTvSpeed.setText(String.valueOf(data.getStar_info().getAvg_star1()));
        mTvAttitude.setText(String.valueOf(data.getStar_info().getAvg_star2()));
        mTvRight.setText(String.valueOf(data.getStar_info().getAvg_star3()));
        mTvHelp.setText(String.valueOf(data.getStar_info().getAvg_star4()));
    }

    @Override
    protected void loadMore(int page) {
        super.loadMore(page);
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", getArguments().getString("courseId"));
        // The page number the base class passes in is sent as text: page 2 becomes "2".
        params.put("page", page + "");
        HTTPHelper.getInstance().courseCommentList(params, LOADMORE, this);
    }

    @Override
    protected List requestData(ResultData res, int type, int page) {
        // Both refresh and load-more replies are read as StComment. The same reply also feeds
        // refreshHeadView.
        StComment ste = (StComment) res.getData();
        return ste.getComment_list();
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> mData) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_st_comment_, StCommentViewHolder.class, mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_comment;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }
}
