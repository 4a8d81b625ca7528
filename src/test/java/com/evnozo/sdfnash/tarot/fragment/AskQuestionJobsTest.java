/*
 * Exercises asking a paid question under Robolectric on a 360 by 1400 dp screen against a local
 * TarotServer. A user is logged in through QaScreens. The ask screen is reached from the question
 * hall, or started directly with a category id. The question is typed and cards are drawn, and
 * then the price, coupon and payment paths are checked against the server balance. QaScreens
 * statics and the Ping++ test result are reset before each test because both outlive a test.
 * Timing matters: settle runs pending work, while advance moves the clock so card dealing and
 * delayed loads finish, and some tests destroy the screen mid-deal to check that nothing more is
 * drawn.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static com.evnozo.sdfnash.tarot.fragment.QaScreens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.widget.QuizPayDialog;
import com.pingplusplus.android.Pingpp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Asking from the hall: the question and the card draw, the price and a coupon, and paying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AskQuestionJobsTest {
    private static final String QUESTION = "我的工作下半年会有转机吗？";
    private TarotServer server;
    /**
     * Kept by openAsk so a test can later bring the main screen back through its lifecycle.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        QaScreens.resetStatics();
        Pingpp.setTestResult(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tarot category's ask button in the hall, as the given user. */
    private Activity openAsk(String phone) {
        QaScreens.logIn(server, phone);
        home = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = QaScreens.openQaTab(home);
        return QaScreens.fromHall(main, R.id.button4);
    }

    /** The ask screen for a category as the hall opens it, with its controller to leave it by. */
    private ActivityController<CommonFragmentActivity> askScreen(String cateId) {
        // The ask screen is started through CommonFragmentActivity.activityStart with the category
        // in the bundle, and then built from the recorded intent. The controller is returned so a
        // test can pause, stop and destroy the screen mid-deal.
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        Bundle args = new Bundle();
        args.putString("cate_id", cateId);
        CommonFragmentActivity.activityStart(main, R.layout.base_activity_notitle_framelayout, "", "ask_question", args);
        ActivityController<CommonFragmentActivity> ask = Robolectric.buildActivity(CommonFragmentActivity.class, AppRunner.nextStarted(main)).setup();
        AppRunner.settle();
        return ask;
    }

    /**
     * OrdinaryAskFragment, which nothing in the app opens, shown in the ask screen as its code
     * expects, with the question written and drawn for. Its stand-in layout leaves its views no
     * room to be tapped, so they are clicked.
     */
    private static View ordinaryAskDrawn(Activity ask, String cateId) {
        OrdinaryAskFragment fragment = OrdinaryAskFragment.newInstance(false);
        fragment.getArguments().putString("cate_id", cateId);
        // The fragment is added into AskQuestionFragment's indicator container by that fragment's
        // child manager and committed at once, so its view exists for the lines that follow.
        QaScreens.find(ask, AskQuestionFragment.class).getChildFragmentManager().beginTransaction().add(R.id.viewpager_ll_indicator, fragment).commitNow();
        AppRunner.settle();
        ((EditText) fragment.getView().findViewById(R.id.content_edit)).setText(QUESTION);
        fragment.getView().findViewById(R.id.draw_btn).performClick();
        AppRunner.settle();
        return fragment.getView();
    }

    /** Writes the question and taps draw, letting the replies arrive. */
    private static void draw(View page, String question) {
        ((EditText) page.findViewById(R.id.content_edit)).setText(question);
        Screens.tap(page.findViewById(R.id.draw_btn));
        AppRunner.settle();
    }

    /** The page of the tab shown. */
    private static View page(Activity ask) {
        AskQuestionFragment tabs = QaScreens.find(ask, AskQuestionFragment.class);
        // The shown tab is the ViewPager's current item, and its fragment comes from
        // AskQuestionFragment.getFragment.
        int shown = ((androidx.viewpager.widget.ViewPager) tabs.getView().findViewById(R.id.viewpager_vp)).getCurrentItem();
        return tabs.getFragment(shown).getView();
    }

    /** Writes the question and draws the cards; the question is created and its price shown. */
    private static View drawFor(Activity ask, String question) {
        View page = page(ask);
        draw(page, question);
        // Five units of clock time cover the card deal and the question creation after it, after
        // which the price is on the page.
        AppRunner.advance(5);
        return page;
    }

    private static Intent payAndOpenDetail(Activity ask) {
        // Pays through the QuizPayDialog's yes button. The ask screen must then finish, and the
        // intent it started, which opens the question detail, is returned.
        Screens.tap(page(ask).findViewById(R.id.pay_btn));
        AppRunner.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuizPayDialog);
        Screens.tap(dialog.findViewById(R.id.yes_btn));
        AppRunner.settle();
        assertTrue(ask.isFinishing());
        return AppRunner.nextStarted(ask);
    }

    @Test
    public void askedQuestionIsPaidFromTheBalanceAndItsDetailOpens() {
        Activity ask = openAsk("13800138000");
        View page = drawFor(ask, QUESTION);
        assertEquals(View.VISIBLE, page.findViewById(R.id.pai_layout).getVisibility());
        // The tarot price is 19.90; paying it from 200.00 leaves 180.10.
        assertEquals("19.90", ((TextView) page.findViewById(R.id.pay_money)).getText().toString());

        Activity detail = AppRunner.start(payAndOpenDetail(ask));
        assertShows(QaScreens.find(detail, QusDetailFragment.class).getView(), QUESTION);
        assertEquals("180.10", QaScreens.balance());

        // Back on the main screen, my questions show the new one.
        home.pause().stop().restart().start().resume();
        AppRunner.settle();
        Screens.tap(((ViewGroup) QaScreens.find(home.get(), QueAnswerFragment.class).getView().findViewById(R.id.viewpager_indicator)).getChildAt(1));
        AppRunner.settle();
        assertShows(QaScreens.find(home.get(), MyQuizFragment.class).getView(), QUESTION);
    }

    @Test
    public void theFourElementsSpreadDealsAllFourCards() {
        Activity ask = openAsk("13800138000");
        Screens.tap(page(ask).findViewById(R.id.fouryuansu));
        AppRunner.settle();
        View page = drawFor(ask, QUESTION);
        assertEquals("四元素", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        // The fourth card has a drawable only once all four cards have been dealt.
        assertNotNull("the fourth card shows its face", ((ImageView) page.findViewById(R.id.four_card4)).getDrawable());
        assertTrue(page.findViewById(R.id.pay_btn).isShown());
    }

    @Test
    public void theFourElementsSpreadWaitsOutALaggingCardWithoutFreezing() {
        Activity ask = openAsk("13800138000");
        Screens.tap(page(ask).findViewById(R.id.fouryuansu));
        View page = page(ask);
        draw(page, QUESTION);
        AppRunner.advance(1);
        // Under Robolectric, SystemClock.sleep moves the clock on by a second without running
        // queued tasks, so several deal steps come due at once. All four cards must still end up
        // shown.
        SystemClock.sleep(1000); // the main thread is held up while a card is dealt
        AppRunner.advance(5);
        for (int card : new int[] {R.id.four_card1, R.id.four_card2, R.id.four_card3, R.id.four_card4}) {
            assertNotNull(((ImageView) page.findViewById(card)).getDrawable());
        }
    }

    @Test
    public void leavingWhileTheCardsAreDealtStopsTheDeal() {
        ActivityController<CommonFragmentActivity> ask = askScreen("1");
        View page = page(ask.get());
        draw(page, QUESTION);
        // The screen is destroyed right after the draw, and card3 must still have no image after
        // the clock moves on, showing the deal stopped with the screen.
        ask.pause().stop().destroy();
        AppRunner.advance(5);
        assertNull(((ImageView) page.findViewById(R.id.card3)).getDrawable());
    }

    @Test
    public void leavingWhileOrdinaryAskRevealsTheCardsStopsTheReveal() {
        ActivityController<CommonFragmentActivity> ask = askScreen("1");
        View page = ordinaryAskDrawn(ask.get(), "1");
        ask.pause().stop().destroy();
        AppRunner.advance(5);
        assertNull(((ImageView) page.findViewById(R.id.card3)).getDrawable());
    }

    @Test
    public void ordinaryAskWithoutItsPricesSaysWhyAndTakesNoTier() {
        // Category 4 has no prices: the fragment shows a toast, and later a tap on a price tier
        // does not select it.
        View page = ordinaryAskDrawn(askScreen("1").get(), "4");
        assertEquals("该分类正在开发中", ShadowToast.getTextOfLatestToast());
        AppRunner.advance(5);
        View tier = page.findViewById(R.id.select_3);
        tier.performClick();
        assertFalse(tier.isSelected());
    }

    @Test
    public void aCategoryWhosePricesDoNotLoadSaysWhyAndDrawsNothing() {
        View page = page(askScreen("4").get());
        assertEquals("该分类正在开发中", ShadowToast.getTextOfLatestToast());
        draw(page, QUESTION);
        // Drawing without prices repeats the toast and keeps the card layout hidden.
        assertEquals("该分类正在开发中", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.pai_layout).getVisibility());
    }

    @Test
    public void thePrivateTabAsksWithTheAstrologyDice() {
        Activity ask = openAsk("13800138000");
        // The second indicator tab is the private tab, whose page uses dice in place of cards.
        Screens.tap(((android.view.ViewGroup) ask.findViewById(R.id.viewpager_indicator)).getChildAt(1));
        AppRunner.settle();
        View page = drawFor(ask, QUESTION);
        assertNotNull("the third die shows its face", ((ImageView) page.findViewById(R.id.zx_card3)).getDrawable());
        assertEquals("占星骰子", ((TextView) ask.findViewById(R.id.title)).getText().toString());

        View detail = QaScreens.find(AppRunner.start(payAndOpenDetail(ask)), QusDetailFragment.class).getView();
        assertShows(detail, QUESTION);
        assertNotNull("the first die shows its face", ((ImageView) detail.findViewById(R.id.zx_card1)).getDrawable());
    }

    @Test
    public void aZhouyiQuestionIsFiledAndChargedAsZhouyi() {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        Activity category = QaScreens.fromHall(main, R.id.category_3);
        TaluoQuizFragment list = QaScreens.find(category, TaluoQuizFragment.class);
        Screens.tap(list.getView().findViewById(R.id.ask_btn));
        Activity ask = AppRunner.start(AppRunner.nextStarted(category));
        View page = drawFor(ask, QUESTION);
        // This category's price is 24.90, so paying leaves 200.00 - 24.90 = 175.10.
        assertEquals("24.90", ((TextView) page.findViewById(R.id.pay_money)).getText().toString());

        AppRunner.start(payAndOpenDetail(ask));
        assertEquals("175.10", QaScreens.balance());
        // onRefresh is called directly to reload the category's list, which must now hold the
        // question.
        list.onRefresh();
        AppRunner.settle();
        assertShows(list.getView(), QUESTION);
    }

    @Test
    public void aQuestionShorterThanFiveCharactersIsNotAsked() {
        Activity ask = openAsk("13800138000");
        View page = drawFor(ask, "考研吗？");
        assertEquals("不能少于5个字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.pai_layout).getVisibility());

        ((EditText) page.findViewById(R.id.content_edit)).setText("");
        assertFalse(page.findViewById(R.id.draw_btn).isEnabled());
    }

    @Test
    public void aChosenCouponLowersWhatIsPaid() {
        Activity ask = openAsk("13800138000");
        View page = drawFor(ask, QUESTION);
        Screens.tap(page.findViewById(R.id.select_quan));
        AppRunner.settle();
        Intent choose = AppRunner.nextStarted(ask);
        Activity coupons = AppRunner.start(choose);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        // The first coupon in the list is chosen. The test accepts a due amount of either 14.90 or
        // 16.90, that is 19.90 less 5.00 or 3.00. It then expects the balance to be 200 less
        // whatever was due, for example 185.10 after paying 14.90.
        Screens.tap(list.getChildAt(0));
        assertTrue(coupons.isFinishing());
        shadowOf(ask).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        AppRunner.settle();

        String due = ((TextView) page.findViewById(R.id.pay_money)).getText().toString();
        assertTrue(due, due.equals("14.90") || due.equals("16.90"));
        AppRunner.start(payAndOpenDetail(ask));
        // Locale.ROOT keeps a dot as the decimal separator, matching the balance text.
        assertEquals(String.format(Locale.ROOT, "%.2f", 200 - Double.parseDouble(due)), QaScreens.balance());
    }

    @Test
    public void paidByAChannelTheQuestionWaitsForTheProvidersConfirmation() throws Exception {
        // This user pays through a popup of channels rather than the balance dialog, and ends with
        // a balance of 0.00.
        Activity ask = openAsk("13700137000");
        View page = drawFor(ask, QUESTION);
        Screens.tap(page.findViewById(R.id.pay_btn));
        AppRunner.settle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        Screens.tap(window.getContentView().findViewById(R.id.zhifubao_rl));
        AppRunner.settle();
        // The first attempt runs PaymentActivity with no test result, so it comes back cancelled
        // and the ask screen stays open.
        Intent payment = AppRunner.nextStarted(ask);
        Activity provider = AppRunner.start(payment);
        shadowOf(ask).receiveResult(payment, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
        AppRunner.settle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());

        Screens.tap(page.findViewById(R.id.pay_btn));
        AppRunner.settle();
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.zhifubao_rl));
        AppRunner.settle();
        payment = AppRunner.nextStarted(ask);
        // The charge's order_no is the question id. The server must mark it paid before the
        // success result is delivered; only then does the ask screen finish and open the detail,
        // which shows 19.90.
        String qid = new JSONObject(payment.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getString("order_no");
        Pingpp.setTestResult("success");
        provider = AppRunner.start(payment);
        assertTrue(server.markPaid(qid));
        shadowOf(ask).receiveResult(payment, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
        AppRunner.settle();

        assertTrue(ask.isFinishing());
        Activity detail = AppRunner.start(AppRunner.nextStarted(ask));
        assertShows(QaScreens.find(detail, QusDetailFragment.class).getView(), "19.90");
        assertEquals("0.00", QaScreens.balance());
    }
}
