/*
 * Shows a tarot reader's detail page: avatar, star badge, four rating bars, review counts, up to
 * four services and the latest reviews, with a consult button. Two requests go out together from
 * initView, and onNext routes each response by its request type: DETAIL fills the page through
 * showDetail, and SERVICE supplies the online status and any missing chat account or button text.
 * Whichever response first carries an account fills yxAccid, and the other then leaves it alone.
 * The consult button starts a chat when the user is logged in and shows the login dialog
 * otherwise. The more-services and more-reviews links open MainMessageActivity on page 0 or 1.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.Comment;
import com.evnozo.sdfnash.tarot.bean.Service;
import com.evnozo.sdfnash.tarot.bean.ServiceList;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.bean.TaroterDetailInfo;
import com.evnozo.sdfnash.tarot.bean.TaroterInfo;
import com.evnozo.sdfnash.tarot.databinding.ActivityTarotBinding;
import com.evnozo.sdfnash.tarot.databinding.ItemServiceListBinding;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.SessionHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.CommentViewHolder;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 塔罗师详情：头像、评分、服务项目（最多4个）、最新评价，底部咨询按钮。
 * The page comes from taluoshi/detail; taluoshi/servicelist adds the reader's online status (and
 * the chat account and button text when the caller had none).
 */
public class TarotActivity extends BaseSTActivity implements ResultSubscriber.OnResultListener {

    /**
     * Request-type tags passed to HTTPHelper and echoed back to onNext to tell the two responses
     * apart.
     */
    private static final int DETAIL = 1;
    private static final int SERVICE = 2;

    private ActivityTarotBinding binding;

    private String tId;
    /**
     * May arrive blank from the caller; then the first response that carries an account fills it.
     */
    private String yxAccid;
    /**
     * A non-blank caller value wins over the server's button text.
     */
    private String buttonText;
    /**
     * Stays "" until the servicelist response arrives, and is handed as is to the chat session and
     * to MainMessageActivity.
     */
    private String onlineStatus = "";

    public static void startActivity(Context context, String tId, String yxAccid, String buttonText) {
        Intent intent = new Intent(context, TarotActivity.class);
        intent.putExtra("tId", tId);
        intent.putExtra("yx_accid", yxAccid);
        intent.putExtra("button_text", buttonText);
        // View holders may hold a non-activity context.
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot;
    }

