/*
 * Exercises the question detail screen from two users' sides. The demo asker opens their private
 * question from my questions, sees its answers and adopts one through a confirm dialog, after
 * which no adopt label is left. A different user opens a private question from the hall and is
 * refused playback of a voice answer with a toast, and no new screen starts. Each test starts a
 * server and resets shared statics first, and the class runs on a tall screen configuration.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static com.evnozo.sdfnash.tarot.fragment.QaScreens.assertShows;
import static com.evnozo.sdfnash.tarot.fragment.QaScreens.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A question's detail page: its answers, adopting one, and voice answers a stranger may not hear. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class QuestionDetailJobsTest {
    /**
     * Public so other tests can open the same question; it selects the card in my questions and is
     * then checked on the detail page.
     */
    static final String PRIVATE_QUESTION = "他心里还有我吗？我们还有复合的可能吗？";
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Clears the cached user, the click debounce and the other statics that an earlier test in
        // this JVM may have changed.
        QaScreens.resetStatics();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The seeded demo user's private question, opened from my questions. */
    public static Activity openMyPrivateQuestion(TarotServer server) {
        // Logs in first, because my questions asks for a log-in otherwise.
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        QueAnswerFragment qa = QaScreens.find(main, QueAnswerFragment.class);
        // The second item of the Q&A page's indicator switches to my questions.
        Screens.tap(((ViewGroup) qa.getView().findViewById(R.id.viewpager_indicator)).getChildAt(1));
        AppRunner.settle();
        // Matching the quiz_container whose texts include the full question picks that question's
        // card.
        Screens.tap(viewWithText(QaScreens.find(main, MyQuizFragment.class).getView(), R.id.quiz_container, PRIVATE_QUESTION));
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    @Test
    public void theAskerSeesTheAnswersAndAdoptsOne() {
        View page = QaScreens.find(openMyPrivateQuestion(server), QusDetailFragment.class).getView();
        assertShows(page, PRIVATE_QUESTION);
        assertShows(page, "小北塔罗");
        // Before the adoption another answer's adopt button is visible, so the later check that no
        // adopt label remains shows the adoption turned them all off.
        assertEquals(View.VISIBLE, QaScreens.row(page, "小北塔罗").findViewById(R.id.is_adopt).getVisibility());

        Screens.tap(QaScreens.row(page, "星语塔罗").findViewById(R.id.is_adopt));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirms through the dialog's yes button; the settle after it lets the server's reply
        // reach the page.
        Screens.tap(confirm.findViewById(R.id.yes_btn));
        AppRunner.settle();

        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, QaScreens.row(page, "星语塔罗").findViewById(R.id.adopted).getVisibility());
        assertFalse(QaScreens.texts(page).contains("采纳"));
    }

    @Test
    public void aPrivateQuestionsVoiceAnswersAreKeptFromOthers() {
        QaScreens.logIn(server, "13900139000");
        MainActivity main = QaScreens.openQaTab();
        View hall = QaScreens.find(main, HallFragment.class).getView();
        Screens.tap(viewWithText(hall, R.id.quiz_container, "私密提问，仅题主和答主可见"));
        View page = QaScreens.find(AppRunner.start(AppRunner.nextStarted(main)), QusDetailFragment.class).getView();

        Screens.tap(QaScreens.row(page, "星语塔罗").findViewById(R.id.audio_play_rl));
        // The refusal arrives only as a toast; no adopt label is shown to this user, and no
        // activity start is recorded.
        assertEquals("仅限题主和答主收听", ShadowToast.getTextOfLatestToast());
        assertFalse(QaScreens.texts(page).contains("采纳"));
        assertNull(AppRunner.nextStarted(main));
    }
}
