/*
 * Runs one paid question screen: the user picks a spread code (selectPai), types a question, draws
 * cards, watches them dealt, then picks a price tier and an optional coupon and pays. initView
 * reads the cate_id and isPrivate arguments, sets up the form and asks for the category's price
 * tiers. Replies then chain through onNext: LOADCATECARDS fills the tiers, draw_btn sends
 * DRAWCARDS, a successful draw at once sends CREATEQA with the drawn cards, and a created question
 * starts the deal animation on the handlers and delayHandler. The four deal handlers share hcount
 * and cardIndex, so only one deal can run at a time. Payment starts in goPay, and both the payment
 * result and the coupon picker come back through onActivityResult, which updates payMoney and the
 * shown amount.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.bean.qa.Card;
import com.evnozo.sdfnash.tarot.bean.qa.CardSet;
import com.evnozo.sdfnash.tarot.bean.qa.CateCards;
import com.evnozo.sdfnash.tarot.bean.qa.PriceConfig;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.PayBottomWindow;
import com.evnozo.sdfnash.tarot.widget.QuizPayDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * As the OnResultListener passed with LOADCATECARDS, DRAWCARDS and CREATEQA, this fragment
 * receives every reply to those requests in onStart, onNext, onCompleted and onError below.
 */
public class OrdinaryAsk1Fragment extends BaseFragment implements ResultSubscriber.OnResultListener {

    /**
     * DRAWCARDS, CREATEQA and LOADCATECARDS are request codes handed to HTTPHelper and matched
     * again in the listener methods. The three values must stay distinct.
     */
    private static final int DRAWCARDS = 2;

    private static final int CREATEQA = 3;
    /**
     * SELECT_COUPON is the request code of the coupon picker opened by select_quan.
     * onActivityResult keys on it.
     */
    private static final int SELECT_COUPON = 10;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * lastClickTime is static, so the 1000 ms gate on draw_btn applies across every instance of
     * this fragment, not per screen.
     */
    private static long lastClickTime;

    ImageView timeLiu;
    ImageView shengsj;
    ImageView fouryuansu;
    ImageView noCard;
    ConstraintLayout mConstraintLayout;
    ConstraintLayout selectPaiLayout;

    ConstraintLayout timeLayout;
    ConstraintLayout shengsjLayout;
    ConstraintLayout fourysLayout;

    ConstraintLayout zhanxingLayout;


    ScrollView rootView;
    ConstraintLayout contentLayout;
    ConstraintLayout selectTaroter;
    TextView editLabel;
    Button drawBtn;

    private static final int LOADCATECARDS = 1;
    private List<PriceConfig> mPriceConfigs;

    ImageView card1Img;
    ImageView card2Img;
    ImageView card3Img;

    TextView selectCouponMoney;
    TextView priceText;
    EditText contentEdit;
    LinearLayout bottomLl;
    private PriceConfig currentPriceConfig;
    private List<Card> mCards;
    /**
     * selectPai is the spread code sent as card_type. The four spread buttons set it to 1001
     * through 1004, and cate_id "2" sets it to 2001. It starts at 1004, which is why initView
     * marks noCard as selected.
     */
    private int selectPai = 1004;
    /**
     * payMoney is the current tier's price, minus the selected coupon's amount when there is one.
     * It is recomputed on every tier pick, coupon pick and clearCoupon.
     */
    private double payMoney = 0;
    private int buyAnswerCnt;
    private String cateId;
    /**
     * qid comes from the CREATEQA reply and is 0 until then. It is passed to both payment paths
     * and to the question detail screen.
     */
    private int qid;
    CardSet cardSet;
    /**
     * couponBeans is the coupon list from the CREATEQA reply and is null before it.
     * onActivityResult selects from it by position.
     */
    private List<CouponBean> couponBeans;

    // 票卷对象
    private CouponBean selectCoupon;

    /**
     * quanCount is the coupon count shown in quan_count. It starts at the list size and drops by
     * one each time a payment made with a coupon does not succeed.
     */
    private int quanCount = 0;
    private boolean isPrivate;

    /**
     * Stores isPrivate in the arguments bundle of a new OrdinaryAskFragment and returns that
     * fragment.
     */
    public static OrdinaryAskFragment newInstance(boolean isPrivate) {
        OrdinaryAskFragment ordinaryAskFragment = new OrdinaryAskFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPrivate", isPrivate);
        ordinaryAskFragment.setArguments(args);
        return ordinaryAskFragment;
    }

