/*
 * Drives money flows end to end under Robolectric against a local TarotServer that is started
 * before each test. A user is logged in through the same HTTP calls the app makes. Screens are
 * opened by tapping entries behind the main screen's fourth navigation item, and results are
 * checked both on screen and by asking the server again. Payments go through the Ping++
 * PaymentActivity, whose answer is chosen in advance with Pingpp.setTestResult. pay() hands that
 * activity's result back to the calling screen by hand. The tests rely on the server's starting
 * data, such as a 200.00 balance, two bill lines and three usable coupons, and on AppRunner.settle
 * and advance to run queued work before any assert.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.BalanceList;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.bean.OrderList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.PayDialog;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Orders, paying an order, recharge, balance and bill, coupons: from the My tab, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    private static final String PHONE = "13800138000";
    private TarotServer server;
    private String userId;

    /**
     * Constant.currentBalance and the Ping++ test result are static, so they are reset here before
     * they can carry over from the previous test. Logging in comes last because it needs the
     * server that was just started.
     */
    @Before
    public void setUp() {
        server = AppRunner.startServer();
        Constant.currentBalance = 0;
        Pingpp.setTestResult(null);
        logIn();
    }

    @After
    public void tearDown() {
        // Clearing TarotCache drops the logged-in user, so the next test logs in afresh.
        server.stop();
        TarotCache.clear();
    }

    // ---- the host's part ------------------------------------------------------------------------

    private static ResultData call(Consumer<ResultSubscriber.OnResultListener> request) {
        // A one-element array lets the anonymous listener store the answer, since an inner class
        // can only capture effectively final locals. The request is asynchronous: settle runs the
        // queued work, after which the answer must have arrived or assertNotNull fails the test.
        final ResultData[] answer = new ResultData[1];
        request.accept(new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                answer[0] = resultData;
            }
        });
        AppRunner.settle();
        assertNotNull(answer[0]);
        return answer[0];
    }

    /** Logs the demo user in as PhoneLoginActivity does after the server accepts the code. */
    private void logIn() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", PHONE);
        // The SMS request comes first; lastSmsCode then reads the code the server issued for this
        // phone. phoneLogin reuses the same map with login_way and mvcode added.
        call(l -> HTTPHelper.getInstance().sendSms(params, 1, l));
        params.put("login_way", "1");
        params.put("mvcode", server.lastSmsCode(PHONE));
        LoginUser user = (LoginUser) call(l -> HTTPHelper.getInstance().phoneLogin(params, 1, l)).getData();
        TarotCache.setLoginUser(user);
        // The id is kept so tests can create orders on the server for this same user.
        userId = user.getId();
    }

    /** What the server now holds for the user: balance and coupon count. */
    private static AppUser userInfo() {
        return (AppUser) call(l -> HTTPHelper.getInstance().getUserInfo(new HashMap<String, String>(), 1, l)).getData();
    }

    /** Opens an entry of the main screen's My tab and returns the screen it starts. */
    private static Activity fromMyTab(int entry) {
        // A new MainActivity is built on every call, so each entry starts from a fresh main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        // The navigation view's first child holds the items; index 3 is the fourth item, the one
        // holding the My entries.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        Screens.tap(bar.getChildAt(3));
        AppRunner.settle();
        Screens.tap(main.findViewById(entry));
        // The entry starts its screen by intent; nextStarted takes that intent, and
        // AppRunner.start builds the activity from it.
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    /**
     * Runs the payment screen a caller started and hands its answer back, as the system does;
     * when providerPays, the payment provider first confirms the charge to the server.
     */
    private void pay(Activity caller, boolean providerPays) {
        // The caller must already have started PaymentActivity. The charge extra is a JSON string
        // whose id is marked paid on the server, so the app's later check with the server sees the
        // payment.
        Intent request = AppRunner.nextStarted(caller);
        assertEquals("com.pingplusplus.android.PaymentActivity", request.getComponent().getClassName());
        if (providerPays) {
            try {
                String charge = request.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE");
                assertTrue(server.markPaid(new JSONObject(charge).getString("id")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // Built with the request, PaymentActivity answers at once with the result set by
        // Pingpp.setTestResult and finishes. Its result code and intent are then delivered to the
        // caller as the system would deliver them.
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        assertTrue(payment.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        AppRunner.settle();
    }

    /** The view showing a text, searched from a root. */
    private static View find(View root, String text) {
        // Depth-first search. The root itself matches if it is a TextView whose text equals the
        // given text. A match inside a child is returned only if it is shown, so hidden copies,
        // for example on other tabs, are passed over and the search goes on.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The page a screen's pager shows (the list of the chosen tab). */
    private static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Takes the fragment at the pager's current position from the adapter and returns its
        // view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Taps a tab of a screen's tab strip. */
    private static void tab(Activity activity, String title) {
        // The title is often a label inside a clickable tab container, so the loop climbs parents
        // until one has a click listener. A title that is not found leaves view null, and the loop
        // then throws.
        View view = find(activity.findViewById(R.id.magic_indicator), title);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        // The short advance lets the tab switch and its list load before the page is read.
        AppRunner.advance(1);
    }

    /** The list item that holds a text. */
    private static View row(View page, String text) {
        View view = find(page, text);
        assertNotNull("shown: " + text, view);
        // Climbs from the text to the child directly under the RecyclerView, so other controls of
        // the same item, such as del_odrder or status_button, can be found in it.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void myOrdersByStatusQueryAndDelete() {
        MyOrderActivity orders = (MyOrderActivity) fromMyTab(R.id.order_ll);
        // all: the seeded unpaid consultation and the finished one
        assertNotNull(find(page(orders), "立即支付"));
        assertNotNull(find(page(orders), "去评价"));

        // Each tab change loads the list for that status, so the present and absent buttons show
        // the filter at work.
        tab(orders, "待付款");
        assertNotNull(find(page(orders), "立即支付"));
        assertNull(find(page(orders), "去评价"));

        tab(orders, "待评价");
        assertNull(find(page(orders), "立即支付"));
        // the finished order: its status is asked again before the review screen opens
        Screens.tap(find(page(orders), "去评价"));
        AppRunner.settle();
        assertEquals(ReleaseCommentActivity.class.getName(), AppRunner.nextStarted(orders).getComponent().getClassName());

        // The delete control sits in the same row as the review button; after a successful delete
        // that row no longer shows.
        Screens.tap(row(page(orders), "去评价").findViewById(R.id.del_odrder));
        AppRunner.settle();
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(find(page(orders), "去评价"));
        tab(orders, "全部");
    }

    /** The order rows' status of an order, as the server now lists it. */
    private static String orderStatus(String oid) {
        Map<String, String> params = new HashMap<>();
        params.put("status", "");
        // An empty status asks for every order. The method returns null when oid is not listed, so
        // the equality asserts then fail.
        OrderList list = (OrderList) call(l -> HTTPHelper.getInstance().commonLoadData(2, params, 1, l)).getData();
        for (OrderList.Bean bean : list.getList()) {
            if (bean.getId().equals(oid)) {
                return bean.getStatus();
            }
        }
        return null;
    }

    @Test
    public void orderPaidFromTheBalanceInTheDialog() {
        String oid = server.createOrder(userId, "2", 0);  // 事业方向指引, 36.00
        Constant.currentBalance = 200;  // as the ask screens leave it (AskQuestionFragment)
        MyOrderActivity orders = (MyOrderActivity) fromMyTab(R.id.order_ll);
        Screens.tap(row(page(orders), "事业方向指引").findViewById(R.id.status_button));
        AppRunner.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayDialog);
        // The dialog offers to take the order's price, 36.00, from the balance.
        assertEquals("是否用余额36.00付款？", ((TextView) dialog.findViewById(R.id.pay_money)).getText().toString());

        Screens.tap(dialog.findViewById(R.id.yes_btn));
        // No second payment can be sent while this one is on its way.
        assertFalse(dialog.findViewById(R.id.yes_btn).isEnabled());
        AppRunner.settle();
        Intent finish = AppRunner.nextStarted(orders);
        assertEquals("pay_finish", finish.getStringExtra("fragmentName"));
        // After the reply the server balance is 200.00 - 36.00 = 164.00, and the order reports
        // status 9.
        assertEquals("164.00", userInfo().getBalance());
        assertEquals("9", orderStatus(oid));
        // the order lists reload on the refresh broadcast: the order now waits for its review
        assertNotNull(find(row(page(orders), "事业方向指引"), "去评价"));

        Activity done = AppRunner.start(finish);
        assertNotNull(find(screen(done), "事业方向指引"));
        assertNotNull(find(screen(done), "月下占卜师"));
        // The pay_finish screen shows the service and its reader. Its consult button opens an
        // in-app chat whose intent must name the reader's account.
        Screens.tap(done.findViewById(R.id.zixun_btn));
        AppRunner.settle();  // ButterKnife takes taps again only once the looper has run
        Intent chat = AppRunner.nextStarted(done);
        assertEquals("com.netease.nim.uikit.business.session.activity.P2PMessageActivity", chat.getComponent().getClassName());
        assertTrue(chat.toUri(0).contains("taluoshi_2"));
    }

    /** The payment screen of an unpaid order, opened from its row in My orders. */
    private PayActivity payScreen(String service) {
        MyOrderActivity orders = (MyOrderActivity) fromMyTab(R.id.order_ll);
        // With Constant.currentBalance left at 0 by setUp, the row's button starts PayActivity
        // rather than showing the balance dialog.
        Screens.tap(row(page(orders), service).findViewById(R.id.status_button));
        Intent intent = AppRunner.nextStarted(orders);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        return (PayActivity) AppRunner.start(intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderPaidByAChannelStaysUnpaid() {
        String oid = server.createOrder(userId, "2", 0);
        PayActivity pay = payScreen("事业方向指引");
        assertEquals("￥36.00", text(pay, R.id.service_price));
        assertEquals("¥ 36.00 / 确认支付", text(pay, R.id.pay_btn));
        // The Alipay option starts out selected.
        assertTrue(pay.findViewById(R.id.zhifubao_img).isSelected());

        Screens.tap(pay.findViewById(R.id.pay_btn));
        AppRunner.settle();
        // The charge is not marked paid and no test result is set, so the payment comes back
        // cancelled; the order stays at status 0 and the balance at 200.00.
        pay(pay, false);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("0", orderStatus(oid));
        assertEquals("200.00", userInfo().getBalance());
    }

    @Test
    public void eachPaymentAnswerIsShown() {
        String oid = server.createOrder(userId, "2", 0);
        PayActivity pay = payScreen("事业方向指引");
        Screens.tap(pay.findViewById(R.id.weixin_rl));
        AppRunner.settle();
        // Each prepared Ping++ result must produce its own toast, and null gives the cancel
        // message. The screen stays open after each failed round, so the next payment is started
        // from the same screen.
        String[][] answers = {{"fail", "支付失败"}, {"invalid", "支付插件未安装"}, {null, "取消支付"}};
        for (String[] answer : answers) {
            Pingpp.setTestResult(answer[0]);
            Screens.tap(pay.findViewById(R.id.pay_btn));
            AppRunner.settle();
            pay(pay, false);
            assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
        }
        // WeChat answers success once the payment provider has the charge paid
        Pingpp.setTestResult("success");
        Screens.tap(pay.findViewById(R.id.pay_btn));
        AppRunner.settle();
        pay(pay, true);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The move to pay_finish comes only after the clock is advanced past the success toast.
        AppRunner.advance(1);
        assertEquals("pay_finish", AppRunner.nextStarted(pay).getStringExtra("fragmentName"));
        assertTrue(pay.isFinishing());
        assertEquals("9", orderStatus(oid));
    }

    @Test
    public void payingEndsWhenTheOrderExpires() {
        server.createOrder(userId, "2", 0);
        PayActivity pay = payScreen("事业方向指引");
        assertTrue(pay.findViewById(R.id.pay_btn).isEnabled());
        // Idling the main looper for 31 minutes runs the screen's countdown past the order's
        // payment window. That disables the pay button and relabels it with the timeout text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(pay.findViewById(R.id.pay_btn).isEnabled());
        assertEquals("¥ 36.00 / 付款超时", text(pay, R.id.pay_btn));
    }

    /** The recharge screen, opened from My balance. */
    private RechargeActivity rechargeScreen() {
        Activity balance = fromMyTab(R.id.my_balance);
        Screens.tap(balance.findViewById(R.id.recharge));
        return (RechargeActivity) AppRunner.start(AppRunner.nextStarted(balance));
    }

    @Test
    public void rechargeOfAPresetAmountStaysUnpaid() {
        // the call screen reaches the same screen by the implicit action "recharge"
        assertEquals(RechargeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent("recharge"), 0).activityInfo.name);
        RechargeActivity recharge = rechargeScreen();
        assertEquals("200.00", text(recharge, R.id.balance));
        // Tapping a preset amount starts the payment directly, without a separate confirm tap.
        Screens.tap(find(screen(recharge), "￥ 50 元"));
        AppRunner.settle();
        pay(recharge, false);

        Intent result = AppRunner.nextStarted(recharge);
        assertEquals("recharge_fail", result.getStringExtra("fragmentName"));
        assertTrue(recharge.isFinishing());
        assertEquals("200.00", userInfo().getBalance());
    }

    @Test
    public void ownRechargeAmountIsCheckedThenPaid() {
        RechargeActivity recharge = rechargeScreen();
        EditText amount = recharge.findViewById(R.id.charge_money);
        // Three rejected inputs: one above the 2999 maximum, one below the minimum of 1, and a
        // lone dot, treated as no amount. Each only shows a toast and starts nothing.
        String[][] refused = {{"3000", "单次充值最高额度为：2999元"}, {"0.5", "亲，自定义额度最小金额为1元～"}, {".", "请输入充值金额"}};
        for (String[] own : refused) {
            amount.setText(own[0]);
            Screens.tap(recharge.findViewById(R.id.recharge_btn));
            AppRunner.settle();
            assertEquals(own[1], ShadowToast.getTextOfLatestToast());
            assertNull(AppRunner.nextStarted(recharge));
        }
        amount.setText("");
        // Typing one character at a time lets the field's input handling act on each keystroke;
        // the third decimal digit is refused, which leaves 12.34.
        for (char typed : "12.345".toCharArray()) {
            amount.append(String.valueOf(typed));
        }
        assertEquals("12.34", amount.getText().toString());

        // Once the charge is marked paid and success is reported, the recharge adds 12.34: 200.00
        // + 12.34 = 212.34, both on the success screen and at the server.
        Pingpp.setTestResult("success");
        Screens.tap(recharge.findViewById(R.id.recharge_btn));
        AppRunner.settle();
        pay(recharge, true);
        Intent result = AppRunner.nextStarted(recharge);
        assertEquals("recharge_success", result.getStringExtra("fragmentName"));
        Activity success = AppRunner.start(result);
        assertEquals("￥12.34", text(success, R.id.charge_money));
        assertEquals("￥212.34", text(success, R.id.balance));
        assertEquals("212.34", userInfo().getBalance());
    }

    @Test
    public void balanceAndBillWithADeletedLine() {
        Activity balance = fromMyTab(R.id.my_balance);
        assertEquals("200.00", text(balance, R.id.balance));
        View line = row(page(balance), "支付订单：考试运势");
        // The bill holds a -25.00 payment line and a +225.00 line, and 225.00 - 25.00 = 200.00
        // matches the balance.
        assertEquals("-25.00", ((TextView) line.findViewById(R.id.quan)).getText().toString());
        assertNotNull(find(page(balance), "+225.00"));

        // A long press on the line's content brings up a menu whose delete entry removes it on the
        // server. The row then disappears, and the server lists one line.
        line.findViewById(R.id.content).performLongClick();
        AppRunner.settle();
        Screens.tap(find(screen(balance), "删除"));
        AppRunner.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(find(page(balance), "支付订单：考试运势"));
        Map<String, String> params = new HashMap<>();
        assertEquals(1, ((BalanceList) call(l -> HTTPHelper.getInstance().commonLoadData(7, params, 1, l)).getData()).getList().size());
    }

    @Test
    public void couponChosenForAnOrderIsUsed() {
        Activity mine = fromMyTab(R.id.coupon_ll);
        // The coupon screen starts with three usable coupons.
        assertEquals("共3张可用优惠券", text(mine, R.id.reward_count));
        assertNotNull(find(page(mine), "分享有礼券"));

        server.createOrder(userId, "2", 0);
        PayActivity pay = payScreen("事业方向指引");
        Screens.tap(pay.findViewById(R.id.select_coupon_rl));
        Intent choose = AppRunner.nextStarted(pay);
        Activity coupons = AppRunner.start(choose);
        // Choosing a coupon finishes the chooser with a result, which is handed to PayActivity by
        // hand. The 10 off takes 36.00 down to 26.00.
        Screens.tap(row(screen(coupons), "新人咨询券"));
        assertTrue(coupons.isFinishing());
        shadowOf(pay).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        AppRunner.settle();
        assertEquals("-￥10", text(pay, R.id.select_coupon_money));
        assertEquals("¥ 26.00 / 确认支付", text(pay, R.id.pay_btn));

        // Paying from the balance leaves 200.00 - 26.00 = 174.00. The coupon moves from the usable
        // count, now two, to the used or expired tab.
        Screens.tap(pay.findViewById(R.id.balance_rl));
        AppRunner.settle();
        Screens.tap(pay.findViewById(R.id.pay_btn));
        AppRunner.settle();
        assertEquals("pay_finish", AppRunner.nextStarted(pay).getStringExtra("fragmentName"));
        assertEquals("174.00", userInfo().getBalance());

        mine = fromMyTab(R.id.coupon_ll);
        assertEquals("共2张可用优惠券", text(mine, R.id.reward_count));
        tab(mine, "已使用/已过期");
        assertNotNull(find(page(mine), "新人咨询券"));
    }
}
