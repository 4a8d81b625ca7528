/*
 * Shows a pull-to-refresh list of questions for one category, whose id comes from the cate_id
 * argument and is sent with every page request. The list has a header with an ask button and a
 * category image, and the ask_img view leads to the same action. A user who is not logged in gets
 * a login dialog; otherwise CommonFragmentActivity is started for ask_question with cate_id in its
 * bundle. requestData pulls the question list out of each HallBean response.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.qa.HallBean;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.QuizViewHolder;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.List;

public class TaluoQuizFragment extends BaseSwipeListFragment {

    /**
     * Keeps the bundle as the fragment's arguments. It must carry cate_id as a string, which
     * initView reads without a null check.
     */
    public static TaluoQuizFragment newInstance(Bundle bundle) {
        TaluoQuizFragment taluoQuizFragment = new TaluoQuizFragment();
        taluoQuizFragment.setArguments(bundle);

        return taluoQuizFragment;
    }

    private String cateId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_taluo_quiz;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Read before super.initView so that cateId is already set for initHeadView, refresh and
        // loadMore if the base setup calls them.
        cateId = getArguments().getString("cate_id");
        super.initView(view);
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> questionLists) {
        return new EfficientRecyclerAdapter(R.layout.list_item_quiz, QuizViewHolder.class, questionLists);
    }

    @Override
    protected View initHeadView() {
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_taluo_quiz, null, false);

        headView.findViewById(R.id.ask_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result from TarotCache.getLoginUser counts as logged out, and no screen
                // is opened in that case.
                if (TarotCache.getLoginUser() == null) {

                    showLoginDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cate_id", cateId);

                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question", bundle);
                }
            }
        });

        // Only cate_id "2" swaps the header image; any other value keeps the image set in
        // head_taluo_quiz. cateId must not be null here, since a switch on a null String throws
        // NullPointerException.
        switch (cateId) {
            case "2":
                ((ImageView) headView.findViewById(R.id.head_img)).setImageResource(R.mipmap.xingz_b);
                break;
        }

        return headView;
    }

    @Override
    protected List requestData(ResultData result, int where, int page) {
        HallBean hallBean = (HallBean) result.getData();

        // The response data must be a HallBean, whose nested list object holds the questions.
        return hallBean.getList().getQuestion_list();
    }

    @Override
    protected void refreshHeadView(BaseEntity baseEntity, int refreshType) {
        super.refreshHeadView(baseEntity, refreshType);
    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog(getContext());
        loginDialog.show();
    }

    @Override
    protected void refresh() {
        super.refresh();

        params.clear();
        params.put("page", "1");
        params.put("cate_id", cateId);
        // Request code 9; mode REFRESH replaces the list, mode LOADMORE in loadMore appends.
        HTTPHelper.getInstance().commonLoadData(9, params, REFRESH, this);
    }

    @Override
    protected void loadMore(int nextPage) {
        super.loadMore(nextPage);

        params.clear();
        // nextPage is sent as text, so page 2 goes out as "2", with the same cate_id that refresh
        // sends.
        params.put("page", "" + nextPage);
        params.put("cate_id", cateId);

        HTTPHelper.getInstance().commonLoadData(9, params, LOADMORE, this);
    }

    @OnClick(R.id.ask_img)
    public void ask() {
        if (TarotCache.getLoginUser() == null) {

            showLoginDialog();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("cate_id", cateId);

            CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question", bundle);
        }
    }
}