    /**
     * Runs once the layout has been inflated and its fields bound. The order matters: it
     * configures the form for cate_id, wires the input counter, and only then requests the
     * category's price tiers.
     */
    @Override
    protected void initView(View rootView) {
        // The switch below throws NullPointerException on a null string, so the arguments must
        // carry cate_id. getLayoutId reads the same key to choose the layout.
        cateId = getArguments().getString("cate_id");
        isPrivate = getArguments().getBoolean("isPrivate", false);
        if (isPrivate) {
            rootView.findViewById(R.id.is_private).setVisibility(View.VISIBLE);
        }
        // The tarot spread panel is the default. For cate_id "2" it is swapped for
        // zhanxing_layout. Either panel is hidden again once the question is created.
        selectPaiLayout = rootView.findViewById(R.id.taluo_layout);

        // Only "2" is handled. Any other id keeps the tarot layout and the 1004 default.
        switch (cateId) {
            case "2":
                selectPai = 2001;
                contentEdit.setHint(R.string.zx_hint);
                setVisible(R.id.zhanxing_layout, View.VISIBLE);
                setVisible(R.id.taluo_layout, View.GONE);
                selectPaiLayout = rootView.findViewById(R.id.zhanxing_layout);
                timeLayout.setVisibility(View.GONE);
                shengsjLayout.setVisibility(View.GONE);
                fourysLayout.setVisibility(View.GONE);
                zhanxingLayout.setVisibility(View.VISIBLE);
                drawBtn.setText("保持静心并专注于问题，掷出骰子");
                break;
        }
        selectPaiLayout.setVisibility(View.VISIBLE);
        noCard.setSelected(true);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length over 200, for example "12/200". draw_btn is enabled
                // for any non-empty text, although onClick also demands at least 5 characters.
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
        // params is a shared map. It is cleared before each request so that keys from the previous
        // call are not sent along.
        params.clear();
        params.put("cate_id", cateId);
        // The reply arrives in onNext as LOADCATECARDS. Until it sets currentPriceConfig, draw_btn
        // sends nothing.
        HTTPHelper.getInstance().getCateCards(params, LOADCATECARDS, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        params.clear();
        // The balance is fetched again on every resume. It is pushed only into a payBottomWindow
        // that goPay has already created. Request code 1 equals LOADCATECARDS, but this reply goes
        // to its own listener, so no loading dialog appears.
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
            public void onNext(ResultData data, int requestCode) {
                // A failed reply is ignored, and the window keeps the balance it last showed.
                if (data.isSuccess()) {
                    AppUser appUser = (AppUser) data.getData();
                    if (payBottomWindow != null) {
                        payBottomWindow.refreshBalance(appUser.getBalance());
                    }
                }
            }
        });
    }

    /**
     * A deal still running when the screen goes would reach a detached fragment, so its pending
     * steps are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        zxHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart(int requestCode) {
        // Only this screen's three request codes show the loading dialog. onCompleted and onError
        // dismiss it for the same codes.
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
        if (requestCode == LOADCATECARDS || requestCode == DRAWCARDS || requestCode == CREATEQA) {
            dismissProgressDialog();
            // Only the snackbar reports the error. Nothing is retried, and the user must press
            // draw_btn again.
            showSnackarBar(drawBtn, getString(R.string.network_is_not_available));
        }
    }

    /**
     * hcount counts the random faces already shown for the current card (0 to 7). cardIndex is the
     * position in cardSet of the card being dealt. All four deal handlers read and write both
     * fields, which is why each 1003 post waits until hcount is 0.
     */
    int hcount = 0;
    int cardIndex = 0;


    /**
     * Deal animation for the 1001 spread, which also serves each card of 1003. Each card shows 7
     * random faces 100 ms apart, and then the real card (arg1 = id, arg2 = side; side 2 is drawn
     * rotated 180°). A card therefore takes about 800 ms. For 1001 the next card is then chained
     * into card2 and card3.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // getRandom(0, 77) returns 0 to 76: nextInt(77) gives 0 to 76, the modulo by 78 leaves
            // that unchanged, and adding 0 changes nothing.
            if (msg.what == 0) {
                String name = getRandom(0, 77);
                // getIdentifier builds a name such as question_taluo_42 at run time and returns 0
                // when no mipmap has that name.
                int imageResource = getResources().getIdentifier("question_taluo_" + name, "mipmap", getActivity().getPackageName());
                ((ImageView) msg.obj).setImageResource(imageResource);
                // Trace for one card: messages arrive with hcount 0 to 6, and each one reposts
                // after 100 ms. The eighth arrives with hcount 7, sets a random face, and goes
                // straight on to the real card below.
                if (hcount < 7) {
                    hcount++;
                    handler.sendMessageDelayed(handler.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {
                    int cardResource = getResources().getIdentifier("question_taluo_" + msg.arg1, "mipmap", getActivity().getPackageName());
                    // Rotation is set in both branches because an ImageView keeps the rotation of
                    // an earlier card, so an upright card must reset it to 0.
                    if (msg.arg2 == 2) {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(180);
                    } else {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(0);
                    }
                    // hcount is reset before the next card is queued, so the next card starts its
                    // count from 0.
                    hcount = 0;
                    cardIndex++;
                    // Chains only up to the third card (index 2). The 1003 cards are dealt by
                    // separate timed posts in onNext instead. cardIndex resets to 0 once every
                    // card in the set has been shown, and after each 1003 card.
                    if (selectPai != 1003 && cardSet.getRet().size() > cardIndex) {
                        if (cardIndex == 1) {
                            setVisible(R.id.text2, View.VISIBLE);
                            setVisible(R.id.card2, View.VISIBLE);
                            handler.sendMessageDelayed(handler.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), card2Img), 100);
                        } else if (cardIndex == 2) {
                            setVisible(R.id.text3, View.VISIBLE);
                            setVisible(R.id.card3, View.VISIBLE);
                            handler.sendMessageDelayed(handler.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), card3Img), 100);
                        }
                    } else {
                        cardIndex = 0;
                    }
                }
            }
        }
    };
    /**
     * handler2 runs the same deal as handler for spread 1004, filling card1Img, then card2Img and
     * card3Img. Unlike handler, it chains for every spread.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String name = getRandom(0, 77);
                int imageResource = getResources().getIdentifier("question_taluo_" + name, "mipmap", getActivity().getPackageName());
                ((ImageView) msg.obj).setImageResource(imageResource);
                if (hcount < 7) {
                    hcount++;
                    handler2.sendMessageDelayed(handler2.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {
                    int cardResource = getResources().getIdentifier("question_taluo_" + msg.arg1, "mipmap", getActivity().getPackageName());
                    if (msg.arg2 == 2) {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(180);
                    } else {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(0);
                    }
                    hcount = 0;
                    cardIndex++;
                    if (cardSet.getRet().size() > cardIndex) {
                        if (cardIndex == 1) {
                            setVisible(R.id.text2, View.VISIBLE);
                            setVisible(R.id.card2, View.VISIBLE);
                            handler2.sendMessageDelayed(handler2.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), card2Img), 100);
                        } else if (cardIndex == 2) {
                            setVisible(R.id.text3, View.VISIBLE);
                            setVisible(R.id.card3, View.VISIBLE);
                            handler2.sendMessageDelayed(handler2.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), card3Img), 100);
                        }
                    } else {
                        cardIndex = 0;
                    }
                }
            }
        }
    };

    /**
     * handler3 runs the deal for spread 1002. It starts on card4 and chains into card5 and card6,
     * which it finds through rootView, with labels text5 and text6.
     */
    Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String name = getRandom(0, 77);
                int imageResource = getResources().getIdentifier("question_taluo_" + name, "mipmap", getActivity().getPackageName());
                ((ImageView) msg.obj).setImageResource(imageResource);
                if (hcount < 7) {
                    hcount++;
                    handler3.sendMessageDelayed(handler3.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {
                    int cardResource = getResources().getIdentifier("question_taluo_" + msg.arg1, "mipmap", getActivity().getPackageName());
                    if (msg.arg2 == 2) {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(180);
                    } else {
                        ((ImageView) msg.obj).setImageResource(cardResource);
                        ((ImageView) msg.obj).setRotation(0);
                    }
                    hcount = 0;
                    cardIndex++;
                    if (cardSet.getRet().size() > cardIndex) {
                        if (cardIndex == 1) {
                            setVisible(R.id.text5, View.VISIBLE);
                            setVisible(R.id.card5, View.VISIBLE);
                            handler3.sendMessageDelayed(handler3.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), rootView.findViewById(R.id.card5)), 100);
                        } else if (cardIndex == 2) {
                            setVisible(R.id.text6, View.VISIBLE);
                            setVisible(R.id.card6, View.VISIBLE);
                            handler3.sendMessageDelayed(handler3.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), cardSet.getRet().get(cardIndex).getSide(), rootView.findViewById(R.id.card6)), 100);
                        }
                    } else {
                        cardIndex = 0;
                    }
                }
            }
        }
    };

    /**
     * zxHandler rolls the dice for spread 2001. Here arg2 chooses the image family (1 zx_xx_, 2
     * zx_xz_, 3 zx_g_) rather than a card side, and any other value gives resource id 0.
     */
    Handler zxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // getRandom(1, 12) returns 1 to 12: nextInt(12) gives 0 to 11, the modulo by 12
                // keeps it, and adding 1 shifts the range.
                String name = getRandom(1, 12);
                int imageResource;
                switch (msg.arg2) {
                    case 1:
                        imageResource = getResources().getIdentifier("zx_xx_" + name, "mipmap", getActivity().getPackageName());
                        break;
                    case 2:
                        imageResource = getResources().getIdentifier("zx_xz_" + name, "mipmap", getActivity().getPackageName());
                        break;
                    case 3:
                        imageResource = getResources().getIdentifier("zx_g_" + name, "mipmap", getActivity().getPackageName());
                        break;
                    default:
                        imageResource = 0;
                }
                ((ImageView) msg.obj).setImageResource(imageResource);
                // The count works as in handler: seven reposts 100 ms apart, then on the eighth
                // message the final face of the same family with arg1 as its number.
                if (hcount < 7) {
                    hcount++;
                    zxHandler.sendMessageDelayed(zxHandler.obtainMessage(0, msg.arg1, msg.arg2, msg.obj), 100);
                } else {
                    switch (msg.arg2) {
                        case 1:
                            imageResource = getResources().getIdentifier("zx_xx_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                        case 2:
                            imageResource = getResources().getIdentifier("zx_xz_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                        case 3:
                            imageResource = getResources().getIdentifier("zx_g_" + msg.arg1, "mipmap", getActivity().getPackageName());
                            break;
                        default:
                            imageResource = 0;
                    }
                    ((ImageView) msg.obj).setImageResource(imageResource);
                    hcount = 0;
                    cardIndex++;
                    if (cardSet.getRet().size() > cardIndex) {
                        if (cardIndex == 1) {
                            setVisible(R.id.zx_card2, View.VISIBLE);
                            // The chain sets arg2 itself, 2 for the second die and 3 for the
                            // third, so each of the three dice draws from a different family,
                            // whatever arg2 the first message carried.
                            zxHandler.sendMessageDelayed(zxHandler.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), 2, rootView.findViewById(R.id.zx_card2)), 100);
                        } else if (cardIndex == 2) {
                            setVisible(R.id.zx_card3, View.VISIBLE);
                            zxHandler.sendMessageDelayed(zxHandler.obtainMessage(0, cardSet.getRet().get(cardIndex).getId(), 3, rootView.findViewById(R.id.zx_card3)), 100);
                        }
                    } else {
                        cardIndex = 0;
                    }
                }
            }
        }
    };
    /**
     * Runs onNext's timed steps of a deal (title, cards, scroll and panel), so that onDestroy can
     * drop the ones still pending along with the deal handlers' messages.
     */
    Handler delayHandler = new Handler();
    /**
     * Created only by the low-balance branch of goPay. onResume refreshes its balance when it
     * exists.
     */
    PayBottomWindow payBottomWindow;

    /**
     * Builds a random integer in string form. nextInt(max) gives 0 to max-1, the modulo by
     * max-min+1 then changes nothing whenever max <= max-min+1, and min is added. For (1, 12) the
     * result is 1 to 12. A new Random is created on each call.
     */
    public static String getRandom(int min, int max) {
        return String.valueOf(new Random().nextInt(max) % (max - min + 1) + min);
    }

    /**
     * Subtracts through BigDecimal values built from each double's decimal string, so that
     * sub(0.3, 0.1) gives 0.2 where plain double subtraction gives 0.19999999999999998. The
     * arguments are boxed Doubles, so a null argument throws NullPointerException.
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }


    @Override
    public void onNext(ResultData data, int requestCode) {
        switch (requestCode) {
            case LOADCATECARDS:
                // A failed load only toasts the message. mPriceConfigs and currentPriceConfig keep
                // their earlier values, which are null on the first load.
                if (!data.isSuccess()) {
                    Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                    break;
                }
                CateCards cateCards = (CateCards) data.getData();
                mPriceConfigs = cateCards.getPrice_config();
                if (mPriceConfigs != null) {
                    // Prices apply only when exactly 3 tiers arrive. Index 1 is the default tier,
                    // the one select_3 picks. Any other count, like a failed reply, leaves
                    // currentPriceConfig null, and then draw_btn draws nothing.
                    if (mPriceConfigs.size() == 3) {
                        // The price view gets a ￥ prefix and pay_money gets the bare string.
                        // parseDouble throws NumberFormatException if the price is not numeric.
                        setText(R.id.price, "￥" + mPriceConfigs.get(1).getPrice());
                        setText(R.id.pay_money, mPriceConfigs.get(1).getPrice());
                        currentPriceConfig = mPriceConfigs.get(1);
                        payMoney = Double.parseDouble(currentPriceConfig.getPrice());
                    }
                }
                break;
            case DRAWCARDS:
                if (data.isSuccess()) {
                    // A successful draw is not shown yet. The cards are kept in cardSet and sent
                    // on to CREATEQA, and the deal animation starts only when that call succeeds.
                    cardSet = (CardSet) data.getData();
                    mCards = cardSet.getRet();

                    // currentPriceConfig cannot be null here, because draw_btn sends DRAWCARDS
                    // only while it is set.
                    buyAnswerCnt = currentPriceConfig.getNum();
                    payMoney = Double.parseDouble(currentPriceConfig.getPrice());
                    //调用创建问题接口

                    params.clear();
                    params.put("mode", "1");
                    params.put("question", contentEdit.getText() + "");
                    params.put("card_type", selectPai + "");

                    // draw_ret carries each drawn card's id and side in the order drawn, for
                    // example {"ret":[{"id":12,"side":2},{"id":40,"side":1}]}.
                    JSONObject cardSets = new JSONObject();
                    JSONArray draw_rets = new JSONArray();

                    for (Card item : mCards) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", item.getId());
                        obj.put("side", item.getSide());
                        draw_rets.add(obj);
                    }
                    cardSets.put("ret", draw_rets);
                    String str = cardSets.toJSONString();
                    params.put("draw_ret", str);
                    // acl is "1" for a private question and "0" otherwise.
                    params.put("acl", isPrivate ? "1" : "0");

                    HTTPHelper.getInstance().createQa(params, CREATEQA, this);
                } else {
                    Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case CREATEQA:
                if (data.isSuccess()) {
                    Question question = (Question) data.getData();
                    qid = question.getQid();
                    // quanCount is taken from the list size, so a reply without a coupon list
                    // throws here, before any of the deal is set up.
                    couponBeans = question.getCoupon_list();
                    quanCount = couponBeans.size();
                    setText(R.id.quan_count, "当前可用问答券：" + quanCount + "张");
                    //铺牌局动画
                    mConstraintLayout.setVisibility(View.VISIBLE);
                    // The question field is locked once the question exists, so the text cannot
                    // change after it has been sent.
                    contentEdit.setEnabled(false);
                    contentLayout.setAnimation(moveToViewLocation());
                    selectPaiLayout.setVisibility(View.GONE);
                    drawBtn.setVisibility(View.GONE);
                    selectPaiLayout.setAnimation(moveToViewTop());

                    mConstraintLayout.setAnimation(moveToViewLocation());
                    // time is the delay before the scroll to the bottom, and the final panel
                    // appears 500 ms later. It is 3500 ms for 1001, 1002 and 1004, 4500 for 1003
                    // and 4000 for 2001. For 1003, the last card is posted at 4000 ms and dealt in
                    // about 800, the scroll comes at 4500 and the panel at 5000.
                    int time = 3500;
                    if (selectPai == 1001) {
                        // Spreads 1001, 1002 and 1004 read the titles of three cards, and 1003
                        // reads four. A shorter set throws IndexOutOfBoundsException here.
                        setText(R.id.text1, cardSet.getRet().get(0).getTitle());
                        setText(R.id.text2, cardSet.getRet().get(1).getTitle());
                        setText(R.id.text3, cardSet.getRet().get(2).getTitle());
                        // Each spread's title post casts getParentFragment() to
                        // AskQuestionFragment, so this screen must be hosted in one. The title
                        // change and the first card both fire at 1000 ms.
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("时间流");
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                handler.removeMessages(0);
                                // handler.removeMessages(0) just above drops any leftover card
                                // message on this handler, so only the new deal runs.
                                setVisible(R.id.text1, View.VISIBLE);
                                setVisible(R.id.card1, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, cardSet.getRet().get(0).getId(), cardSet.getRet().get(0).getSide(), card1Img));
                            }
                        }, 1000);

                    } else if (selectPai == 1002) {
                        setText(R.id.text4, cardSet.getRet().get(0).getTitle());
                        setText(R.id.text5, cardSet.getRet().get(1).getTitle());
                        setText(R.id.text6, cardSet.getRet().get(2).getTitle());
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("圣三角");
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                handler3.removeMessages(0);
                                setVisible(R.id.text4, View.VISIBLE);

                                setVisible(R.id.card4, View.VISIBLE);
                                // Spread 1002 starts on card4 through handler3. The two cards
                                // after it are chained from there.
                                handler3.sendMessage(handler3.obtainMessage(0, cardSet.getRet().get(0).getId(), cardSet.getRet().get(0).getSide(), rootView.findViewById(R.id.card4)));

                            }
                        }, 1000);

                    } else if (selectPai == 1003) {
                        setText(R.id.four_text1, cardSet.getRet().get(0).getTitle());
                        setText(R.id.four_text2, cardSet.getRet().get(1).getTitle());
                        setText(R.id.four_text3, cardSet.getRet().get(2).getTitle());
                        setText(R.id.four_text4, cardSet.getRet().get(3).getTitle());
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("四元素");
                            }
                        }, 1000);

                        // The four 1003 cards are posted 1000 ms apart, and each one takes about
                        // 800 ms in handler, which does not chain them. If the card before is still
                        // being dealt (the main thread lagged), a post tries again 100 ms later
                        // rather than wait on the main thread, which the deal itself needs.
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                if (hcount != 0 || handler.hasMessages(0)) {
                                    delayHandler.postDelayed(this, 100);
                                    return;
                                }
                                handler.removeMessages(0);
                                setVisible(R.id.four_text1, View.VISIBLE);
                                setVisible(R.id.four_card1, View.VISIBLE);
                                // This post deals one card only. handler does not chain for 1003
                                // and resets cardIndex to 0 after each card, so each post names
                                // its card by a fixed index.
                                handler.sendMessage(handler.obtainMessage(0, cardSet.getRet().get(0).getId(), cardSet.getRet().get(0).getSide(), rootView.findViewById(R.id.four_card1)));
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                if (hcount != 0 || handler.hasMessages(0)) {
                                    delayHandler.postDelayed(this, 100);
                                    return;
                                }
                                handler.removeMessages(0);
                                setVisible(R.id.four_text2, View.VISIBLE);
                                setVisible(R.id.four_card2, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, cardSet.getRet().get(1).getId(), cardSet.getRet().get(1).getSide(), rootView.findViewById(R.id.four_card2)));
                            }
                        }, 2000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                if (hcount != 0 || handler.hasMessages(0)) {
                                    delayHandler.postDelayed(this, 100);
                                    return;
                                }
                                handler.removeMessages(0);
                                setVisible(R.id.four_text3, View.VISIBLE);
                                setVisible(R.id.four_card3, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, cardSet.getRet().get(2).getId(), cardSet.getRet().get(2).getSide(), rootView.findViewById(R.id.four_card3)));
                            }
                        }, 3000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                if (hcount != 0 || handler.hasMessages(0)) {
                                    delayHandler.postDelayed(this, 100);
                                    return;
                                }
                                handler.removeMessages(0);
                                setVisible(R.id.four_text4, View.VISIBLE);
                                setVisible(R.id.four_card4, View.VISIBLE);
                                handler.sendMessage(handler.obtainMessage(0, cardSet.getRet().get(3).getId(), cardSet.getRet().get(3).getSide(), rootView.findViewById(R.id.four_card4)));
                            }
                        }, 4000);
                        // The last 1003 card starts at 4000 ms or later, so the scroll waits 500
                        // ms past it, not past 3500.
                        time = 4500;

                    } else if (selectPai == 2001) {

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("占星骰子");
                            }
                        }, 1000);

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                zxHandler.removeMessages(0);
                                setVisible(R.id.zx_card_layout, View.VISIBLE);
                                setVisible(R.id.zx_card1, View.VISIBLE);
                                // The first die passes family 1. zxHandler then chains the second
                                // and third dice itself.
                                zxHandler.sendMessage(zxHandler.obtainMessage(0, cardSet.getRet().get(0).getId(), 1, rootView.findViewById(R.id.zx_card1)));
                            }
                        }, 1000);

                        // Spread 2001 sets no titles; zxHandler alone reveals its three dice.
                        time = 4000;
                    } else if (selectPai == 1004) {
                        setText(R.id.text1, cardSet.getRet().get(0).getTitle());
                        setText(R.id.text2, cardSet.getRet().get(1).getTitle());
                        setText(R.id.text3, cardSet.getRet().get(2).getTitle());
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AskQuestionFragment) getParentFragment()).switchTitle("三张牌");
                            }
                        }, 1000);
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //发牌
                                handler2.removeMessages(0);

                                setVisible(R.id.text1, View.VISIBLE);

                                setVisible(R.id.card1, View.VISIBLE);
                                // Spread 1004 uses handler2, which chains card2 and card3 as
                                // handler does for 1001.
                                handler2.sendMessage(handler2.obtainMessage(0, cardSet.getRet().get(0).getId(), cardSet.getRet().get(0).getSide(), card1Img));

                            }
                        }, 1000);


                    }
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The scroll asks for the full height of the ScrollView, and
                            // ScrollView limits the move at the bottom of its content.
                            rootView.smoothScrollBy(0, rootView.getHeight());
                        }
                    }, time);

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 500 ms after the scroll, selectTaroter slides up into place through
                            // moveToViewLocation and bottomLl appears.
                            selectTaroter.setVisibility(View.VISIBLE);
                            selectTaroter.setAnimation(moveToViewLocation());
                            bottomLl.setVisibility(View.VISIBLE);
                        }
                    }, time + 500);


                } else {
                    Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.draw_btn:
                // length() counts the characters entered. A question shorter than 5 characters
                // toasts and returns before lastClickTime is touched, so the next try is not
                // delayed.
                if (contentEdit.length() < 5) {
                    Toast.makeText(getContext(), "不能少于5个字", Toast.LENGTH_SHORT).show();
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Clicks within MIN_CLICK_DELAY_TIME of the last accepted click are dropped
                // silently, so the cards are not drawn twice. So are clicks while no price tier
                // is known, since the cards drawn could not be paid for.
                if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME && currentPriceConfig != null) {
                    lastClickTime = currentTime;
                    params.clear();
                    params.put("card_type", selectPai + "");
                    HTTPHelper.getInstance().drawcards(params, DRAWCARDS, this);
                }
                break;
            case R.id.select_5:
                // select_5, select_3 and select_1 pick tiers 0, 1 and 2 of mPriceConfigs, so the
                // list must hold all three. For a tier price "19.9" and a coupon "5", payMoney is
                // 14.9 and is shown as "14.90". Without a coupon it is shown as Double.toString
                // gives it, here "19.9".
                priceText.setText("￥" + mPriceConfigs.get(0).getPrice());
                currentPriceConfig = mPriceConfigs.get(0);
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                if (selectCoupon != null) {
                    payMoney = sub(Double.parseDouble(currentPriceConfig.getPrice()), Double.parseDouble(selectCoupon.getAmount()));
                    setText(R.id.pay_money, "" + decimalFormat.format(payMoney));
                } else {
                    payMoney = Double.parseDouble(currentPriceConfig.getPrice());
                    setText(R.id.pay_money, "" + payMoney);
                }
                // The scroll is posted to handler's queue and runs after this click returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        rootView.smoothScrollBy(0, rootView.getHeight());
                    }
                });
                break;
            case R.id.select_3:
                currentPriceConfig = mPriceConfigs.get(1);
                setText(R.id.price, "￥" + mPriceConfigs.get(1).getPrice());
                DecimalFormat df = new DecimalFormat("######0.00");
                if (selectCoupon != null) {
                    payMoney = sub(Double.parseDouble(currentPriceConfig.getPrice()), Double.parseDouble(selectCoupon.getAmount()));
                    setText(R.id.pay_money, "" + df.format(payMoney));
                } else {
                    payMoney = Double.parseDouble(currentPriceConfig.getPrice());
                    setText(R.id.pay_money, "" + payMoney);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        rootView.smoothScrollBy(0, rootView.getHeight());
                    }
                });
                break;
            case R.id.select_1:
                currentPriceConfig = mPriceConfigs.get(2);
                setText(R.id.price, "￥" + mPriceConfigs.get(2).getPrice());
                DecimalFormat df1 = new DecimalFormat("######0.00");
                if (selectCoupon != null) {
                    payMoney = sub(Double.parseDouble(currentPriceConfig.getPrice()), Double.parseDouble(selectCoupon.getAmount()));
                    setText(R.id.pay_money, "" + df1.format(payMoney));
                } else {
                    payMoney = Double.parseDouble(currentPriceConfig.getPrice());
                    setText(R.id.pay_money, "" + payMoney);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        rootView.smoothScrollBy(0, rootView.getHeight());
                    }
                });
                break;
            case R.id.timeliu:
                // Each spread button sets selectPai, the input hint, the selected state of the
                // spread buttons and the visible explanation panel. 1001 and 1004 both show
                // timeLayout.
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

            case R.id.select_quan:
                // The cast requires couponBeans to be an ArrayList; otherwise it throws
                // ClassCastException. Before CREATEQA has replied, the list passed is null.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", (ArrayList) couponBeans);
                // The picker's choice returns through onActivityResult with SELECT_COUPON.
                CommonFragmentActivity.activityStartForResult(getContext(), R.layout.base_activity_framelayout, "使用问答券", "select_ask_coupon", bundle, SELECT_COUPON);
                break;

            case R.id.pay_btn:
                // The tier's num is read again just before paying. payMoney already reflects the
                // chosen tier and coupon, so it is passed as it is.
                buyAnswerCnt = currentPriceConfig.getNum();
                payMoney = payMoney;

                goPay(buyAnswerCnt, payMoney);
                break;
        }
    }

    private void goPay(int buyAnswerCnt, double payMoney) {

        // Paying from the balance needs Constant.currentBalance strictly above payMoney. A balance
        // of 10.0 against a price of 10.0 takes the else branch and opens PayBottomWindow.
        if (Constant.currentBalance > payMoney) {
            // The coupon id is passed when a coupon is selected and an empty string otherwise. The
            // same rule applies in the else branch.
            QuizPayDialog dialog = new QuizPayDialog(getContext(), payMoney + "", qid, buyAnswerCnt, selectCoupon != null ? selectCoupon.getId() : "", new QuizPayDialog.PaySuccessListener() {
                @Override
                public void onSuccess() {
                    // On success the hosting activity finishes and the question detail opens with
                    // qid as a string.
                    getActivity().finish();
                    Bundle args = new Bundle();
                    args.putString("qid", qid + "");
                    CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", args, true);
                }
            });
            dialog.show();
        } else {
            payBottomWindow = new PayBottomWindow(getContext(), qid, buyAnswerCnt, payMoney, selectCoupon != null ? selectCoupon.getId() : "");
            payBottomWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(true, 1f);
                }
            });
            // The window behind the popup is dimmed. The 200 ms step below runs on a new Handler,
            // not on delayHandler, so onDestroy does not cancel it.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backgroundAlpha(false, 0.5f);
                }
            }, 200);
            payBottomWindow.setBackgroundDrawable(new BitmapDrawable());
            payBottomWindow.setFocusable(true);
            // The popup is anchored to rootView's window and shown at its bottom edge.
            payBottomWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // cate_id is read here as in initView. TextUtils.equals returns false for a null id, so
        // anything other than "2" gets the tarot layout. Every id the ViewBinder requires must
        // exist in both layouts.
        String cateId = getArguments().getString("cate_id");
        if (TextUtils.equals(cateId, "2")) {
            return R.layout.fragment_ordinary_ask4zx1;
        } else {
            return R.layout.fragment_ordinary_ask1;
        }
    }

    /**
     * Returns a new animation each time that slides a view up from one own height below into place
     * over 1000 ms. moveToViewTop, below, does the reverse: from its place up by one own height.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(1000);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewTop() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(1000);
        return mHiddenAction;
    }

    /**
     * These two animations are loaded once and then reused by every call to cardTurnover.
     */
    Animation back_scale_animation;
    Animation front_scale_animation;

    /**
     * Shows default_pai, plays back_scale, and when that ends shows the test image and plays
     * front_scale. Because the listener on the shared back_scale_animation is replaced on each
     * call, only one card should turn at a time. Otherwise only the last card gets the second
     * half.
     */
    public void cardTurnover(final ImageView cardImg) {
        cardImg.setImageResource(R.mipmap.default_pai);
        if (back_scale_animation == null) {
            back_scale_animation = AnimationUtils.loadAnimation(getContext(), R.anim.back_scale);
        }
        back_scale_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImg.setImageResource(R.mipmap.test);
                if (front_scale_animation == null) {
                    front_scale_animation = AnimationUtils.loadAnimation(getContext(), R.anim.front_scale);
                }
                LinearInterpolator lir = new LinearInterpolator();
                front_scale_animation.setInterpolator(lir);
                cardImg.startAnimation(front_scale_animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        LinearInterpolator lir = new LinearInterpolator();
        back_scale_animation.setInterpolator(lir);
        cardImg.startAnimation(back_scale_animation);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment result carries pay_result only with RESULT_OK. Any other result code leaves
        // the screen unchanged.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                if (StringUtils.equals(result, "success")) {
                    // On success the activity finishes and the question detail opens with qid, as
                    // on the balance path.
                    Bundle bundle = new Bundle();
                    bundle.putString("qid", qid + "");
                    getActivity().finish();
                    CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle, true);
                } else {
                    // On any other result, a selected coupon is removed from the list and from the
                    // shown count, and clearCoupon then restores the plain tier price.
                    if (selectCoupon != null) {
                        quanCount--;
                        setText(R.id.quan_count, "当前可用问答券：" + quanCount + "张");
                        couponBeans.remove(selectCoupon);
                    }
                    clearCoupon();
                    String errorMsg = data.getExtras().getString("error_msg");
                    String extraMsg = data.getExtras().getString("wx_err_code");
                    if (StringUtils.equals(result, "cancel")) {
                        showSnackarBar(contentEdit, "取消支付");
                    } else if (StringUtils.equals(result, "invalid")) {
                        showSnackarBar(contentEdit, "支付插件未安装");
                    } else {
                        // For results other than cancel and invalid, error_msg and wx_err_code are
                        // shown joined by a semicolon.
                        showSnackarBar(contentEdit, "支付失败" + errorMsg + ";" + extraMsg);
                    }
                }
            }
        }
        if (requestCode == SELECT_COUPON && resultCode == Activity.RESULT_OK) {
            // The picker returns a position, and 0 when the extra is missing. Exactly that entry
            // is marked as selected. A position outside the list selects nothing new and leaves
            // selectCoupon as it was.
            int position = data.getIntExtra("select_coupon", 0);
            for (int i = 0; i < couponBeans.size(); i++) {
                if (i == position) {
                    couponBeans.get(i).setSelect(true);
                    selectCoupon = couponBeans.get(i);
                } else {
                    couponBeans.get(i).setSelect(false);
                }
            }
            selectCouponMoney.setText("-\uFFE5" + selectCoupon.getAmount());
            DecimalFormat df = new DecimalFormat("######0.00");
            // The discount always applies to the current tier. A tier at "29.9" with a coupon of
            // "10" gives 19.9, shown as "19.90".
            payMoney = sub(Double.parseDouble(currentPriceConfig.getPrice()), Double.parseDouble(selectCoupon.getAmount()));
            setText(R.id.pay_money, "" + df.format(payMoney));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    rootView.smoothScrollBy(0, rootView.getHeight());
                }
            });
        }
    }

    /**
     * Drops the coupon, clears the shown discount and resets payMoney to the current tier's price
     * with two decimals. It needs currentPriceConfig to be set.
     */
    private void clearCoupon() {
        selectCoupon = null;
        selectCouponMoney.setText("");
        payMoney = Double.parseDouble(currentPriceConfig.getPrice());
        DecimalFormat df = new DecimalFormat("######0.00");
        setText(R.id.pay_money, "" + df.format(payMoney));
    }
}
