/*
 * Runs one question screen: the user picks a card spread (or, for category "2", a dice layout),
 * types a question, draws cards from the server, watches them revealed one by one, then picks a
 * price tier, creates the question and pays. Server calls go through HTTPHelper with request codes
 * that come back to this fragment's onStart, onCompleted, onError and onNext, and those callbacks
 * drive the UI. selectPai carries the chosen spread from the picker to the draw request and to the
 * reveal branch. mCards, qid, buyAnswerCnt and payMoney carry the draw and the order on into
 * creatQa and goPay. Reveal timing runs on delayHandler, while handler or zxHandler shuffles
 * images for each card before settling on its drawn face.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.pingplusplus.android.Pingpp;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.qa.Card;
import com.evnozo.sdfnash.tarot.bean.qa.CardSet;
import com.evnozo.sdfnash.tarot.bean.qa.CateCards;
import com.evnozo.sdfnash.tarot.bean.qa.PriceConfig;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.PayBottomWindow;
import com.evnozo.sdfnash.tarot.widget.QuizPayDialog;

import java.util.List;
import java.util.Random;

public class OrdinaryAskFragment extends BaseFragment implements ResultSubscriber.OnResultListener {


    /**
     * Request codes passed to HTTPHelper so the shared callbacks can tell loading the category's
     * prices, drawing cards and creating the question apart; only these three show and hide the
     * progress dialog.
     */
    private static final int LOADCATECARDS = 1;
    private static final int DRAWCARDS = 2;
    private static final int CREATEQA = 3;
    @Bind(R.id.timeliu)
    ImageView timeLiu;
    @Bind(R.id.shengsj)
    ImageView shengsj;
    @Bind(R.id.no_card)
    ImageView noCard;
    @Bind(R.id.fouryuansu)
    ImageView fouryuansu;
    @Bind(R.id.pai_layout)
    ConstraintLayout mConstraintLayout;

    @Bind(R.id.time_layout)
    ConstraintLayout timeLayout;
    @Bind(R.id.shengsj_layout)
    ConstraintLayout shengsjLayout;
    @Bind(R.id.fourys_layout)
    ConstraintLayout fourysLayout;

    @Bind(R.id.zhanxing_layout)
    ConstraintLayout zhanxingLayout;
    @Bind(R.id.root_view)
    ScrollView rootView;
    @Bind(R.id.contentLayout)
    ConstraintLayout contentLayout;
    @Bind(R.id.select_taroter)
    ConstraintLayout selectTaroter;
    @Bind(R.id.edit_label)
    TextView editLabel;
    @Bind(R.id.draw_btn)
    Button drawBtn;
    @Bind(R.id.card1)
    ImageView card1Img;
    @Bind(R.id.card2)
    ImageView card2Img;
    @Bind(R.id.card3)
    ImageView card3Img;
    @Bind(R.id.content_edit)
    EditText contentEdit;

    /**
     * The spread-picker container, shown in initView and hidden once a draw succeeds; for category
     * "2" it is replaced by the dice layout.
     */
    ConstraintLayout selectPaiLayout;

    /**
     * Spread code sent as card_type and used by onNext to pick the reveal: 1001, 1002 and 1004 lay
     * out three cards, 1003 four, and 2001 three dice. It starts at 1004, matching noCard being
     * marked selected in initView.
     */
    private int selectPai = 1004;
    /**
     * Cards from the last successful draw; creatQa serialises their id and side into the question
     * request.
     */
    private List<Card> mCards;
    /**
     * Price tiers from the LOADCATECARDS reply; the tier buttons act only when exactly three are
     * loaded.
     */
    private List<PriceConfig> mPriceConfigs;
    /**
     * payMoney and buyAnswerCnt are remembered from the last tier tap so the CREATEQA callback can
     * hand them to goPay once the question exists.
     */
    private double payMoney = 0;
    /**
     * Zero means no question has been created yet; creatQa checks this so repeated tier taps reuse
     * one question.
     */
    private int qid;//创建问题后产生的题目id
    private int buyAnswerCnt;//选择的续问条数
    /**
     * The tier view currently marked selected, so the next tier tap can clear it.
     */
    private View curSelectView;
    private String cateId;//问题的分类
    /**
     * Kept in a field so onResume can refresh the balance shown in a pay window that goPay opened.
     */
    PayBottomWindow payBottomWindow;
    private boolean isPrivate;

    public OrdinaryAskFragment() {

    }

    /**
     * Only isPrivate is put here; initView and getLayoutId also read cate_id from the same
     * arguments bundle, which this factory does not add.
     */
    public static OrdinaryAskFragment newInstance(boolean isPrivate){
        OrdinaryAskFragment ordinaryAskFragment = new OrdinaryAskFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrivate", isPrivate);
        ordinaryAskFragment.setArguments(bundle);
        return ordinaryAskFragment;
    }



    @Override
    protected void initView(View view) {
        // cateId decides both the layout (see getLayoutId) and which picker is shown; only "2" has
        // its own branch, and any other value keeps the card picker with spread 1004.
        cateId = getArguments().getString("cate_id");
        isPrivate = getArguments().getBoolean("isPrivate", false);
        if (isPrivate) {
            view.findViewById(R.id.is_private).setVisibility(View.VISIBLE);
        }
        selectPaiLayout = view.findViewById(R.id.taluo_layout);
        switch (cateId) {
            case "2":

                selectPai = 2001;
                contentEdit.setHint(R.string.zx_hint);
                setVisible(R.id.zhanxing_layout, View.VISIBLE);
                setVisible(R.id.taluo_layout, View.GONE);

                selectPaiLayout = view.findViewById(R.id.zhanxing_layout);
                timeLayout.setVisibility(View.GONE);
                shengsjLayout.setVisibility(View.GONE);
                fourysLayout.setVisibility(View.GONE);
                zhanxingLayout.setVisibility(View.VISIBLE);
                drawBtn.setText("保持静心并专注于问题，掷出骰子");
                break;
        }
        selectPaiLayout.setVisibility(View.VISIBLE);//显示牌阵布局

        // Marks the default spread's button so it agrees with selectPai's initial value of 1004.
        noCard.setSelected(true);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running length against a 200 limit; the draw button is usable only
                // while the question text is non-empty.
                editLabel.setText(s.length() + "/200");
                if (s.length() > 0) {
                    drawBtn.setEnabled(true);
                } else {
                    drawBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //加载该问题牌阵，已经付款选择
        params.clear();
        // params is shared by every request here, so it is cleared first; the reply arrives in
        // onNext under LOADCATECARDS and fills the tier prices.
        params.put("cate_id", cateId);
        HTTPHelper.getInstance().getCateCards(params, LOADCATECARDS, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with its own listener, so its request code 1 never reaches this
        // fragment's onNext even though it equals LOADCATECARDS.
        params.clear();
        HTTPHelper.getInstance().getUserInfo(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCompleted(int requestCode) {

            }

            @Override
            public void onError(int requestCode) {

            }

            @Override
            public void onNext(ResultData t, int requestCode) {
                if (t.isSuccess()) {
                    AppUser user = (AppUser) t.getData();
                    // The window exists only after goPay took the low-balance path; otherwise the
                    // fetched balance is dropped.
                    if (payBottomWindow != null) {
                        payBottomWindow.refreshBalance(user.getBalance());
                    }
                }
            }
        });
    }

    /**
     * A reveal still running when the screen goes would reach a detached fragment, so its pending
     * steps are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        zxHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart(int requestCode) {
        // Requests with any other code get no progress dialog.
        if (requestCode == LOADCATECARDS || requestCode == DRAWCARDS || requestCode == CREATEQA) {
            showProgressDialog(getString(R.string.loading));
        }
    }

    @Override
    public void onCompleted(int requestCode) {
        if (requestCode == LOADCATECARDS || requestCode == DRAWCARDS || requestCode == CREATEQA) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(int requestCode) {
        // On failure the dialog is dismissed here as well, and the network message is anchored on
        // drawBtn.
        if (requestCode == LOADCATECARDS || requestCode == DRAWCARDS || requestCode == CREATEQA) {
            dismissProgressDialog();
            showSnackarBar(drawBtn, getString(R.string.network_is_not_available));
        }
    }

    @Override
    public void onNext(ResultData t, int requestCode) {
        switch (requestCode) {
            case LOADCATECARDS:
                // A failed load leaves mPriceConfigs unset, so every tier button stays inert.
                if (!t.isSuccess()) {
                    Toast.makeText(getContext(), t.getMsg(), Toast.LENGTH_SHORT).show();
                    break;
                }
                CateCards cateCards = (CateCards) t.getData();
                mPriceConfigs = cateCards.getPrice_config();
                // The three tiers fill fixed slots in order: index 0 goes to the "5" slot, index 1
                // to "3", and index 2 to "1". Any other count leaves the slots unfilled, and
                // their tier buttons then do nothing.
                if (mPriceConfigs.size() == 3) {
                    setText(R.id.money_text_5, mPriceConfigs.get(0).getPrice());
                    setText(R.id.desc_5, mPriceConfigs.get(0).getDesc());
                    setText(R.id.money_text_3, mPriceConfigs.get(1).getPrice());
                    setText(R.id.desc_3, mPriceConfigs.get(1).getDesc());
                    setText(R.id.money_text_1, mPriceConfigs.get(2).getPrice());
                    setText(R.id.desc_1, mPriceConfigs.get(2).getDesc());
                }
                break;
            case DRAWCARDS:
                if (t.isSuccess()) {
                    final CardSet ret = (CardSet) t.getData();
                    // The cards are kept for creatQa; the branches below index the list directly,
                    // so each spread relies on the server returning at least as many cards as it
                    // shows: three, or four for 1003.
                    mCards = ret.getRet();
                    mConstraintLayout.setVisibility(View.VISIBLE);
                    // The question can no longer be edited once cards are drawn; creatQa later
                    // reads its text from this field.
                    contentEdit.setEnabled(false);
                    // The card area and question slide up into place while the picker slides away
                    // upward, each over 1000 ms.
                    contentLayout.setAnimation(moveToViewLocation());
                    selectPaiLayout.setVisibility(View.GONE);
                    drawBtn.setVisibility(View.GONE);

                    selectPaiLayout.setAnimation(moveToViewTop());
                    mConstraintLayout.setAnimation(moveToViewLocation());
                    // dr is the delay before scrolling to the bottom and is set after the last
                    // reveal starts: for example 3500 ms for three cards revealed at 1000, 2000
                    // and 3000 ms.
                    int dr = 3500;
                    // Spreads 1001 and 1004 use the same text1 to text3 and card1 to card3 views
                    // and differ only in the title passed to the parent.
                    if (selectPai == 1001) {

                        setText(R.id.text1, ret.getRet().get(0).getTitle());
                        setText(R.id.text2, ret.getRet().get(1).getTitle());
                        setText(R.id.text3, ret.getRet().get(2).getTitle());

                        // The parent fragment is cast to AskQuestionFragment, so this screen has
                        // to sit inside one; the title switches at 1000 ms, together with the
                        // first card.
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("时间流");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Each step drops any shuffle frame still queued, then sends
                                // message 0 with the card id in arg1, its side in arg2 and the
                                // target ImageView in obj.
                                handler.removeMessages(0);
                                setVisible(R.id.text1, View.VISIBLE);
                                setVisible(R.id.card1, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(0).getId(), ret.getRet().get(0).getSide(), card1Img));
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text2, View.VISIBLE);
                                setVisible(R.id.card2, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(1).getId(), ret.getRet().get(1).getSide(), card2Img));
                            }
                        }, 2000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text3, View.VISIBLE);
                                setVisible(R.id.card3, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(2).getId(), ret.getRet().get(2).getSide(), card3Img));
                            }
                        }, 3000);

                    } else if (selectPai == 1002) {

                        setText(R.id.text4, ret.getRet().get(0).getTitle());
                        setText(R.id.text5, ret.getRet().get(1).getTitle());
                        setText(R.id.text6, ret.getRet().get(2).getTitle());
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("圣三角");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text4, View.VISIBLE);
                                setVisible(R.id.card4, View.VISIBLE);
                                // Cards 4 to 6 have no bound fields, so their views are looked up
                                // under rootView each time.
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(0).getId(), ret.getRet().get(0).getSide(), rootView.findViewById(R.id.card4)));
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text5, View.VISIBLE);
                                setVisible(R.id.card5, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(1).getId(), ret.getRet().get(1).getSide(), rootView.findViewById(R.id.card5)));
                            }
                        }, 2000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text6, View.VISIBLE);
                                setVisible(R.id.card6, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(2).getId(), ret.getRet().get(2).getSide(), rootView.findViewById(R.id.card6)));
                            }
                        }, 3000);

                    } else if (selectPai == 1003) {
                        // The fourth card starts at 4000 ms, so the scroll waits until 4500.
                        dr = 4500;
                        setText(R.id.four_text1, ret.getRet().get(0).getTitle());
                        setText(R.id.four_text2, ret.getRet().get(1).getTitle());
                        setText(R.id.four_text3, ret.getRet().get(2).getTitle());
                        setText(R.id.four_text4, ret.getRet().get(3).getTitle());

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("四元素");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.four_text1, View.VISIBLE);
                                setVisible(R.id.four_card1, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(0).getId(), ret.getRet().get(0).getSide(), rootView.findViewById(R.id.four_card1)));
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.four_text2, View.VISIBLE);
                                setVisible(R.id.four_card2, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(1).getId(), ret.getRet().get(1).getSide(), rootView.findViewById(R.id.four_card2)));
                            }
                        }, 2000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.four_text3, View.VISIBLE);
                                setVisible(R.id.four_card3, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(2).getId(), ret.getRet().get(2).getSide(), rootView.findViewById(R.id.four_card3)));
                            }
                        }, 3000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.four_text4, View.VISIBLE);
                                setVisible(R.id.four_card4, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(3).getId(), ret.getRet().get(3).getSide(), rootView.findViewById(R.id.four_card4)));
                            }
                        }, 4000);

                    } else if (selectPai == 2001) {
                        // The three dice start at 1000, 2000 and 3000 ms, and the scroll follows
                        // at 4000.
                        dr = 4000;
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("占星骰子");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zxHandler.removeMessages(0);
                                setVisible(R.id.zx_card_layout, View.VISIBLE);
                                setVisible(R.id.zx_card1, View.VISIBLE);
                                // For dice, arg2 holds the die's position 1 to 3 instead of a
                                // side; zxHandler uses it to choose the image family.
                                zxHandler.sendMessage(zxHandler.obtainMessage(0, ret.getRet().get(0).getId(), 1, rootView.findViewById(R.id.zx_card1)));
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zxHandler.removeMessages(0);
                                setVisible(R.id.zx_card2, View.VISIBLE);
                                zxHandler.sendMessage(zxHandler.obtainMessage(0, ret.getRet().get(1).getId(), 2, rootView.findViewById(R.id.zx_card2)));
                            }
                        }, 2000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zxHandler.removeMessages(0);
                                setVisible(R.id.zx_card3, View.VISIBLE);
                                zxHandler.sendMessage(zxHandler.obtainMessage(0, ret.getRet().get(2).getId(), 3, rootView.findViewById(R.id.zx_card3)));
                            }
                        }, 3000);

                    }else if (selectPai == 1004) {
                        setText(R.id.text1, ret.getRet().get(0).getTitle());
                        setText(R.id.text2, ret.getRet().get(1).getTitle());
                        setText(R.id.text3, ret.getRet().get(2).getTitle());
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("三张牌");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text1, View.VISIBLE);
                                setVisible(R.id.card1, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(0).getId(), ret.getRet().get(0).getSide(), card1Img));
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text2, View.VISIBLE);
                                setVisible(R.id.card2, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(1).getId(), ret.getRet().get(1).getSide(), card2Img));
                            }
                        }, 2000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeMessages(0);
                                setVisible(R.id.text3, View.VISIBLE);
                                setVisible(R.id.card3, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, ret.getRet().get(2).getId(), ret.getRet().get(2).getSide(), card3Img));
                            }
                        }, 3000);
                    }

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls by the ScrollView's own height to bring the revealed cards
                            // and what follows into view.
                            rootView.smoothScrollBy(0, rootView.getHeight());
                        }
                    }, dr);

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The reader choice slides in 500 ms after the scroll starts.
                            selectTaroter.setVisibility(View.VISIBLE);
                            selectTaroter.setAnimation(moveToViewLocation());

                        }
                    }, dr + 500);
                } else {
                    Toast.makeText(getContext(), t.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case CREATEQA:
                if (t.isSuccess()) {
                    // Storing qid makes any later tier tap skip creation and go straight to goPay.
                    qid = ((Question) t.getData()).getQid();
                    goPay(buyAnswerCnt, payMoney);
                } else {
                    Toast.makeText(getContext(), t.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The ids listed match those the generated binder wires to this method: picker taps only
     * change selectPai, the hint and the visible layout, draw sends the request, and tier taps
     * place the order.
     */
    @OnClick({R.id.timeliu, R.id.shengsj, R.id.no_card, R.id.fouryuansu, R.id.draw_btn, R.id.select_5, R.id.select_3, R.id.select_1})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.timeliu:
                // Each picker case sets the spread code the next draw sends, along with the hint
                // that matches it.
                selectPai = 1001;
                contentEdit.setHint(R.string.time_hint);
                timeLiu.setSelected(true);
                shengsj.setSelected(false);
                noCard.setSelected(false);
                timeLayout.setVisibility(View.VISIBLE);
                shengsjLayout.setVisibility(View.GONE);
                fourysLayout.setVisibility(View.GONE);
                break;
            case R.id.shengsj:
                selectPai = 1002;
                contentEdit.setHint(R.string.ssj_hint);
                timeLiu.setSelected(false);
                shengsj.setSelected(true);
                noCard.setSelected(false);
                timeLayout.setVisibility(View.GONE);
                shengsjLayout.setVisibility(View.VISIBLE);
                fourysLayout.setVisibility(View.GONE);
                break;
            case R.id.no_card:
                selectPai = 1004;
                contentEdit.setHint(R.string.n_hint);
                timeLiu.setSelected(false);
                shengsj.setSelected(false);
                noCard.setSelected(true);
                timeLayout.setVisibility(View.VISIBLE);
                shengsjLayout.setVisibility(View.GONE);
                fourysLayout.setVisibility(View.GONE);
                break;
            case R.id.fouryuansu:
                selectPai = 1003;
                contentEdit.setHint(R.string.f_hint);
                timeLiu.setSelected(false);
                shengsj.setSelected(false);
                fouryuansu.setSelected(true);
                timeLayout.setVisibility(View.GONE);
                shengsjLayout.setVisibility(View.GONE);
                fourysLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.draw_btn:
                // Only the spread code is sent; the drawn cards come back in onNext under
                // DRAWCARDS.
                params.clear();
                params.put("card_type", "" + selectPai);
                HTTPHelper.getInstance().drawcards(params, DRAWCARDS, this);
                break;
            case R.id.select_5:
                // Without three price tiers there is nothing to charge, so a tier tap does nothing.
                if (mPriceConfigs == null || mPriceConfigs.size() != 3) {
                    break;
                }
                // Only one tier stays highlighted: the previous one is cleared before this one is
                // marked.
                if (curSelectView != null) {
                    curSelectView.setSelected(false);
                }
                curSelectView = view;
                curSelectView.setSelected(true);
                // Index 0 is the tier whose price fills the "5" slot; its num becomes the
                // follow-up count, and its price string is parsed to a double for payment.
                creatQa(mPriceConfigs.get(0).getNum(), Double.parseDouble(mPriceConfigs.get(0).getPrice()));
                break;
            case R.id.select_3:
                if (mPriceConfigs == null || mPriceConfigs.size() != 3) {
                    break;
                }
                if (curSelectView != null) {
                    curSelectView.setSelected(false);
                }
                curSelectView = view;
                curSelectView.setSelected(true);
                creatQa(mPriceConfigs.get(1).getNum(), Double.parseDouble(mPriceConfigs.get(1).getPrice()));
                break;
            case R.id.select_1:
                if (mPriceConfigs == null || mPriceConfigs.size() != 3) {
                    break;
                }
                if (curSelectView != null) {
                    curSelectView.setSelected(false);
                }
                curSelectView = view;
                curSelectView.setSelected(true);
                creatQa(mPriceConfigs.get(2).getNum(), Double.parseDouble(mPriceConfigs.get(2).getPrice()));
                break;
        }
    }

    /**
     * Remembers the tier, then either creates the question or, once qid is set, pays for it
     * directly; the create path reads the drawn cards from mCards, so it relies on a successful
     * draw first.
     */
    private void creatQa(int payCount, double payFee) {
        this.buyAnswerCnt = payCount;
        this.payMoney = payFee;
        if (qid == 0) {
            params.clear();
            // Sends the question text, spread code, drawn cards and privacy flag; draw_ret is a
            // JSON string such as {"ret":[{"id":5,"side":2},...]} with one entry per card in draw
            // order.
            params.put("mode", "1");
            params.put("question", contentEdit.getText() + "");
            params.put("card_type", selectPai + "");
            JSONObject obj = new JSONObject();
            JSONArray arr = new JSONArray();
            for (Card card : mCards) {
                JSONObject jobj = new JSONObject();
                jobj.put("id",card.getId());
                jobj.put("side",card.getSide());
                arr.add(jobj);
            }
            obj.put("ret", arr);
            params.put("draw_ret",obj.toJSONString());
            // acl is "1" for a question opened through newInstance(true) and "0" otherwise.
            params.put("acl", isPrivate ? "1" : "0");

            HTTPHelper.getInstance().createQa(params, CREATEQA, this);
        } else {
            goPay(payCount, payFee);
        }

    }

    /**
     * Chooses the payment path from the cached Constant.currentBalance: only a balance strictly
     * above the fee uses the in-app dialog. For example, a balance of 10.0 and a fee of 10.0 take
     * the bottom pay window path.
     */
    private void goPay(int payCount, double payFee) {
        if (Constant.currentBalance > payFee) {
            QuizPayDialog quizPayDialog = new QuizPayDialog(getContext(), payFee + "", qid, payCount, "", new QuizPayDialog.PaySuccessListener() {
                @Override
                public void onSuccess() {
                    // On success this activity is closed and the question detail opens with qid
                    // passed as a string.
                    getActivity().finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("qid", qid + "");
                    CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle, true);
                }
            });
            quizPayDialog.show();
        } else {
            payBottomWindow = new PayBottomWindow(getContext(), qid, payCount, payFee, "");
            payBottomWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(true, 1f);
                }
            });
            // The dim flag is added at once, but the background fades to half alpha only 200 ms
            // later; onDismiss restores full alpha.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backgroundAlpha(false, 0.5f);//0.0-1.0
                }
            }, 200);
            payBottomWindow.setBackgroundDrawable(new BitmapDrawable());
            payBottomWindow.setFocusable(true);
            payBottomWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // This must agree with initView: category "2" inflates the dice layout whose ids initView
        // then uses, and TextUtils.equals tolerates a missing cate_id here.
        String cate_id = getArguments().getString("cate_id");
        if (TextUtils.equals(cate_id, "2")) {
            return R.layout.fragment_ordinary_ask4zx;
        }
        return R.layout.fragment_ordinary_ask;
    }

    /**
     * Shuffles one card: each message 0 shows a random face and re-sends itself 100 ms later. The
     * message that finds count at 7, about 700 ms in, resets count and sets the card's real face
     * from arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // getRandom(0, 77) yields 0 to 76, which picks a resource named question_taluo_
                // followed by that number.
                String md = getRandom(0, 77);
                int resourceId = getResources().getIdentifier("question_taluo_" + md, "mipmap", getActivity().getPackageName());
                ((ImageView) msg.obj).setImageResource(resourceId);
                if (count < 7) {
                    count++;
                    handler.sendMessageDelayed(handler.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {

                    count = 0;
                    // getIdentifier returns 0 when no resource of that name exists, so arg1 has to
                    // match a question_taluo_ image.
                    int resId = getResources().getIdentifier("question_taluo_" + msg.arg1, "mipmap", getActivity().getPackageName());
                    // Side 2 shows the face upside down by rotating 180 degrees; any other side
                    // resets the rotation to 0.
                    if (msg.arg2 == 2) {
                        ((ImageView) msg.obj).setImageResource(resId);
                        ((ImageView) msg.obj).setRotation(180);
                    } else {
                        ((ImageView) msg.obj).setImageResource(resId);
                        ((ImageView) msg.obj).setRotation(0);
                    }
                }

            }
        }
    };
    /**
     * Shuffles one die the same way as handler, but picks the image family from arg2: 1, 2 and 3
     * map to the zx_xx_, zx_xz_ and zx_g_ resources, and any other value leaves rid at 0.
     */
    Handler zxHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // getRandom(1, 12) yields 1 to 12 for the random frame.
                String md = getRandom(1, 12);
                int rid = 0;
                switch (msg.arg2) {
                    case 1:
                        rid = getResources().getIdentifier("zx_xx_" + md, "mipmap", getActivity().getPackageName());
                        break;
                    case 2:
                        rid = getResources().getIdentifier("zx_xz_" + md, "mipmap", getActivity().getPackageName());
                        break;
                    case 3:
                        rid = getResources().getIdentifier("zx_g_" + md, "mipmap", getActivity().getPackageName());
                        break;

                }
                ((ImageView) msg.obj).setImageResource(rid);
                if (count < 7) {
                    count++;
                    // Sending through zxHandler itself retargets the message, so the later frames
                    // still run in this handler.
                    sendMessageDelayed(handler.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {
                    count = 0;
                    int resId = 0;
                    switch (msg.arg2) {
                        case 1:
                            // The final image uses the die's drawn id in arg1 within the family
                            // chosen by its position.
                            resId = getResources().getIdentifier("zx_xx_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                        case 2:
                            resId = getResources().getIdentifier("zx_xz_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                        case 3:
                            resId = getResources().getIdentifier("zx_g_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                    }
                    ((ImageView) msg.obj).setImageResource(resId);
                }

            }
        }
    };

    /**
     * Runs onNext's timed steps of a draw (title, cards, scroll and reader choice), so that
     * onDestroy can drop the ones still pending along with the reveal handlers' messages.
     */
    Handler delayHandler = new Handler();

    /**
     * Returns a decimal string, not an int: nextInt(Max) gives 0 to Max-1, which is then reduced
     * modulo Max-Min+1 and offset by Min. For (1, 12) that is 0..11 mod 12 plus 1, giving 1 to 12;
     * for (0, 77) it gives 0 to 76.
     */
    public static String getRandom(int Min, int Max) {
        Random random = new Random();
        int random_number = random.nextInt(Max);
        return random_number % (Max - Min + 1) + Min + "";
    }

    /**
     * Frame counter shared by handler and zxHandler; it returns to 0 each time a card or die
     * settles.
     */
    int count = 0;

    /**
     * Slides a view up from one own height below its place into that place over 1000 ms; callers
     * attach it with setAnimation, so it runs when the view is next drawn.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(1000);
        return mHiddenAction;
    }

    /**
     * Moves a view from its place up by its own height over 1000 ms; onNext applies it to the
     * picker as the picker is hidden.
     */
    public static TranslateAnimation moveToViewTop() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(1000);
        return mHiddenAction;
    }

    /**
     * Loaded once on first use and reused by every later cardTurnover call.
     */
    Animation back_scale_animation;
    Animation front_scale_animation;

    /**
     * Flips a card: shows the back image, plays back_scale, and when that ends swaps in the front
     * image and plays front_scale, both at a linear rate.
     */
    public void cardTurnover(ImageView card1Img) {
        card1Img.setImageResource(R.mipmap.default_pai);
        if (back_scale_animation == null) {
            back_scale_animation = AnimationUtils.loadAnimation(getContext(), R.anim.back_scale);
        }
        back_scale_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                card1Img.setImageResource(R.mipmap.test);
                if (front_scale_animation == null) {
                    front_scale_animation = AnimationUtils.loadAnimation(getContext(), R.anim.front_scale);
                }
                LinearInterpolator lin = new LinearInterpolator();
                front_scale_animation.setInterpolator(lin);
                card1Img.startAnimation(front_scale_animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        LinearInterpolator lin = new LinearInterpolator();
        back_scale_animation.setInterpolator(lin);
        card1Img.startAnimation(back_scale_animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is inspected; its pay_result extra decides between opening the detail
            // and showing a message.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.equals(result, "success")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("qid", qid + "");
                    // Closes this screen and opens the question detail for qid, the same as the
                    // in-app dialog's success path.
                    getActivity().finish();
                    CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle, true);
                } else {
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                    // cancel and invalid get their own messages; any other result is reported as a
                    // failed payment.
                    if (StringUtils.equals(result, "cancel")) {
                        showSnackarBar(contentEdit, "取消支付");
                    } else if (StringUtils.equals(result, "invalid")) {
                        showSnackarBar(contentEdit, "支付插件未安装");
                    } else {
                        showSnackarBar(contentEdit, "支付失败");
                    }
                }
            }
        }
    }
}