    @Override
    protected String getTitleBar() {
        return "塔罗师详情";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void getIntentData() {
        tId = getIntent().getStringExtra("tId");
        yxAccid = getIntent().getStringExtra("yx_accid");
        buttonText = getIntent().getStringExtra("button_text");
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivityTarotBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The layout's own back arrow and title stand in for the action bar's.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        if (!StringUtils.isBlank(buttonText)) {
            // Otherwise the layout's default text stays until the servicelist response may replace
            // it.
            binding.btnInsult.setText(buttonText);
        }
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setNestedScrollingEnabled(false);

        binding.btnInsult.setOnClickListener(this);
        binding.moreService.setOnClickListener(this);
        binding.moreComment.setOnClickListener(this);
        binding.btnGoodComment.setOnClickListener(this);

        Map<String, String> param = new HashMap<>();
        param.put("t_id", tId);
        // Both calls share one param map holding only t_id, and their responses may arrive in
        // either order.
        HTTPHelper.getInstance().tarotDetail(param, DETAIL, this);
        HTTPHelper.getInstance().serviceList(param, SERVICE, this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_insult:
                // A logged-out user gets the login dialog and no chat is opened.
                if (TarotCache.getLoginUser() == null) {
                    new LoginDialog(this).show();
                } else {
                    SessionHelper.startP2PSession(this, yxAccid, onlineStatus);
                }
                break;
            case R.id.more_service:
                openMessage(0);
                break;
            case R.id.more_comment:
            // Both the more-reviews link and the good-review button open the reviews tab.
            case R.id.btn_good_comment:
                openMessage(1);
                break;
        }
    }

    /**
     * 服务（0）或评价（1）页
     */
    private void openMessage(int page) {
        Intent intent = new Intent(this, MainMessageActivity.class);
        intent.putExtra("tId", tId);
        intent.putExtra("yx_accid", yxAccid);
        intent.putExtra("page", page);
        // Passes the button's current text, whether it came from the caller, the server or the
        // layout.
        intent.putExtra("online_text", binding.btnInsult.getText().toString());
        intent.putExtra("online_status", onlineStatus);
        startActivity(intent);
    }

    @Override
    public void onNext(ResultData data, int requestType) {
        if (!data.isSuccess() || data.getData() == null) {
            // Only a failed detail request shows a message; a failed servicelist leaves
            // onlineStatus at "" without a toast.
            if (requestType == DETAIL) {
                showToast(data.getMsg());
            }
            return;
        }
        if (requestType == DETAIL) {
            showDetail((TaroterDetailInfo) data.getData());
        } else if (requestType == SERVICE) {
            Taroter taroter = ((ServiceList) data.getData()).getTls();
            if (taroter == null) {
                // Without a reader object the status, account and button text all stay as they
                // are.
                return;
            }
            onlineStatus = taroter.getOnline_status();
            if (StringUtils.isBlank(yxAccid)) {
                yxAccid = taroter.getYx_accid();
            }
            // Server text is used only when the caller gave none and the server sends a non-blank
            // value.
            if (StringUtils.isBlank(buttonText) && !StringUtils.isBlank(taroter.getOnline_status_button())) {
                binding.btnInsult.setText(taroter.getOnline_status_button());
            }
        }
    }

    private void showDetail(TaroterDetailInfo detail) {
        TaroterInfo info = detail.getInfo();
        if (info != null) {
            if (StringUtils.isBlank(yxAccid)) {
                yxAccid = info.getTls_accid();
            }
            Glide.with(this).load(info.getTls_photo())
                    .apply(RequestOptions.circleCropTransform().error(R.mipmap.default_head))
                    .into(binding.settingTarotAvatar);
            binding.settingName.setText(info.getTls_nickname());
            // A missing or non-numeric star value parses to 0 and gets the lowest badge.
            float star = parse(info.getStar());
            setStarImg(binding.imgStar, star);
            binding.tvTotalComment.setText(info.getStar_avg());

            // 四项评分，满分5分，进度条按 x100 计
            binding.speedBar.setProgress((int) (parse(info.getStar1()) * 100));
            binding.attitudeBar.setProgress((int) (parse(info.getStar2()) * 100));
            binding.rightBar.setProgress((int) (parse(info.getStar3()) * 100));
            binding.helpBar.setProgress((int) (parse(info.getStar4()) * 100));
            binding.tvPointSpeed.setText(info.getStar1());
            binding.tvPointAttitude.setText(info.getStar2());
            binding.tvPointRight.setText(info.getStar3());
            binding.tvPointHelp.setText(info.getStar4());

            // Counts are parsed as floats and truncated; 10, 2 and 1 give "共13条评价".
            int good = (int) parse(info.getHaoping_count());
            int middle = (int) parse(info.getZhongping_count());
            int bad = (int) parse(info.getChaping_count());
            binding.joinInfo.setText("共" + (good + middle + bad) + "条评价");
            // The good-review rate is shown as sent, with a percent sign appended.
            binding.tvPercent.setText("好评率" + info.getHaopinglv() + "%");
            binding.tvNum.setText("好评 " + good);
            binding.tvMiddleComment.setText("中评 " + middle);
            binding.tvBadComment.setText("差评 " + bad);
        }

        ItemServiceListBinding[] items = {binding.itemService1, binding.itemService2,
                binding.itemService3, binding.itemService4};
        List<Service> services = detail.getServicelist();
        // Slots fill in list order; with two services, slots 1–2 show and 3–4 are hidden, and a
        // null list hides all four.
        for (int i = 0; i < items.length; i++) {
            if (services != null && i < services.size()) {
                showService(items[i], services.get(i));
                items[i].getRoot().setVisibility(View.VISIBLE);
            } else {
                items[i].getRoot().setVisibility(View.GONE);
            }
        }

        List<Comment> comments = detail.getCommentlist();
        // With no reviews the list and the good-review button are hidden, and the more-reviews
        // link shows the no-comment text.
        if (comments == null || comments.isEmpty()) {
            binding.commentList.setVisibility(View.GONE);
            binding.btnGoodComment.setVisibility(View.GONE);
            binding.moreComment.setText(R.string.no_comment);
        } else {
            // The adapter gets its own copy of the response's list.
            binding.commentList.setAdapter(new EfficientRecyclerAdapter(R.layout.item_comment_list,
                    CommentViewHolder.class, new ArrayList<>(comments)));
        }
    }

    /**
     * Same fields as ServiceViewHolder shows in the service list.
     */
    private void showService(ItemServiceListBinding item, Service service) {
        item.tvName.setText(service.getName());
        String price = service.getPrice() == null ? "" : service.getPrice();
        // The price is split at the decimal point into two text views; "29.90" gives "29." and
        // "90".
        String[] s = price.split("\\.");
        if (s.length == 2) {
            item.tvPrice.setText(s[0] + ".");
            item.tvPrice1.setText(s[1]);
        } else {
            // A price with no dot or with more than one, such as "30" or "1.2.3", goes whole into
            // the first view, and the second is cleared.
            item.tvPrice.setText(price);
            item.tvPrice1.setText("");
        }
        item.tvGood.setText("近77天好评数:" + service.getGood_count());
        item.tvDes.setText(service.getDescription());
    }

    /**
     * 星级徽章：[0,2) [2,3) [3,4) [4,5) 5
     */
    private static void setStarImg(ImageView starImg, float star) {
        // Values below 0, above 5, or between 5 and 5 exclusive of 5 itself (for example 5.5) set
        // no image and keep the current one.
        if (star >= 0 && star < 2) {
            starImg.setImageResource(R.mipmap.ic_stat_01);
        } else if (star >= 2 && star < 3) {
            starImg.setImageResource(R.mipmap.ic_stat_02);
        } else if (star >= 3 && star < 4) {
            starImg.setImageResource(R.mipmap.ic_stat_03);
        } else if (star >= 4 && star < 5) {
            starImg.setImageResource(R.mipmap.ic_stat_04);
        } else if (star == 5) {
            starImg.setImageResource(R.mipmap.ic_stat_05);
        }
    }

    private static float parse(String value) {
        try {
            // Any failure, including a null value, returns 0, so every caller gets a number.
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
