/*
 * Lets the user pick a card type, draw cards, record a voice question, upload it, create the
 * question on the server and pay for it. initView reads cate_id, picks the card layout, loads the
 * category price and starts fetching upload credentials. The submit button uploads the recording,
 * handler receives the upload result and calls creatQa, and the CREATEQA response stores qid and
 * calls goPay. Server replies arrive through the OnResultListener methods and are told apart by
 * request id. ossId and qid track progress: once either is set, later submits skip the upload or
 * the question creation and go on to payment.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.pingplusplus.android.Pingpp;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.bean.qa.Card;
import com.evnozo.sdfnash.tarot.bean.qa.CardSet;
import com.evnozo.sdfnash.tarot.bean.qa.CateCards;
import com.evnozo.sdfnash.tarot.bean.qa.PriceConfig;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.net.OssUploadHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.AlertDialog;
import com.evnozo.sdfnash.tarot.widget.PayBottomWindow;
import com.evnozo.sdfnash.tarot.widget.QuizPayDialog;
import com.evnozo.sdfnash.tarot.widget.RecordingWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快速提问
 */

public class QuickAskFragment extends BaseFragment implements ResultSubscriber.OnResultListener {
    /**
     * Filled by the generated ViewBinder. timeLiu also anchors every snackbar in this fragment.
     */
    ImageView timeLiu;
    //选牌布局
    ConstraintLayout selectPaiLayout;
    ImageView shengsj;
    //四元素
    ImageView fouryuansu;
    /**
     * Stays null until queryOSSKey succeeds and initOssClient runs. Submit checks for null and
     * asks for the config again.
     */
    private OSS oss;
    /**
     * Object key of the uploaded recording. A non-blank value means the upload already succeeded,
     * so submit goes straight to goPay.
     */
    private String ossId;
    OssUploadHelper.OSSBean mOSSBean;
    /**
     * The second entry of the category's price list. It is null until the LOADCATECARDS response
     * succeeds, and submit refuses to upload until then.
     */
    PriceConfig mPriceConfig;

    private RecordingWidget mRecordingWidget;

    /**
     * Card-type code sent as card_type. The three buttons set 1001, 1002 and 1003; category "2"
     * starts at 2001.
     */
    private int selectPai = 1001;

    private String cateId;

    private List<Card> mCards;

    //价格标签的具体价格
    private double payMoney = 0;
    /**
     * creatQa stores its first argument here. On the upload path that argument is CREATEQA, so
     * goPay passes 3 to the pay dialogs as the count.
     */
    private int buyAnswerCnt;
    PayBottomWindow payBottomWindow;
    /**
     * Zero means no question exists yet. Once CREATEQA sets it, creatQa skips creation and onClick
     * ignores card-type changes and draws.
     */
    private int qid;


