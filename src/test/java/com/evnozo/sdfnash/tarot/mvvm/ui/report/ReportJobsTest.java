/*
 * Drives the report flow against a TarotServer started for each test and a user logged in through
 * Screens.logIn. The form is reached through the chat's reader menu, built here as SessionPopup
 * for the reader account taluoshi_1. The tests fill the fields by their position next to the
 * labels, then read what the server stored through HttpRequest.reportList. The list and the detail
 * screens are reached from the form's share_img view.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.report;

import static com.evnozo.sdfnash.tarot.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean;
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest;
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult;
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback;
import com.evnozo.sdfnash.tarot.popup.SessionPopup;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Reporting a reader from the chat's reader menu, then the list and a detail reached from the form. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private static final String PHONE = "13800138000";
    private static final String READER = "taluoshi_1";
    private TarotServer server;

    @Before
    public void setUp() {
        // logIn needs the running server to read back the SMS code.
        server = AppRunner.startServer();
        Screens.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        // The cache is cleared before the server stops, so no login survives into the next test.
        TarotCache.clear();
        server.stop();
    }

    /** The chat with the reader, its reader menu (as the chat's menu button shows it), the report row. */
    private static Activity reportForm() {
        // The chat is opened straight by intent with the reader's account rather than through the
        // messages tab, so no messages need to exist.
        Activity chat = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, READER));
        // The popup is built and anchored to the decor view by hand, the way the chat's menu
        // button shows it.
        SessionPopup menu = new SessionPopup(chat, READER);
        menu.showAsDropDown(chat.getWindow().getDecorView());
        AppRunner.settle();
        Screens.tap(menu.getContentView().findViewById(R.id.report_ll));
        // Tapping the report row must close the menu before the form is started from the chat.
        assertFalse(menu.isShowing());
        return AppRunner.start(AppRunner.nextStarted(chat));
    }

    /**
     * Same pattern as the feedback test: the callback fills the one-element array during settle,
     * and the list is null if the server never answered.
     */
    private static List<ReportBean> reports() {
        final Object[] list = new Object[1];
        HttpRequest.getInstance().reportList(new HttpCallback<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                list[0] = httpResult.getData();
            }
        });
        AppRunner.settle();
        @SuppressWarnings("unchecked")
        List<ReportBean> reports = (List<ReportBean>) list[0];
        return reports;
    }

    /** The form's text field just before the given view, in the same row or column. */
    private static EditText fieldBefore(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // For phone_label the field is at the next index; for any other view it is at the previous
        // one. For example, if phone_label sits at index 2 the field is at 3, and if edit_label
        // sits at index 1 the field is at 0.
        return (EditText) parent.getChildAt(parent.indexOfChild(view) + (view.getId() == R.id.phone_label ? 1 : -1));
    }

    @Test
    public void readerIsReportedWithTypePhoneAndText() {
        Activity form = reportForm();
        View submit = form.findViewById(R.id.submit_btn);
        assertFalse(submit.isEnabled());

        // The type row opens a choice of types, which is then found by its text anywhere in the
        // content view.
        Screens.tap(form.findViewById(R.id.feedback_type));
        AppRunner.settle();
        Screens.tap(withText(form.findViewById(android.R.id.content), "解答敷衍"));
        fieldBefore(form.findViewById(R.id.phone_label)).setText("12800138000");
        fieldBefore(form.findViewById(R.id.edit_label)).setText("回答和问题无关");
        AppRunner.settle();
        // Submit is enabled only once a type, a phone number and text are all given.
        assertTrue(submit.isEnabled());

        // An 11-digit number that is no mobile number is refused before anything is sent.
        Screens.tap(submit);
        AppRunner.settle();
        // The form stays open and the server holds no report, which shows the refusal happened
        // before any request.
        assertFalse(form.isFinishing());
        assertTrue(reports().isEmpty());

        // A valid mobile number replaces the refused one, and everything else stays as it was.
        fieldBefore(form.findViewById(R.id.phone_label)).setText("13900139000");
        AppRunner.settle();
        Screens.tap(submit);
        AppRunner.settle();
        assertTrue(form.isFinishing());
        ReportBean report = reports().get(0);
        // The reader id stored is "1", for the chat account taluoshi_1.
        assertEquals("1", report.getT_id());
        assertEquals("解答敷衍", report.getType());
        assertEquals("13900139000", report.getPhone());
        assertEquals("回答和问题无关", report.getContent());
    }

    @Test
    public void listShowsTheUsersReportsAndOpensTheirDetail() {
        // Seeds one report straight through the API, with an empty JSON array as its last text
        // argument, so the list has exactly one row.
        HttpRequest.getInstance().complaintCreate(1, 2, "13900139000", "占卜中途离开", "[]", new HttpCallback<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
            }
        });
        AppRunner.settle();
        Activity form = reportForm();
        Screens.tap(form.findViewById(R.id.share_img));
        Activity list = AppRunner.start(AppRunner.nextStarted(form));
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // The screen posts the list (LiveData.postValue) and then sets the adapter; Robolectric may
        // lay the list out before the posted list arrives, where a device's next frame comes after.
        rows.requestLayout();
        AppRunner.settle();
        // Exactly the one seeded report; any other would have survived from an earlier test's
        // server.
        assertEquals(1, rows.getAdapter().getItemCount());

        Screens.tap(rows.getChildAt(0));
        Activity detail = AppRunner.start(AppRunner.nextStarted(list));
        // withText returns null when no view in the content shows that text.
        assertTrue(withText(detail.findViewById(android.R.id.content), "占卜中途离开") != null);
    }
}
