/*
 * Covers the Q&A tab. The tests check the hall with its categories and paid questions, a closed
 * category that only shows a toast, a category page filtered to its own questions, and an ask
 * button that opens its ask page with its price. They also check my questions both logged out and
 * logged in, where a long press deletes a question. Each test starts a server and resets shared
 * statics, and all but the logged-out test log in the demo user before opening the tab. Checks go
 * by the visible texts gathered through QaScreens.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static com.evnozo.sdfnash.tarot.fragment.QaScreens.assertShows;
import static com.evnozo.sdfnash.tarot.fragment.QaScreens.texts;
import static com.evnozo.sdfnash.tarot.fragment.QaScreens.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Q&A tab: the hall and its categories, a category's questions, my questions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class QuestionHallJobsTest {
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        QaScreens.resetStatics();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hallShowsCategoriesAndPaidQuestionsAndClosedCategoriesAreComingSoon() {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        View hall = QaScreens.find(main, HallFragment.class).getView();
        assertShows(hall, "塔罗占卜");
        assertShows(hall, "解梦");
        assertShows(hall, "下个月搬家选哪天比较好？");

        // category_4 opens nothing: the toast is expected and no activity start may be recorded.
        Screens.tap(hall.findViewById(R.id.category_4));
        assertEquals("正在开发中，敬请期待～", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted(main));
    }

    @Test
    public void categoryListsOnlyItsOwnQuestions() {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        // category_1 opens a category page, which must list two questions and leave out one that
        // the hall shows.
        Activity category = QaScreens.fromHall(main, R.id.category_1);

        View list = QaScreens.find(category, TaluoQuizFragment.class).getView();
        assertShows(list, "最近工作不顺，下半年有跳槽的机会吗？");
        assertShows(list, "他心里还有我吗？我们还有复合的可能吗？");
        assertFalse(texts(list).contains("下个月搬家选哪天比较好？"));
    }

    @Test
    public void theZhouyiAskButtonOpensItsAskPageWithItsPrices() {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        Activity ask = QaScreens.fromHall(main, R.id.button6);
        AskQuestionFragment tabs = QaScreens.find(ask, AskQuestionFragment.class);
        // getFragment(0) is the ask page's first tab, and its price label must show the price for
        // this button's category.
        assertEquals("￥24.90", ((TextView) tabs.getFragment(0).getView().findViewById(R.id.price)).getText().toString());
    }

    /**
     * Opens the tab and switches to the second indicator item; a log-in, if one is wanted, has to
     * happen before this call.
     */
    private static MainActivity openMyQuestions() {
        MainActivity main = QaScreens.openQaTab();
        QueAnswerFragment qa = QaScreens.find(main, QueAnswerFragment.class);
        Screens.tap(((ViewGroup) qa.getView().findViewById(R.id.viewpager_indicator)).getChildAt(1));
        AppRunner.settle();
        return main;
    }

    @Test
    public void myQuestionsAskForALogIn() {
        MainActivity main = openMyQuestions();
        // Without a log-in the tab shows the log-in dialog and keeps its refresh layout hidden.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals(View.GONE, QaScreens.find(main, MyQuizFragment.class).getView().findViewById(R.id.refrsh_layout).getVisibility());
    }

    @Test
    public void myQuestionsListsMineAndALongPressDeletesOne() {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = openMyQuestions();
        View mine = QaScreens.find(main, MyQuizFragment.class).getView();
        // A question that the category page lists must be absent here, so this list holds only the
        // user's own questions.
        assertFalse(texts(mine).contains("最近工作不顺，下半年有跳槽的机会吗？"));

        viewWithText(mine, R.id.quiz_container, "他心里还有我吗？我们还有复合的可能吗？").performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's negative action is the one that deletes here; the settle lets the delete
        // request finish.
        Screens.tap(confirm.getActionButton(DialogAction.NEGATIVE));
        AppRunner.settle();

        assertFalse(texts(mine).contains("他心里还有我吗？我们还有复合的可能吗？"));
        // Reloading from the server shows the question was deleted there, not only removed from
        // the shown list.
        QaScreens.find(main, MyQuizFragment.class).onRefresh();
        AppRunner.settle();
        assertFalse(texts(mine).contains("他心里还有我吗？我们还有复合的可能吗？"));
    }
}