    /**
     * The no-argument Handler binds to the looper of the thread that builds this fragment. The
     * upload callbacks post here so that view and request work runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // An upload may end after the user has left the screen.
            if (QuickAskFragment.this.getContext() == null) return;
            // what 0 means the upload succeeded and obj is the object key. what 1 means it failed
            // and obj is the server message.
            switch (msg.what) {
                case 0:
                    String objectKey = (String) msg.obj;
                    // Re-recording is locked once the file is uploaded, so the stored ossId keeps
                    // matching the recording.
                    mRecordingWidget.setReRecordBtnEnable(false);
                    ossId = objectKey;
                    params.put("card_type", "" + selectPai);
                    // parseDouble turns the price text into payMoney, for example "9.9" becomes
                    // 9.9. Text that is not a number throws NumberFormatException.
                    creatQa(CREATEQA, Double.parseDouble(mPriceConfig.getPrice()));
                    break;
                case 1:
                    Toast.makeText(QuickAskFragment.this.getContext(), "上传语音失败:" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Request ids that HTTPHelper hands back to the listener callbacks, so each response can be
     * matched to its request.
     */
    private static final int LOADCATECARDS = 1;
    private static final int DRAWCARDS = 2;
    private static final int CREATEQA = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_ask;
    }

    private View curSelectView;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The arguments must contain cate_id, because a switch on a null String throws
        // NullPointerException.
        cateId = getArguments().getString("cate_id");
        selectPaiLayout = view.findViewById(R.id.taluo_layout);
        // Only "2" changes the defaults: it shows the other layout and uses 2001. Every other id
        // keeps the first layout and 1001.
        switch (cateId) {
            case "2":
                selectPai = 2001;
                setVisible(R.id.zhanxing_layout, View.VISIBLE);
                setVisible(R.id.taluo_layout, View.INVISIBLE);
                selectPaiLayout = view.findViewById(R.id.zhanxing_layout);
                break;
        }
        selectPaiLayout.setVisibility(View.VISIBLE);
        // Marks the first card button as chosen, matching the default selectPai of 1001.
        timeLiu.setSelected(true);


        // params is shared by every request in this fragment, so it is cleared before each new
        // request to drop keys left over from the last one.
        params.clear();
        params.put("cate_id", cateId);
        HTTPHelper.getInstance().getCateCards(params, LOADCATECARDS, this);


        //上传设置 阿里云
        queryOSSKey();


        mRecordingWidget = (RecordingWidget) view.findViewById(R.id.recordingWidget);
        mRecordingWidget.setSubmitClickListener(new RecordingWidget.SubmitClickListener() {
            @Override
            public void onClick() {
                // First tap: upload the recording, and the handler then creates the question.
                // Later taps, once ossId is set, go straight to payment.
                if (StringUtils.isBlank(ossId)) {
                    // Without a price (its load failed) the question can't be created and paid.
                    if (mPriceConfig == null) {
                        showSnackarBar(timeLiu, getString(R.string.network_is_not_available));
                        return;
                    }
                    // No upload client yet means the credential request has not succeeded. The
                    // code asks again and tells the user to retry.
                    if (oss == null) {
                        queryOSSKey();
                        showSnackarBar(timeLiu, getString(R.string.network_is_not_available));
                        return;
                    }
                    showProgressDialog("正在上传语音文件...");
                    // Uploads the recorded file under its own file name. Both callbacks close the
                    // progress dialog and pass the result to handler rather than touching views
                    // directly.
                    OssUploadHelper.getInstance(new OssUploadHelper.UploadSuccessListener() {
                        @Override
                        public void onSuccess(String objectKey, String contentEncrypted) {
                            dismissProgressDialog();
                            Message mesage = new Message();
                            mesage.what = 0;
                            mesage.obj = objectKey;
                            handler.sendMessage(mesage);
                        }

                        @Override
                        public void onFail(String clientMessage, String serveerMessage) {
                            dismissProgressDialog();
                            Message mesage = new Message();
                            mesage.what = 1;
                            mesage.obj = serveerMessage;
                            handler.sendMessage(mesage);
                        }
                    }).asyncPutObjectFromLocalFile(oss, mRecordingWidget.getVoiceFile(), "taluoshuo-qa", "q", mRecordingWidget.getVoiceFile().getName());
                } else {
                    // Reuses the count and price that the earlier creatQa stored.
                    goPay(buyAnswerCnt, payMoney);
                }
            }
        });

    }

    @Override
    public void onStart(int msgId) {
        // The three request ids share one loading dialog. queryOSSKey has its own listener, so its
        // id of 1 never reaches these methods despite matching LOADCATECARDS.
        switch (msgId) {
            case LOADCATECARDS:
            case DRAWCARDS:
            case CREATEQA:
                showProgressDialog( getString(R.string.loading) );
                break;

        }
    }

    @Override
    public void onCompleted(int msgId) {
        switch (msgId) {
            case LOADCATECARDS:
            case DRAWCARDS:
            case CREATEQA:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onError(int msgId) {
        switch (msgId) {
            case LOADCATECARDS:
            case DRAWCARDS:
            case CREATEQA:
                dismissProgressDialog();
                // Every failed request closes the dialog and shows the same network message, so
                // the user can submit again.
                showSnackarBar(timeLiu, getString(R.string.network_is_not_available));
                break;
        }
    }

    @Override
    public void onNext(ResultData resultData, int msgId) {
        switch (msgId) {
            case LOADCATECARDS:
                if (!resultData.isSuccess()) {
                    showSnackarBar(timeLiu, resultData.getMsg());
                    break;
                }
                CateCards cateCards = (CateCards) resultData.getData();
                // Index 1 requires at least two entries in price_config. A shorter list throws
                // IndexOutOfBoundsException.
                mPriceConfig = cateCards.getPrice_config().get(1);
                setText(R.id.money, mPriceConfig.getPrice());
                break;
            case DRAWCARDS:
                if (resultData.isSuccess()) {
                    CardSet cards = (CardSet) resultData.getData();
                    mCards = cards.getRet();
                    // After a successful draw, the question is created with the loaded price once
                    // the voice is uploaded; before that, the upload creates it. The drawn cards
                    // are kept in mCards.
                    if (!StringUtils.isBlank(ossId)) {
                        creatQa(CREATEQA, Double.parseDouble(mPriceConfig.getPrice()));
                    }
                } else {
                    showSnackarBar(timeLiu, resultData.getMsg());
                }

                break;
            case CREATEQA:
                if (resultData.isSuccess()) {
                    Question question = (Question) resultData.getData();
                    // qid marks the question as created. Payment then uses the count and price
                    // that creatQa stored before the request.
                    qid = question.getQid();
                    goPay(buyAnswerCnt, payMoney);
                } else {
                    showSnackarBar(timeLiu, resultData.getMsg());
                }

                break;
        }
    }

    /**
     * Stores the count and price for goPay, then either creates the question or, when qid is
     * already set, goes directly to payment, so repeated submits do not create duplicates.
     */
    private void creatQa(int msgId, double money) {
        buyAnswerCnt = msgId;
        payMoney = money;
        if (qid == 0) {
            params.clear();
            // The full parameter set for the new question: card type, uploaded voice key and
            // duration, plus the fixed mode and acl values.
            params.put("mode", "2");
            params.put("card_type", "" + selectPai);
            params.put("voice_ossid", ossId);
            params.put("voice_time", "" + mRecordingWidget.getVoiceTime());
            params.put("acl", "0");

            HTTPHelper.getInstance().createQa(params, CREATEQA, this);
        } else {
            goPay(buyAnswerCnt, payMoney);
        }
    }

    private void goPay(int cnt, double money) {

        // From this point the recording is locked and the parent is told a card was chosen. The
        // parent fragment must be an AskQuestionFragment, or the cast throws ClassCastException.
        mRecordingWidget.setReRecordBtnEnable(false);

        ((AskQuestionFragment) this.getParentFragment()).setHasSelectPai(true);

        // The comparison is strict, so a balance of exactly the price, for example 20 against 20,
        // goes to the payment window instead of the balance dialog.
        if (Constant.currentBalance > money) {
            //余额足够 用余额支付
            QuizPayDialog payDialog = new QuizPayDialog(getContext(), money + "", qid, cnt, "", new QuizPayDialog.PaySuccessListener() {
                @Override
                public void onSuccess() {
                    new AlertDialog(getContext(),
                            "提问成功", "你的问题已成功发出，正在智能匹配倾听者，请在“我的”页面查看", "我知道了"
                            , new AlertDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(AlertDialog alertDialog) {
                            // After balance payment this stores 2, while the external payment path
                            // stores 1. The activity is then finished and the question detail
                            // screen opened with qid.
                            Constant.editor.putInt("lase_select_a", 2);
                            Constant.editor.commit();
                            getActivity().finish();
                            Bundle bundle = new Bundle();
                            bundle.putString("qid", qid + "");
                            CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle);
                            alertDialog.dismiss();
                        }
                    }).show();
                }
            });
            payDialog.show();

        } else {//余额不足
            // Without enough balance, payment moves to the bottom window. An external payment
            // result comes back through onActivityResult.
            payBottomWindow = new PayBottomWindow(getContext(), qid, cnt, money, "");
            payBottomWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(true, 1f);
                }
            });
            // A window flag is set now, and 200 ms later the window drops to alpha 0.5. Dismissing
            // the popup calls backgroundAlpha(true, 1f) to undo both.
            getActivity().getWindow().addFlags(2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backgroundAlpha(false, 0.5f);
                }
            }, 200L);
            payBottomWindow.setBackgroundDrawable(new BitmapDrawable());
            payBottomWindow.setFocusable(true);
            // The popup is focusable, has a background, and is shown at the bottom of rootView.
            payBottomWindow.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Once the question exists, card-type changes and new draws are ignored, so the card type
        // sent with it cannot change.
        if (qid != 0) return;

        //设置选择牌样式
        switch (view.getId()) {
            case R.id.timeliu:
                selectPai = 1001;
                timeLiu.setSelected(true);
                shengsj.setSelected(false);
                fouryuansu.setSelected(false);
                break;
            case R.id.shengsj:
                selectPai = 1002;
                timeLiu.setSelected(false);
                shengsj.setSelected(true);
                fouryuansu.setSelected(false);
                break;
            case R.id.fouryuansu:
                selectPai = 1003;
                timeLiu.setSelected(false);
                shengsj.setSelected(false);
                fouryuansu.setSelected(true);
                break;
            // The draw request uses whichever card type is selected at that moment.
            case R.id.draw_btn:
                params.clear();
                params.put("card_type", "" + selectPai);
                HTTPHelper.getInstance().drawcards(params, DRAWCARDS, this);
                break;
        }
    }


    //阿里云配置
    private void queryOSSKey() {
        // A local map rather than the shared params, so this request cannot wipe the parameters of
        // another request in flight.
        Map<String, String> params = new HashMap<>();
        // Requires a logged-in user, because getId is called on the cached user without a null
        // check.
        params.put("client_name", "user_" + TarotCache.getLoginUser().getId());
        // Failures are ignored here. oss stays null, and the next submit asks again.
        HTTPHelper.getInstance().queryOssConfig(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int msgId) {

            }

            @Override
            public void onCompleted(int msgId) {

            }

            @Override
            public void onError(int msgId) {

            }

            @Override
            public void onNext(ResultData resultData, int msgId) {
                if (resultData.isSuccess()) {
                    mOSSBean = (OssUploadHelper.OSSBean) resultData.getData();
                    initOssClient();
                }
            }
        });
    }

    private void initOssClient() {
        // The provider builds the token from mOSSBean each time the SDK asks for one, so it
        // carries the fields fetched by queryOSSKey.
        OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(mOSSBean.getAccessKeyId(), mOSSBean.getAccessKeySecret(),
                        mOSSBean.getSecurityToken(), mOSSBean.getExpiration()
                );
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时
        conf.setSocketTimeout(15000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Turns on the SDK's logging before the client is built with the fetched endpoint
        // settings.
        OSSLog.enableLog();
        //动态获取
        oss = new OSSClient(getContext(), OssUploadHelper.endpoint, provider, conf);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The soft keyboard is hidden on both start and resume.
        hideSoftInput();
    }

    @Override
    public void onStart() {
        super.onStart();
        hideSoftInput();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 支付页面返回处理 */
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only a RESULT_OK return is handled, and its extras must be present. pay_result is
            // read as success, cancel or invalid, and any other value counts as failure.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                if (StringUtils.equals(result, "success")) {
                    new AlertDialog(getContext(),
                            "提问成功", "你的问题已成功发出，正在智能匹配倾听者，请在“我的”页面查看", "我知道了"
                            , new AlertDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(AlertDialog alertDialog) {
                            // Stores 1 for the external payment path, unlike the 2 stored after
                            // balance payment. The dialog then closes, the activity finishes and
                            // the question detail opens.
                            Constant.editor.putInt("lase_select_a", 1);
                            Constant.editor.commit();
                            alertDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("qid", qid + "");
                            getActivity().finish();
                            CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle);
                        }
                    }).show();
                } else if (StringUtils.equals(result, "cancel")) {
                    showSnackarBar(timeLiu, "取消支付");
                } else if (StringUtils.equals(result, "invalid")) {
                    showSnackarBar(timeLiu, "支付插件未安装");
                } else {
                    showSnackarBar(timeLiu, "支付失败");
                }
            }
        }
    }
}
