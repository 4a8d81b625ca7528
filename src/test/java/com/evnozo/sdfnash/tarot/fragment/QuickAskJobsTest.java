/*
 * Robolectric tests for the quick voice-question page, driven end to end against a local
 * TarotServer started by AppRunner. Each test logs a phone number in, opens the ask screen from
 * the QA hall and attaches a QuickAskFragment for one category under AskQuestionFragment's child
 * fragment manager. record presses the record control twice around six advanced seconds, then
 * fills the recorder's voice file so the upload has content. setUp points the static
 * OssUploadHelper.endpoint at the local port, and tearDown puts the saved value back, so that
 * other tests never see the redirected endpoint. The tests then check toasts, the pay and
 * confirmation dialogs, the detail page and the balance.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.net.OssUploadHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.widget.AlertDialog;
import com.evnozo.sdfnash.tarot.widget.QuizPayDialog;
import com.evnozo.sdfnash.tarot.widget.RecordingWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The quick voice question: record, upload, create it in mode 2 and pay. Nothing in the app opens
 * QuickAskFragment; it is shown here inside the ask screen's AskQuestionFragment, the parent its
 * code expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class QuickAskJobsTest {
    private TarotServer server;
    /**
     * Holds the endpoint from before setUp so tearDown can restore it.
     */
    private String endpoint;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        QaScreens.resetStatics();
        // Cloud storage can't be reached here: uploads go to the backend stand-in.
        endpoint = OssUploadHelper.endpoint;
        OssUploadHelper.endpoint = "http://127.0.0.1:" + AppRunner.PORT;
    }

    @After
    public void tearDown() {
        // The endpoint is static, so it is restored here, before the server stops.
        OssUploadHelper.endpoint = endpoint;
        server.stop();
    }

    /** QuickAskFragment for a category, in the ask screen's AskQuestionFragment: its page. */
    private static View quickAsk(Activity ask, String cateId) {
        QuickAskFragment quick = new QuickAskFragment();
        Bundle args = new Bundle();
        args.putString("cate_id", cateId);
        quick.setArguments(args);
        // commitNow adds the fragment synchronously, so after settle its view exists and can be
        // returned.
        QaScreens.find(ask, AskQuestionFragment.class).getChildFragmentManager().beginTransaction().add(R.id.viewpager_ll_indicator, quick).commitNow();
        AppRunner.settle();
        return quick.getView();
    }

    /** Records a six-second question. */
    private static void record(View page) throws Exception {
        Screens.tap(page.findViewById(R.id.main_press_control));
        // Six seconds of recording is what later shows as "6''" on the detail page and in the hall
        // list.
        AppRunner.advance(6);
        Screens.tap(page.findViewById(R.id.main_press_control));
        AppRunner.settle();
        RecordingWidget recorder = page.findViewById(R.id.recordingWidget);
        // The file is written after the second tap ends recording, so it holds 2048 bytes whatever
        // the recorder left there.
        try (FileOutputStream sound = new FileOutputStream(recorder.getVoiceFile())) {
            sound.write(new byte[2048]); // what the microphone captured
        }
    }

    @Test
    public void aClosedCategorySaysSoAndTakesNoQuestion() throws Exception {
        QaScreens.logIn(server, "13800138000");
        Activity ask = QaScreens.fromHall(QaScreens.openQaTab(), R.id.button4);
        View page = quickAsk(ask, "4");
        // Category "4" shows this toast as soon as its page opens, before anything is recorded.
        assertEquals("该分类正在开发中", ShadowToast.getTextOfLatestToast());
        record(page);
        Screens.tap(page.findViewById(R.id.submit_btn));
        AppRunner.settle();
        // Submitting in the closed category gives the network-unavailable toast, and no pay dialog
        // is checked for.
        assertEquals(ask.getString(R.string.network_is_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordedQuestionIsUploadedAskedAndPaid() throws Exception {
        QaScreens.logIn(server, "13800138000");
        MainActivity main = QaScreens.openQaTab();
        Activity ask = QaScreens.fromHall(main, R.id.button4);
        View page = quickAsk(ask, "1");
        // Category "1" shows a price of 19.90, the amount paid below.
        assertEquals("19.90", ((android.widget.TextView) page.findViewById(R.id.money)).getText().toString());

        record(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.audio_play_rl).getVisibility());
        Screens.tap(page.findViewById(R.id.submit_btn));
        AppRunner.settle();
        // The looper is drained twice before the pay dialog is expected to be the latest one.
        AppRunner.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        // On failure the message names whichever dialog was shown instead.
        assertTrue(String.valueOf(pay), pay instanceof QuizPayDialog);
        Screens.tap(pay.findViewById(R.id.yes_btn));
        AppRunner.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof AlertDialog);
        Screens.tap(done.findViewById(R.id.yes_btn));
        AppRunner.settle();

        // Confirming the success dialog finishes the ask screen and starts the next activity,
        // which is then launched as the detail screen.
        assertTrue(ask.isFinishing());
        Activity detail = AppRunner.start(AppRunner.nextStarted(ask));
        View shown = QaScreens.find(detail, QusDetailFragment.class).getView();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.audio_play_rl).getVisibility());
        QaScreens.assertShows(shown, "6''");
        // 180.10 is the starting balance less the 19.90 price, so the starting balance was 200.00.
        assertEquals("180.10", QaScreens.balance());

        // The hall lists the voice-only question with its length.
        Activity category = QaScreens.fromHall(main, R.id.category_1);
        QaScreens.assertShows(QaScreens.find(category, TaluoQuizFragment.class).getView(), "6''");
    }
}
