/*
 * Drives the audio-course screens end to end under Robolectric against a TarotServer that setUp
 * starts and tearDown stops for every test. setUp also resets the statics an earlier test may have
 * left: the login cache, the balance, the event bus, the play manager and the audio manager. It
 * then registers each lesson's audio with ShadowMediaPlayer, so playback reports real lengths, and
 * binds one PlayService for every screen. Helpers log in through the real SMS and login requests,
 * read the balance back from the server and open screens. Every step that posts work is followed
 * by AppRunner.settle or advance, so replies and callbacks land before the asserts run.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.MyOrderActivity;
import com.evnozo.sdfnash.tarot.activity.StReleaseCommentActivity;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.smalltalk.player.PlayService;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.st.TalkPayDialog;
import com.maxi.audiotools.IMAudioManager;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Audio courses (小讲): home, detail and purchase, playback, reviews, course lists and search. */
@RunWith(RobolectricTestRunner.class)
public class SmallTalkJobsTest {
    /** The seed's lessons: course, lesson number and length in seconds. */
    private static final int[][] LESSONS = {{301, 1, 612}, {301, 2, 845}, {301, 3, 730}, {301, 4, 688},
            {302, 1, 920}, {302, 2, 1010}, {302, 3, 980}, {303, 1, 760}, {303, 2, 840}};

    /**
     * The current test's server: it issues SMS codes, records payments and answers every
     * HTTPHelper call these tests make.
     */
    private TarotServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        // Statics that outlive a test: the login, the balance, the bus, the player, and the click
        // debouncer, which a click left off when its re-enabling post was dropped with the looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        TarotCache.clear();
        Constant.currentBalance = 0;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Nulling the service and releasing the audio manager means no lesson or speed choice from
        // an earlier test is still playing or selected when a test starts.
        PlayManager.setService(null);
        IMAudioManager.instance().release();
        // The host's part: the audio files, and the play service the screens bind.
        for (int[] l : LESSONS) {
            // The URL is built from the course id and the lesson number, so it has to match the
            // audio address the seed gives each lesson, or the shadow player has no media info for
            // it.
            String url = "http://media.tarotapp.example/course/" + l[0] + "/" + l[1] + ".mp3";
            // MediaInfo takes the duration in milliseconds and a preparation delay: lesson 301/1
            // is 612 s, so 612000 ms, which the detail shows as 10:12. The 100 ms delay is why
            // tests advance the clock before asserting playback.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(l[2] * 1000, 100));
        }
        // The service is created through its lifecycle, and the shadow application then answers
        // every bindService for PlayService with this one binder, so all screens drive the same
        // player.
        PlayService service = Robolectric.setupService(PlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.stop();
    }

    /**
     * Logs in the way the app does: it requests an SMS code, reads that code back from the test
     * server and logs in with it. One listener gets both replies, so answer holds the login reply
     * because that reply arrives last, after the second settle.
     */
    private LoginUser login(String phone) {
        final ResultData[] answer = new ResultData[1];
        ResultSubscriber.OnResultListener listener = new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                answer[0] = resultData;
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        HTTPHelper.getInstance().sendSms(params, 1, listener);
        // Without settling here, lastSmsCode would be asked before the server had issued any code.
        AppRunner.settle();
        // params still carries the phone from the SMS step; the login adds login_way and mvcode to
        // the same map.
        params.put("login_way", "1");
        params.put("mvcode", server.lastSmsCode(phone));
        HTTPHelper.getInstance().phoneLogin(params, 1, listener);
        AppRunner.settle();
        LoginUser user = (LoginUser) answer[0].getData();
        // Caching the user makes later requests and screens run as logged in; setUp clears the
        // cache again before the next test.
        TarotCache.setLoginUser(user);
        return user;
    }

