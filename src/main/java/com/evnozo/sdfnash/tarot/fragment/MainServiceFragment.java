/*
 * Shows the service list for the t_id fragment argument under a header with photo, name and star
 * rating. loadData sends a single request with only t_id, and needLoadMore returns false, so the
 * list is never paged. refreshHeadView saves taroter and accId from the response, and onClick
 * needs both to start a chat session.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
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
import com.evnozo.sdfnash.tarot.base.BaseLoadListFragment;
import com.evnozo.sdfnash.tarot.bean.ServiceList;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.SessionHelper;
import com.evnozo.sdfnash.tarot.viewholder.ServiceViewHolder;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainServiceFragment extends BaseLoadListFragment {


    /**
     * Kept so that refreshHeadView can look up the header's child views after it has been
     * inflated.
     */
    View headView;
    String accId;

    /**
     * Header data from the last response. onClick checks it before starting a session and takes
     * the online status from it.
     */
    Taroter taroter;

    @Override
    protected View initHeadView() {

        headView = getActivity().getLayoutInflater().inflate(R.layout.service_head, null);
        return headView;
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        // A non-blank onlineText argument overrides the button label. insultBtn must already be
        // bound by this point.
        onlineText = getArguments().getString("onlineText");
        if (!StringUtils.isBlank(onlineText)) {
            insultBtn.setText(onlineText);
        }
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored. Each call requests the whole list for t_id.
        Map<String, String> loginParam = new HashMap<>();
        String t_id;
        t_id = getArguments().getString("t_id");
        loginParam.put("t_id", t_id);
        HTTPHelper.getInstance().serviceList(loginParam, 1, this);
    }

    @Override
    protected void refreshHeadView(BaseEntity result, int from) {
        super.refreshHeadView(result, from);
        ServiceList entity = (ServiceList) result;
        taroter = entity.getTls();
        // accId and taroter stay null until this runs; a consult click before that is ignored.
        accId = taroter.getYx_accid();
        ImageView image = headView.findViewById(R.id.head_img);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(taroter.getPhoto_s()).apply(options).into(new
                BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (getContext() == null || getContext().getResources() == null) {
                            return;
                        }
                        RoundedBitmapDrawable driver = RoundedBitmapDrawableFactory.create
                                (getContext().getResources(), resource);
                        driver.setCircular(true);// 设置为圆形
                        image.setImageDrawable(driver);
                    }
                });
        TextView tvName = headView.findViewById(R.id.tv_service_name);
        tvName.setText(taroter.getNickname());
        AppCompatRatingBar appCompatRatingBar = headView.findViewById(R.id.img_service_point);
        // Unlike the comment header, getStar is already numeric here, so it needs no parsing.
        appCompatRatingBar.setRating(taroter.getStar());
        ImageView starImg =  headView.findViewById(R.id.img_star);
        // Same bands as the comment header: 2.5 gives ic_stat_02, only exactly 5 gives ic_stat_05,
        // and out-of-range values leave the image as it is.
        if (taroter.getStar() >= 0 && taroter.getStar() < 2) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_01);
        }else if (taroter.getStar() >= 2 && taroter.getStar() < 3) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_02);
        }else if (taroter.getStar() >= 3 && taroter.getStar() < 4) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_03);
        }else if (taroter.getStar() >= 4 && taroter.getStar() < 5) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_04);
        }else if (taroter.getStar() == 5) {
        	 
        	starImg.setImageResource(R.mipmap.ic_stat_05);
        }
        
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected boolean needLoadMore() {
        return false;
    }

    @Override
    protected List requestData(ResultData result, int type, int page) {
        // The rows are the list inside ServiceList. type and page are not used.
        ServiceList entity = (ServiceList) result.getData();
        return entity.getList();
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> list) {
        return new EfficientRecyclerAdapter(R.layout.item_service_list, ServiceViewHolder.class, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_service;
    }

    /**
     * Package-private so the generated ViewBinder can assign it.
     */
    TextView insultBtn;

    String onlineText;

    @Override
    public void onClick(View view) {

        // super.onClick runs before the login check, so base click handling happens even for
        // logged-out users.
        super.onClick(view);

        if (TarotCache.getLoginUser() == null) {
            new LoginDialog(getContext()).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_insult:
                // taroter and accId are set together in refreshHeadView. A click before the header
                // has loaded is ignored.
                if (taroter == null) {
                    break;
                }
                // The online status comes from the loaded taroter, not from the fragment arguments
                // as in MainCommentFragment.
                SessionHelper.startP2PSession(getActivity(), accId, taroter.getOnline_status());
                break;
        }
    }
}
