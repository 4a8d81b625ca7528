/*
 * Drives one run through rating a reader's voice answer on the user's private question. The test
 * plays the 3-second clip and lets the clock run past its end, then follows the rating screen that
 * this starts. It submits once with no stars and once fully filled, then checks the toast, that
 * the screen closes and that the rating text shows on the answer row. setUp starts a fresh server,
 * resets the QaScreens statics and only then registers the clip. No state from another test
 * reaches the detail page.
 */
package com.evnozo.sdfnash.tarot.activity;

import static com.evnozo.sdfnash.tarot.fragment.QaScreens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.fragment.QaScreens;
import com.evnozo.sdfnash.tarot.fragment.QuestionDetailJobsTest;
import com.evnozo.sdfnash.tarot.fragment.QusDetailFragment;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Rating an answer: listening to it to the end opens QaCommentActivity; the rating is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class RateAnswerJobsTest {
    /**
     * The detail page must play this exact address for the registered 3000 ms duration and
     * no-error media info to apply.
     */
    private static final String VOICE = "http://media.tarotapp.example/answer/704.mp3";
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        QaScreens.resetStatics();
        // What the phone would play: the reader's 3-second voice answer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aHeardAnswerIsRatedWithStarsTagsAndWords() {
        // Opens the detail page of the user's private question through QuestionDetailJobsTest's
        // helper, backed by this test's server.
        Activity detail = QuestionDetailJobsTest.openMyPrivateQuestion(server);
        View page = QaScreens.find(detail, QusDetailFragment.class).getView();
        Screens.tap(QaScreens.row(page, "星语塔罗").findViewById(R.id.audio_play_rl));
        // Advancing 4 seconds moves past the 3000 ms end of the clip, and reaching the end is what
        // starts the rating screen; stopping short leaves nextStarted null.
        AppRunner.advance(4);
        Intent rate = AppRunner.nextStarted(detail);
        assertEquals(QaCommentActivity.class.getName(), rate.getComponent().getClassName());

        Activity comment = AppRunner.start(rate);
        // A submit with no star set must be refused with the choose-a-star toast. The settle
        // clears that pass before the form is filled.
        Screens.tap(comment.findViewById(R.id.sure_btn));
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        AppRunner.settle();

        ((RatingBar) comment.findViewById(R.id.level)).setRating(5);
        // Settling after the 5-star rating lets the tag list fill, so the tag check and the taps
        // on the first and last child find bound rows.
        AppRunner.settle();
        RecyclerView tags = comment.findViewById(R.id.recycler_view);
        assertShows(tags, "超级准");
        Screens.tap(tags.getChildAt(0));
        Screens.tap(tags.getChildAt(tags.getChildCount() - 1));
        ((EditText) comment.findViewById(R.id.content_edit)).setText("说得很准，谢谢老师");
        Screens.tap(comment.findViewById(R.id.sure_btn));
        AppRunner.settle();

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
        // The still-open detail page shows the submitted words on the same row, so the page
        // refreshes after the rating without being reopened.
        assertShows(QaScreens.row(page, "星语塔罗"), "题主评价:说得很准，谢谢老师");

        // Rated once: hearing it again asks for no second rating.
        Screens.tap(QaScreens.row(page, "星语塔罗").findViewById(R.id.audio_play_rl));
        AppRunner.settle();
        Screens.tap(QaScreens.row(page, "星语塔罗").findViewById(R.id.audio_play_rl));
        AppRunner.advance(4);
        // A full second play past the clip's end starts no activity, so the answer stays marked as
        // rated.
        assertNull(AppRunner.nextStarted(detail));
    }
}