    /**
     * Reads the balance the server reports rather than Constant.currentBalance, so the asserts
     * check what was really charged.
     */
    private String balance() {
        final AppUser[] user = new AppUser[1];
        HTTPHelper.getInstance().getUserInfo(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                user[0] = (AppUser) resultData.getData();
            }
        });
        AppRunner.settle();
        return user[0].getBalance();
    }

    private Activity home() {
        return AppRunner.start(new Intent(app, SmallTalkActivity.class));
    }

    /** Opens a course from the home's hot list (0: 零基础塔罗入门 301, 1: 星盘解读十二讲 302). */
    private Activity openCourse(int hotIndex) {
        // Starts the home screen, taps the content of the given hot-list row, then starts and
        // returns the activity that tap launched.
        Activity home = home();
        RecyclerView hot = home.findViewById(R.id.hot_list);
        Screens.tap(hot.getChildAt(hotIndex).findViewById(R.id.content));
        return AppRunner.start(AppRunner.nextStarted(home));
    }

    /** The row of a course's lesson: unit and row in the lesson list. */
    private static View lessonRow(Activity detail, int unit, int row) {
        // Lessons are nested: the outer list has one item per unit, each with its own section_list
        // of rows, and getChildAt only reaches rows that have been laid out.
        RecyclerView units = detail.findViewById(R.id.lesson_list);
        RecyclerView rows = units.getChildAt(unit).findViewById(R.id.section_list);
        return rows.getChildAt(row);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(View parent, int id) {
        Screens.tap(parent.findViewById(id));
        AppRunner.settle();
    }

    /**
     * Taps join, expects the TalkPayDialog that a user who can afford the course sees, and
     * confirms it. A user short of balance gets a pay-channel popup instead, so this helper only
     * suits such a user.
     */
    private static void joinWithBalance(Activity detail) {
        click(detail.getWindow().getDecorView(), R.id.join_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TalkPayDialog);
        click(dialog.getWindow().getDecorView(), R.id.yes_btn);
    }

    @Test
    public void discoverBannerOpensTheCourseHome() {
        // MainActivity is built directly and then settled, so the banner pager is filled from the
        // server before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        // The seed's first banner is tarotscheme://course.
        Screens.tap(((ViewGroup) main.findViewById(R.id.adv_pager)).getChildAt(0));
        Activity home = AppRunner.start(AppRunner.nextStarted(main));
        assertTrue(home instanceof SmallTalkActivity);

        RecyclerView hot = home.findViewById(R.id.hot_list);
        // Only courses 301 and 302 are hot; 303 appears in the full list.
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals("零基础塔罗入门", text(hot.getChildAt(0), R.id.title));
        assertEquals("4讲/ ￥19.90", text(hot.getChildAt(0), R.id.price));
        // "Guess you like": a course opens its detail, a free lesson its text.
        RecyclerView guess = home.findViewById(R.id.guess_list);
        // The first guess row is a course and passes "id"; the second is a lesson and passes
        // "lessonId", so each kind opens a different screen.
        Screens.tap(guess.getChildAt(0));
        Intent course = AppRunner.nextStarted(home);
        assertEquals(SmallTalkDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("301", course.getStringExtra("id"));
        Screens.tap(guess.getChildAt(1));
        Intent lesson = AppRunner.nextStarted(home);
        assertEquals(StTextDetailActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("401", lesson.getStringExtra("lessonId"));
    }

    @Test
    public void courseNotBoughtShowsItsPriceMarksFreeLessonsAndTriesTheFirst() {
        // No one is logged in, so the course counts as not bought and only its free lesson can
        // play.
        Activity detail = openCourse(0);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_rl).getVisibility());
        assertEquals("￥19.90  参加", text(detail.getWindow().getDecorView(), R.id.join_btn));
        View free = lessonRow(detail, 0, 0);
        assertEquals("试听", text(free, R.id.tag));
        assertEquals(View.VISIBLE, free.findViewById(R.id.tag).getVisibility());
        assertEquals(View.GONE, lessonRow(detail, 0, 1).findViewById(R.id.tag).getVisibility());

        click(detail.getWindow().getDecorView(), R.id.try_listen_img);
        // Advancing the clock lets the player's 100 ms preparation finish before isPlaying is
        // checked.
        AppRunner.advance(2);
        assertTrue(PlayManager.isPlaying());
        assertEquals("401", PlayManager.getPlayingMusic().getId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.play_ll).getVisibility());
        // Lesson 401 is 301/1, whose 612 s reads as 10:12.
        assertEquals("塔罗的起源 | 10:12", text(detail.getWindow().getDecorView(), R.id.st_title));
    }

    @Test
    public void joiningPaysFromTheBalanceAndOpensEveryLesson() {
        // This seed user can afford the 19.90 course, so joining goes through the balance dialog.
        login("13800138000");
        Activity detail = openCourse(0);
        // Before buying, the play list holds only the one free lesson; after, it holds all four of
        // course 301.
        assertEquals(1, PlayManager.getPlayList().size());

        joinWithBalance(detail);

        assertEquals(View.GONE, detail.findViewById(R.id.pay_rl).getVisibility());
        assertEquals(4, PlayManager.getPlayList().size());
        // 180.10 is 19.90 below 200.00, the balance this user had before joining.
        assertEquals("180.10", balance());
    }

    @Test
    public void joiningWithoutEnoughBalancePaysThroughAChannel() throws Exception {
        // This user cannot cover 19.90, so join opens the pay-channel popup instead of the balance
        // dialog.
        login("13700137000");
        Activity detail = openCourse(0);
        click(detail.getWindow().getDecorView(), R.id.join_btn);
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());

        click(window.getContentView(), R.id.weixin_rl);
        Intent payment = AppRunner.nextStarted(detail);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment provider confirms the charge, and WeChat answers success.
        JSONObject charge = new JSONObject(payment.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
        // The server records the order as paid before the result reaches the detail, so the course
        // is already bought when the detail reloads.
        assertTrue(server.markPaid(charge.getString("order_no")));
        // The answer the payment activity returns is set before that activity is built.
        Pingpp.setTestResult("success");
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        AppRunner.settle();
        // Robolectric does not hand one activity's result to another, so the payment activity's
        // code and intent are passed to the detail by hand.
        shadowOf(detail).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        AppRunner.settle();

        assertEquals(View.GONE, detail.findViewById(R.id.pay_rl).getVisibility());
        assertEquals(4, PlayManager.getPlayList().size());
    }

    @Test
    public void playerPlaysPausesSkipsSeeksAndChangesSpeed() {
        login("13900139000"); // the seed's user who has joined 星盘解读十二讲
        Activity detail = openCourse(1);
        // Playing a lesson first means name_ll opens the player on it.
        click(detail.getWindow().getDecorView(), R.id.try_listen_img);
        AppRunner.advance(2);
        click(detail.getWindow().getDecorView(), R.id.name_ll);
        PlayActivity play = (PlayActivity) AppRunner.start(AppRunner.nextStarted(detail));
        View screen = play.getWindow().getDecorView();
        AppRunner.advance(1);
        assertTrue(PlayManager.isPlaying());
        // Lesson 302/1 lasts 920 s, shown as 15:20. Only the total is checked, because the elapsed
        // part moves with the clock.
        assertTrue(text(screen, R.id.time_text).endsWith("/15:20"));

        click(screen, R.id.play_btn);
        assertFalse(PlayManager.isPlaying());
        click(screen, R.id.play_btn);
        assertTrue(PlayManager.isPlaying());

        // next moves to 302/2, lesson 412, the second of the course's three lessons, hence "2/3".
        click(screen, R.id.next_btn);
        AppRunner.advance(1);
        assertEquals("412", PlayManager.getPlayingMusic().getId());
        assertEquals("2/3", text(screen, R.id.position_text));

        // Dragging shows the place against the lesson's length; letting go goes there.
        SeekBar bar = play.findViewById(R.id.seekbar);
        // The listener is taken from the shadow, and its start and stop are called around
        // setProgress so the change counts as a user's drag.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(600);
        // A progress of 600 reads as 10:00, so the bar counts seconds, and 16:50 is lesson 412's
        // 1010 s.
        assertEquals("10:00/16:50", text(screen, R.id.time_big_text));
        drag.onStopTrackingTouch(bar);
        AppRunner.advance(1);
        // Only "10:0" is checked, because playback may run on a little after the seek.
        assertTrue(text(screen, R.id.time_text).startsWith("10:0"));

        click(screen, R.id.select_speed_ll);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.speed4);
        // The chosen speed's view id is kept on IMAudioManager, which setUp releases so it does
        // not carry into other tests.
        assertEquals(R.id.speed4, IMAudioManager.instance().getSpeedViewId());
        assertEquals(R.mipmap.st_bs_1_5, shadowOf(((android.widget.ImageView) play.findViewById(R.id.speed_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lessonWithoutAudioIsNotPlayed() {
        Activity detail = openCourse(0);
        // No one is logged in, so this locked lesson has no audio and the tap plays nothing.
        Screens.tap(lessonRow(detail, 0, 1)); // 大阿卡纳概览: not bought, no audio
        AppRunner.advance(1);
        assertFalse(PlayManager.isPlaying());

        Screens.tap(lessonRow(detail, 0, 0)); // 塔罗的起源: free
        AppRunner.advance(1);
        assertEquals("401", PlayManager.getPlayingMusic().getId());
    }

    @Test
    public void lessonTextShowsThePaperAndKeepsTheLike() {
        // The like is recorded for the logged-in user on the server.
        login("13800138000");
        Activity home = home();
        RecyclerView guess = home.findViewById(R.id.guess_list);
        Screens.tap(guess.getChildAt(1)); // 塔罗的起源: a free lesson with text
        Intent open = AppRunner.nextStarted(home);
        Activity paper = AppRunner.start(open);
        View screen = paper.getWindow().getDecorView();
        assertEquals("塔罗的起源", text(screen, R.id.lesson_title));
        // The lesson's text goes into the WebView as HTML data, so the check reads the last
        // loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) paper.findViewById(R.id.html_text)).getLastLoadDataWithBaseURL().data.contains("塔罗牌最早出现在15世纪的意大利"));
        assertEquals("0", text(screen, R.id.zan_cnt));

        Screens.tap(paper.findViewById(R.id.zan_img));
        AppRunner.settle();
        assertEquals("1", text(screen, R.id.zan_cnt));
        assertTrue(paper.findViewById(R.id.zan_img).isSelected());
        // Starting the same intent again builds a new screen; reading 1 there shows the like came
        // back from the server, not from the first screen.
        assertEquals("1", text(AppRunner.start(open).getWindow().getDecorView(), R.id.zan_cnt));
    }

    @Test
    public void courseReviewsAreListedAndWrittenFromTheOrder() {
        login("13800138000");
        // Buying the course first gives the order list a course order whose status button leads to
        // writing a review.
        joinWithBalance(openCourse(0));
        Activity orders = AppRunner.start(new Intent(app, MyOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        View order = list.getChildAt(0);
        assertEquals("零基础塔罗入门", text(order, R.id.service_name));
        click(order, R.id.status_button);
        StReleaseCommentActivity write = (StReleaseCommentActivity) AppRunner.start(AppRunner.nextStarted(orders));
        // Each rating bar gets 4 stars and a comment is typed before commit, as a user would fill
        // in the form.
        for (int id : new int[]{R.id.ratebar_speed, R.id.ratebar_service, R.id.ratebar_right, R.id.ratebar_help}) {
            ((RatingBar) write.findViewById(id)).setRating(4);
        }
        ((EditText) write.findViewById(R.id.comment_edit)).setText("例子丰富，听得懂。");
        click(write.getWindow().getDecorView(), R.id.commit_btn);
        AppRunner.advance(2);
        // The review screen closes itself once the server has taken the review.
        assertTrue(write.isFinishing());

        Activity detail = openCourse(0);
        click(detail.getWindow().getDecorView(), R.id.more_comment);
        Activity reviews = AppRunner.start(AppRunner.nextStarted(detail));
        RecyclerView rows = reviews.findViewById(R.id.recycle_view);
        // Row 0 is the summary with the average score, and row 1 is the review just written, shown
        // under the user's nickname.
        assertEquals("4.9", text(rows.getChildAt(0), R.id.tv_total_comment));
        assertEquals("星空下的旅人", text(rows.getChildAt(1), R.id.nickname));
        assertEquals("例子丰富，听得懂。", text(rows.getChildAt(1), R.id.comment));
    }

    @Test
    public void allCoursesAndMyCourses() {
        // This user has bought 302, so the bought tab of My courses has an entry.
        login("13900139000");
        Activity home = home();
        click(home.getWindow().getDecorView(), R.id.all_st);
        Activity all = AppRunner.start(AppRunner.nextStarted(home));
        RecyclerView courses = all.findViewById(R.id.recycle_view);
        assertEquals("零基础塔罗入门", text(courses.getChildAt(0), R.id.title));
        assertEquals("周易入门：六爻占卜", text(courses.getChildAt(2), R.id.title));
        // Row 2 is course 303, and its content_ll opens the detail with that id.
        click(courses.getChildAt(2), R.id.content_ll);
        assertEquals("303", AppRunner.nextStarted(all).getStringExtra("id"));

        click(home.getWindow().getDecorView(), R.id.my_st);
        Activity mine = AppRunner.start(AppRunner.nextStarted(home));
        // The fragments come in the manager's order: index 1 is the bought list, and index 2 is
        // the tab that right_ll switches to.
        List<androidx.fragment.app.Fragment> tabs = ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager().getFragments();
        RecyclerView bought = tabs.get(1).getView().findViewById(R.id.recycle_view);
        assertEquals("星盘解读十二讲", text(bought.getChildAt(0), R.id.title));
        click(mine.getWindow().getDecorView(), R.id.right_ll);
        // Switching tabs hides one fragment and shows the other rather than replacing it.
        assertTrue(tabs.get(1).isHidden());
        assertTrue(tabs.get(2).isVisible());
    }

    @Test
    public void searchFindsCoursesAndKeepsTheHistory() {
        // Search history is kept in the DBHelper cache under this key, which outlives a test, so
        // it is cleared first.
        DBHelper.cache().delete("talkhistorykey");
        Activity home = home();
        click(home.getWindow().getDecorView(), R.id.search_btn);
        Activity search = AppRunner.start(AppRunner.nextStarted(home));
        RecyclerView hot = search.findViewById(R.id.recycler_view);
        // Before any typing, the screen lists three hot searches.
        assertEquals(3, hot.getAdapter().getItemCount());

        EditText key = search.findViewById(R.id.search_key);
        key.setText("星盘");
        // Searching runs on the keyboard's search action, not on text changes.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle();
        View results = search.findViewById(R.id.main_content);
        RecyclerView found = results.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows; only course 302 matches.
        assertEquals(1, found.getChildCount());
        assertEquals("星盘解读十二讲", text(found.getChildAt(0), R.id.title));
        click(found.getChildAt(0), R.id.content_ll);
        assertEquals("302", AppRunner.nextStarted(search).getStringExtra("id"));

        key.setText("没有这门课");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle();
        // A search that finds nothing shows nothing_tag.
        assertEquals(View.VISIBLE, search.findViewById(R.id.main_content).findViewById(R.id.nothing_tag).getVisibility());

        // A new search screen reads the kept history, newest first, so the failed search comes
        // before "星盘".
        Activity again = AppRunner.start(new Intent(app, TalkSearchActivity.class));
        RecyclerView history = again.findViewById(R.id.history_recyclerview);
        assertEquals("没有这门课", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("星盘", ((TextView) history.getChildAt(1)).getText().toString());
    }
}
