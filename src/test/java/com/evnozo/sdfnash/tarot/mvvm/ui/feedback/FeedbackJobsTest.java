/*
 * Drives the feedback screens end to end under Robolectric, against a TarotServer started for each
 * test and a user logged in through Screens.logIn. Each test reaches the form through the main
 * screen's bottom bar and settings, and acts on views by id, by text or by position. It then
 * checks what the server stored, read through HttpRequest.fbList, rather than trusting what the
 * screen shows. setUp and tearDown bracket every test so that neither the cache nor the server
 * carries state into the next test.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback;

import static com.evnozo.sdfnash.tarot.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback;
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest;
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult;
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.netease.nim.uikit.common.media.model.GLImage;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Feedback: the form reached from settings, then the list and a detail reached from the form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    private static final String PHONE = "13800138000";
    private TarotServer server;

    @Before
    public void setUp() {
        // The server must run before logIn, which asks it for the SMS code it handed out.
        server = AppRunner.startServer();
        Screens.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        // The cache is cleared before the server stops, so the next test starts logged out and
        // logs in anew.
        TarotCache.clear();
        server.stop();
    }

    /** Me tab, settings, its feedback row. */
    private static Activity feedbackForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        // The navigation view's first child holds the tab items, and index 3 is the fourth tab;
        // adding or reordering tabs would send this tap elsewhere.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        Screens.tap(bar.getChildAt(3));
        AppRunner.settle();
        Screens.tap(main.findViewById(R.id.setting_ll));
        // A tap only records the started intent, and AppRunner.start builds the next activity from
        // it, so nextStarted must be read before anything else starts an activity.
        Activity setting = AppRunner.start(AppRunner.nextStarted(main));
        Screens.tap(setting.findViewById(R.id.t5));
        return AppRunner.start(AppRunner.nextStarted(setting));
    }

    private static List<Feedback> stored() {
        // The one-element array lets the anonymous callback hand its data out; it stays null until
        // settle runs the queued callback.
        final Object[] list = new Object[1];
        HttpRequest.getInstance().fbList(new HttpCallback<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                list[0] = httpResult.getData();
            }
        });
        // Without this settle the callback has not run yet, and the cast below would return null.
        AppRunner.settle();
        @SuppressWarnings("unchecked")
        List<Feedback> feedback = (List<Feedback>) list[0];
        return feedback;
    }

    @Test
    public void feedbackIsSentOnceATypeAndTextAreGiven() throws Exception {
        Activity form = feedbackForm();
        RecyclerView types = form.findViewById(R.id.type_list);
        // The type choices come from the server and must be listed before one of them can be
        // tapped by its text.
        assertTrue(types.getAdapter().getItemCount() > 0);
        View submit = form.findViewById(R.id.submit_btn);
        // Submit starts disabled and, as the steps below check, is enabled only once a type is
        // chosen and the text is not blank.
        assertFalse(submit.isEnabled());

        Screens.tap(withText(types, "支付问题"));
        AppRunner.settle();
        // The content field is reached as the second child of the label's parent, not by id, so a
        // change to that layout's child order breaks this lookup.
        EditText content = (EditText) ((ViewGroup) form.findViewById(R.id.edit_label).getParent()).getChildAt(1);
        // Whitespace-only text counts as empty, so submit stays disabled.
        content.setText("   ");
        AppRunner.settle();
        assertFalse(submit.isEnabled());
        content.setText("充值后余额没有变化");
        AppRunner.settle();
        assertTrue(submit.isEnabled());

        // A picture from the gallery (the picker's answer played here) joins the grid before the
        // add tile, and its delete mark takes it out again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView pictures = form.findViewById(R.id.mRecyclerview);
        // With no pictures yet, child 0 is the add tile; tapping it opens a dialog whose gallery
        // entry is tapped next.
        Screens.tap(pictures.getChildAt(0));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
        AppRunner.settle();
        Intent picker = AppRunner.nextStarted(form);
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(form.getCacheDir(), "photo.jpg");
        // An empty file is enough here because the picture is deleted again before sending.
        new FileOutputStream(photo).close();
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(photo.getPath()));
        // receiveResult answers the picker intent as ImagePickerActivity would, with one GLImage,
        // so no picker screen ever runs.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePickerActivity.EXTRA_RESULT_ITEMS, picked));
        AppRunner.settle();
        // Two items: the picked picture plus the add tile after it.
        assertEquals(2, pictures.getAdapter().getItemCount());
        Screens.tap(pictures.getChildAt(0).findViewById(R.id.del_img));
        AppRunner.settle();
        // Only the add tile remains, so nothing is attached when sending.
        assertEquals(1, pictures.getAdapter().getItemCount());

        Screens.tap(submit);
        AppRunner.settle();
        // The form finishes itself only after the server accepted the feedback.
        assertTrue(form.isFinishing());
        // With a fresh server per test, the first stored entry is the one just sent.
        Feedback sent = stored().get(0);
        assertEquals("支付问题", sent.getType());
        assertEquals("充值后余额没有变化", sent.getContent());
        assertTrue(sent.getAttach().isEmpty());
    }

    @Test
    public void listShowsTheUsersFeedbackAndOpensItsDetail() {
        // Seeds one feedback straight through the API, with type 2 and an empty attachment string,
        // so the list has exactly one row without using the form.
        HttpRequest.getInstance().createFeedback(2, "听音频时会卡顿", "", new HttpCallback<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
            }
        });
        AppRunner.settle();
        Activity form = feedbackForm();
        // The form's share_img view opens the user's own feedback list.
        Screens.tap(form.findViewById(R.id.share_img));
        Activity list = AppRunner.start(AppRunner.nextStarted(form));
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // The screen posts the list (LiveData.postValue) and then sets the adapter; Robolectric may
        // lay the list out before the posted list arrives, where a device's next frame comes after.
        rows.requestLayout();
        AppRunner.settle();
        assertEquals(1, rows.getAdapter().getItemCount());

        // Tapping the first row starts the detail screen for that feedback.
        Screens.tap(rows.getChildAt(0));
        Activity detail = AppRunner.start(AppRunner.nextStarted(list));
        // trim makes the comparison ignore any whitespace the detail puts around the content.
        assertEquals("听音频时会卡顿", ((TextView) detail.findViewById(R.id.content)).getText().toString().trim());
    }

    @Test
    public void pickedPicturesAreUploadedAndSentWithTheFeedback() throws Exception {
        Activity form = feedbackForm();
        // The type and the text are set without a settle in between; the settles after the picker
        // step let the submit button catch up.
        Screens.tap(withText(form.findViewById(R.id.type_list), "其他"));
        ((EditText) ((ViewGroup) form.findViewById(R.id.edit_label).getParent()).getChildAt(1)).setText("附上截图");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(((RecyclerView) form.findViewById(R.id.mRecyclerview)).getChildAt(0));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
        AppRunner.settle();
        Intent picker = AppRunner.nextStarted(form);
        File photo = new File(form.getCacheDir(), "photo.jpg");
        // Unlike the first test, the file holds three bytes, since this picture is kept and has to
        // be uploaded.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(photo.getPath()));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePickerActivity.EXTRA_RESULT_ITEMS, picked));
        AppRunner.settle();

        Screens.tap(form.findViewById(R.id.submit_btn));
        // Uploading the picture and then sending the feedback can take several settle rounds; the
        // loop stops as soon as the form finishes, or after 10 rounds, and the assertion below
        // fails if it never did.
        for (int i = 0; i < 10 && !form.isFinishing(); i++) {
            AppRunner.settle();
        }
        assertTrue(form.isFinishing());
        // The one picked picture is stored as exactly one attachment.
        assertEquals(1, stored().get(0).getAttach().size());
    }
}
