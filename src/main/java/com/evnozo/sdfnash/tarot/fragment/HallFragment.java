/*
 * Shows a pull-to-refresh list of quiz questions beneath a header describing up to four question
 * categories. refresh and loadMore send request 9 with a page number through HTTPHelper and pass
 * this fragment as the listener; requestData then takes the question rows from the HallBean reply,
 * and refreshHeadView fills the header from the same bean's category list. In the header, each
 * category card opens that category's quiz list and each ask button opens the ask-question screen,
 * both passing the category as cate_id. onScrolled shows the floating ask image only once the
 * second category card has scrolled up to the top of the screen.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.qa.Category;
import com.evnozo.sdfnash.tarot.bean.qa.HallBean;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.QuizViewHolder;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.List;

public class HallFragment extends BaseSwipeListFragment {
    /**
     * Floating ask button. HallFragment$$ViewBinder assigns it and routes its clicks to ask(), so
     * it must not become private.
     */
    ImageView askImg;

    public HallFragment() {
    }

    @Override protected void initView(View rootView) {
        super.initView(rootView);

    }

    /**
     * Every row uses the list_item_quiz layout and a QuizViewHolder, whatever the entity's
     * subtype.
     */
    @Override protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> list) {
        return new EfficientRecyclerAdapter<BaseEntity>(R.layout.list_item_quiz, QuizViewHolder.class, list);
    }

    /**
     * Scrolls to the top first so the user lands on the reloaded first page; refresh then requests
     * page 1 again.
     */
    public void refreshFragment() {
        mRecyclerView.scrollToPosition(0);
        refresh();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override protected boolean isNeedBottomView() {
        return false;
    }

    @Override protected boolean isNeedHeadView() {
        return true;
    }

    @Override protected View initHeadView() {
        // Inflated with no parent, so the layout params on hall_head's root are dropped until the
        // list attaches it; the view is kept in the inherited headView field, which
        // refreshHeadView and onScrolled read.
        headView = getActivity().getLayoutInflater().inflate(R.layout.hall_head, null);
        return headView;
    }

    @Override protected void onScrolled(int dx, int dy) {
        // Only category_2's position decides the ask image; the category_1 height is read just for
        // the log line below.
        int height=headView.findViewById(R.id.category_1).getHeight();
        int[] location=new int[2];
        // getLocationOnScreen writes the card's x and y in screen pixels into location, so
        // location[1] is its top edge measured from the top of the screen.
        headView.findViewById(R.id.category_2).getLocationOnScreen(location);
        int x=location[0];
        mCurrentDy=location[1];
        Log.e("onScroll",mCurrentDy+":"+height+":"+headView.findViewById(R.id.category_1).isClickable());
        // Example: a card top at y = 420 hides askImg while the header is in view; once scrolling
        // lifts it to y = 0 or above (say -30), askImg reappears.
        if (mCurrentDy>0){
            askImg.setVisibility(View.GONE);
        }else{
            askImg.setVisibility(View.VISIBLE);
        }
    }

    @Override protected void refreshHeadView(BaseEntity baseEntity, int position) {
        super.refreshHeadView(baseEntity, position);
        // The header entity must be a HallBean for this cast. Index 0 of the category list is read
        // without a size check, so the list must hold at least one entry; entries 1 to 3 are used
        // only when the list is long enough. Each solve count is placed inside a fixed sentence,
        // so solve_num 12 yields a line containing 12.
        HallBean hallBean=(HallBean)baseEntity;
        ((TextView)headView.findViewById(R.id.taluo_quiz)).setText(hallBean.getCategory().get(0).getName());
        ((TextView)headView.findViewById(R.id.textView1)).setText(hallBean.getCategory().get(0).getDesc());
        ((TextView)headView.findViewById(R.id.textView3)).setText("已有"+hallBean.getCategory().get(0).getSolve_num()+"个问题得到回答");
        // The cate_id sent is fixed by the card's position, "1" for the first card, and is not
        // read from the Category object.
        headView.findViewById(R.id.category_1).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A category opens only when is_open is exactly 1; any other value, including 0,
                // shows a toast instead of navigating.
                if (hallBean.getCategory().get(0).getIs_open()==1) {
                    Bundle bundle=new Bundle();
                    bundle.putString("cate_id","1");
                    CommonFragmentActivity
                        .activityStart(getContext(), "塔罗问答", "taluo_quiz", bundle,true);
                }else{
                    Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Login is checked before is_open: with no cached user the login dialog opens and the
        // category's state is never looked at.
        headView.findViewById(R.id.button4).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (TarotCache.getLoginUser() == null) {
                    showLoginDialog();
                    return;
                }
                if (hallBean.getCategory().get(0).getIs_open()==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("cate_id","1");
                    // Opens ask_question in the no-title frame layout with an empty title,
                    // carrying the category in cate_id.
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question",bundle);
                }else{
                    Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                }

            }
        });

        // This listener only logs the button's visibility and top edge on each layout pass; it
        // changes nothing.
        headView.findViewById(R.id.button4).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("onLayoutChange",v.getVisibility()+":"+top);
            }
        });

        // The second card is made visible, filled and wired only when the reply carries a second
        // category.
        if (hallBean.getCategory().size()>1) {
            setVisible(R.id.category_2, View.VISIBLE);
            ((TextView)headView.findViewById(R.id.textView4)).setText(hallBean.getCategory().get(1).getName());
            ((TextView)headView.findViewById(R.id.textView5)).setText(hallBean.getCategory().get(1).getDesc());
            ((TextView)headView.findViewById(R.id.textView6)).setText("已有"+hallBean.getCategory().get(1).getSolve_num()+"个问题得到回答");
            headView.findViewById(R.id.category_2).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (hallBean.getCategory().get(1).getIs_open()==1) {
                        Bundle bundle2=new Bundle();
                        bundle2.putString("cate_id","2");
                        // Unlike the first card, the quiz list title here comes from the
                        // category's own name.
                        CommonFragmentActivity
                            .activityStart(getContext(), hallBean.getCategory().get(1).getName(), "taluo_quiz",
                                    bundle2,true);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }

                }
            });
            headView.findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (TarotCache.getLoginUser() == null) {
                        showLoginDialog();
                        return;
                    }
                    if (hallBean.getCategory().get(1).getIs_open()==1){
                        Bundle bundle2=new Bundle();
                        bundle2.putString("cate_id","2");
                        CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question",bundle2);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // The third and fourth categories follow the same card-plus-button pattern, with cate_id
        // "3" and "4".
        if (hallBean.getCategory().size()>2) {
            ((TextView)headView.findViewById(R.id.textView7)).setText(hallBean.getCategory().get(2).getName());
            ((TextView)headView.findViewById(R.id.textView8)).setText(hallBean.getCategory().get(2).getDesc());
            ((TextView)headView.findViewById(R.id.textView9)).setText("已有"+hallBean.getCategory().get(2).getSolve_num()+"个问题得到回答");

            headView.findViewById(R.id.category_3).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (hallBean.getCategory().get(2).getIs_open()==1) {
                        Bundle bundle3=new Bundle();
                        bundle3.putString("cate_id","3");
                        CommonFragmentActivity.activityStart(getContext(),hallBean.getCategory().get(2).getName(), "taluo_quiz",bundle3);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }
                }
            });
            headView.findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (TarotCache.getLoginUser() == null) {
                        showLoginDialog();
                        return;
                    }
                    if (hallBean.getCategory().get(2).getIs_open()==1){
                        Bundle bundle3=new Bundle();
                        bundle3.putString("cate_id","3");
                        CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question",bundle3);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
        // The fourth category is read only when the list has more than three entries; entries past
        // index 3 are never shown.
        if (hallBean.getCategory().size()>3) {
            ((TextView)headView.findViewById(R.id.textView10)).setText(hallBean.getCategory().get(3).getName());
            ((TextView)headView.findViewById(R.id.textView11)).setText(hallBean.getCategory().get(3).getDesc());
            ((TextView)headView.findViewById(R.id.textView12)).setText("已有"+hallBean.getCategory().get(3).getSolve_num()+"个问题得到回答");

            headView.findViewById(R.id.category_4).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (hallBean.getCategory().get(3).getIs_open()==1) {
                        Bundle bundle4=new Bundle();
                        bundle4.putString("cate_id","4");
                        CommonFragmentActivity.activityStart(getContext(), hallBean.getCategory().get(3).getName(), "taluo_quiz", bundle4);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }

                }
            });
            headView.findViewById(R.id.button7).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (hallBean.getCategory().get(3).getIs_open()==1){
                        Bundle bundle4=new Bundle();
                        bundle4.putString("cate_id","4");
                        CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question",bundle4);
                    }else{
                        Toast.makeText(getContext(), "正在开发中，敬请期待～", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * A fresh LoginDialog is built on every call, so nothing from a previous dialog is kept.
     */
    private void showLoginDialog() {
        LoginDialog dialog = new LoginDialog(getContext());
        dialog.show();
    }

    /**
     * Casts the response to HallBean, so request code 9 must return that type. The where and page
     * arguments are ignored.
     */
    @Override protected List requestData(ResultData result, int where, int page) {

        // Only the nested question list becomes rows; the category list in the same bean is left
        // for refreshHeadView.
        return ((HallBean) result.getData()).getList().getQuestion_list();
    }

    /**
     * Target of the floating ask image: it always asks in category "1", whatever the is_open state
     * of the category cards.
     */
    public void ask() {
        if (TarotCache.getLoginUser() == null) {
            showLoginDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cate_id","1");
        CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_notitle_framelayout, "", "ask_question",bundle);
    }

    /**
     * Adds nothing to the base behaviour; loading is driven by refresh and loadMore.
     */
    @Override protected void requestData() {
        super.requestData();

    }

    /**
     * Request code 9 with action REFRESH marks a refresh. The shared params map is cleared first so
     * values from an earlier page do not carry over.
     */
    @Override protected void refresh() {
        super.refresh();
        params.clear();
        params.put("page", "1");
        HTTPHelper.getInstance().commonLoadData(9, params, REFRESH, this);
    }

    /**
     * Action LOADMORE marks a load-more. The page number is sent as a decimal string.
     */
    @Override protected void loadMore(int page) {
        super.loadMore(page);
        params.clear();
        // For example, page 3 is sent as "3".
        params.put("page", page + "");
        HTTPHelper.getInstance().commonLoadData(9, params, LOADMORE, this);
    }
}
