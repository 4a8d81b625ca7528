/*
 * Shows a paged, swipe-refreshable list of comments for the t_id given in the fragment arguments,
 * under a header that summarizes ratings. refresh and loadMore build the same request (t_id, page,
 * 20 rows, an optional cate) and pass this fragment as the callback to HTTPHelper.commentList.
 * Responses reach refreshHeadView, which fills the header, and requestData, which pulls out the
 * rows that the adapter from bindArrayAdapter shows. Two fields carry state between these steps.
 * cate is set by the header's tab widget and read by both request builders, and accId is set from
 * header data and read by onClick.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.CommentList;
import com.evnozo.sdfnash.tarot.bean.TaroterInfo;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.SessionHelper;
import com.evnozo.sdfnash.tarot.viewholder.CommentViewHolder;
import com.evnozo.sdfnash.tarot.widget.CommentTabMenuWidget;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainCommentFragment extends BaseSwipeListFragment {
    private ImageView headImg;
    private TextView nickName;
    private TextView totalCount;
    private AppCompatRatingBar mRatingBar;
    private ProgressBar mRateSpeed;
    private ProgressBar mRateAttitude;
    private ProgressBar mRateRight;
    private ProgressBar mRateHelp;
    private TextView mTvSpeed;
    private TextView mTvAttitude;
    private TextView mTvRight;
    private TextView mTvHelp;
    /**
     * Chat account id from the latest header response. While it is null, btn_insult clicks do
     * nothing.
     */
    private String accId;

    /**
     * Category chosen in the header tab widget. When it is null or blank, no cate parameter is
     * sent, so requests are unfiltered.
     */
    private String cate;

    private CommentTabMenuWidget mCommentTabMenuWidget;

    @Override
    protected View initHeadView() {
        // Stored in headView because refreshHeadView later finds img_star through it. With a null
        // parent, the layout params of the XML root are not applied.
        headView = getActivity().getLayoutInflater().inflate(R.layout
                .comment_head, null);
        headImg = (ImageView) headView.findViewById(R.id.img_comment_avatar);
        nickName = (TextView) headView.findViewById(R.id.tv_comment_name);
        mRatingBar = (AppCompatRatingBar) headView.findViewById(R.id.img_service_point);
        totalCount = (TextView) headView.findViewById(R.id.tv_total_comment);

        mRateSpeed = (ProgressBar) headView.findViewById(R.id.speed_bar);
        mRateAttitude = (ProgressBar) headView.findViewById(R.id.attitude_bar);
        mRateHelp = (ProgressBar) headView.findViewById(R.id.help_bar);
        mRateRight = (ProgressBar) headView.findViewById(R.id.right_bar);

        mTvSpeed = (TextView) headView.findViewById(R.id.tv_point_speed);
        mTvAttitude = (TextView) headView.findViewById(R.id.tv_point_attitude);
        mTvHelp = (TextView) headView.findViewById(R.id.tv_point_help);
        mTvRight = (TextView) headView.findViewById(R.id.tv_point_right);

        mCommentTabMenuWidget = headView.findViewById(R.id.tab_menu);
        return headView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_comment;
    }

    @Override
    protected void refresh() {
        super.refresh();
        Map<String, String> param = new HashMap<>();
        String t_id;
        t_id = getArguments().getString("t_id");
        param.put("t_id", t_id);
        // A refresh always starts again at page 1 with 20 rows. loadMore asks for the same page
        // size, so later pages follow on without gaps.
        param.put("page", "1");
        param.put("num", "20");
        if (!StringUtils.isBlank(cate)) {
            param.put("cate", cate);
        }
        // REFRESH marks a refresh request, as opposed to the LOADMORE that loadMore sends.
        HTTPHelper.getInstance().commentList(param, REFRESH, this);
    }

    @Override
    protected void refreshHeadView(BaseEntity result, int from) {
        super.refreshHeadView(result, from);
        // The cast expects every response handed here to carry a CommentList. Another type throws
        // ClassCastException.
        CommentList entity = (CommentList) result;
        TaroterInfo taroter = entity.getInfo();
        accId = taroter.getTls_accid();
        // skipMemoryCache makes Glide skip its memory cache, so each header refresh decodes the
        // photo again instead of reusing a cached bitmap.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(taroter.getTls_photo()).apply(options).into(new
                BitmapImageViewTarget(headImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Glide can deliver the bitmap after the fragment has detached, when
                        // getContext() returns null. The bitmap is then dropped instead of
                        // crashing.
                        if (getContext() == null || getContext().getResources() == null) {
                            return;
                        }
                        RoundedBitmapDrawable driver = RoundedBitmapDrawableFactory.create
                                (getContext().getResources(), resource);
                        driver.setCircular(true);// 设置为圆形
                        headImg.setImageDrawable(driver);
                    }
                });
        nickName.setText(taroter.getTls_nickname());
        totalCount.setText(taroter.getStar_avg());
        // The star value is a string. A non-numeric value throws NumberFormatException here and
        // stops the rest of the header from filling.
        mRatingBar.setRating(Float.parseFloat(taroter.getStar()));
        ImageView starImg =  headView.findViewById(R.id.img_star);
        // Picks a badge by rating band: 1.5 gives ic_stat_01, 3.0 gives ic_stat_03, 4.99 gives
        // ic_stat_04, and only exactly 5 gives ic_stat_05. Values below 0 or above 5 leave the
        // image unchanged.
        if (Float.parseFloat(taroter.getStar()) >= 0 && Float.parseFloat(taroter.getStar()) < 2) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_01);
        }else if (Float.parseFloat(taroter.getStar()) >= 2 && Float.parseFloat(taroter.getStar()) < 3) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_02);
        }else if (Float.parseFloat(taroter.getStar()) >= 3 && Float.parseFloat(taroter.getStar()) < 4) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_03);
        }else if (Float.parseFloat(taroter.getStar()) >= 4 && Float.parseFloat(taroter.getStar()) < 5) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_04);
        }else if (Float.parseFloat(taroter.getStar()) == 5) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_05);
        }
        
        // Each sub-score is scaled by 100 and truncated, so "4.56" becomes progress 456 and
        // "4.999" becomes 499.
        mRateSpeed.setProgress((int)(Float.parseFloat(taroter.getStar1())*100));
        mRateAttitude.setProgress((int)(Float.parseFloat(taroter.getStar2())*100));
        mRateRight.setProgress((int)(Float.parseFloat(taroter.getStar3())*100));
        mRateHelp.setProgress((int)(Float.parseFloat(taroter.getStar4())*100));

        mTvSpeed.setText(String.valueOf(taroter.getStar1()));
        mTvAttitude.setText(String.valueOf(taroter.getStar2()));
        mTvRight.setText(String.valueOf(taroter.getStar3()));
        mTvHelp.setText(String.valueOf(taroter.getStar4()));

        mCommentTabMenuWidget.refreshData(taroter);
        // The listener is registered again on every header refresh. Choosing a tab stores its text
        // in cate and restarts from page 1 with that filter. Later loadMore calls also read cate,
        // so paging stays inside the chosen category.
        mCommentTabMenuWidget.setMyTabSelectListener(new CommentTabMenuWidget.CommentTabSelectListener() {
            @Override
            public void selectText(String text) {
                cate = text;
                refresh();
            }
        });
    }

    @Override
    protected void loadMore(int page) {
        super.loadMore(page);
        Map<String, String> param = new HashMap<>();
        String t_id = getArguments().getString("t_id");
        param.put("t_id", t_id);
        // page comes from the base class, so page 2 is sent as "2", with the same 20-row size and
        // cate filter as refresh.
        param.put("page", "" + page);
        param.put("num", "20");
        if (!StringUtils.isBlank(cate)) {
            param.put("cate", cate);
        }
        // LOADMORE marks a load-more request.
        HTTPHelper.getInstance().commentList(param, LOADMORE, this);
    }

    @Override
    protected List requestData(ResultData result, int where, int page) {
        // Used for both REFRESH and LOADMORE responses. where and page are ignored, and the rows
        // are the list inside the CommentList.
        CommentList entity = (CommentList) result.getData();
        return entity.getList();
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> list) {
        // Each row is inflated from item_comment_list and bound by a CommentViewHolder.
        return new EfficientRecyclerAdapter(R.layout.item_comment_list, CommentViewHolder.class, list);
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected boolean isNeedBottomView() {
        return true;
    }

    @Override
    protected String getEndText() {
        return "已显示近一年全部评价";
    }

    @Override
    protected int getNoneText() {
        return R.string.no_comment;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_comment;
    }

    /**
     * Package-private so the generated ViewBinder in the same package can assign it.
     */
    TextView insultBtn;

    String onlineText;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        // A non-blank onlineText argument replaces the button label, otherwise the layout's text
        // stays. insultBtn must already be bound when this runs, or setText throws
        // NullPointerException.
        onlineText = getArguments().getString("onlineText");
        if (!StringUtils.isBlank(onlineText)) {
            insultBtn.setText(onlineText);
        }
    }

    @Override
    public void onClick(View view) {
        // The login check runs before super.onClick, so a logged-out user only sees the login
        // dialog and the base click handling is skipped.
        if (TarotCache.getLoginUser() == null) {
            new LoginDialog(getContext()).show();
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_insult:
                // Online status is taken from the fragment arguments. accId stays null until the
                // head has loaded, and a click before that is ignored.
                if (accId == null) {
                    break;
                }
                SessionHelper.startP2PSession(getActivity(), accId, getArguments().getString("online_status"));
                break;
        }
    }
}
