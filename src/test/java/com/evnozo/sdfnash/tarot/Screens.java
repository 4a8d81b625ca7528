/*
 * Helpers that act on the app as a person would. logIn performs the real SMS and phone log-in
 * requests against the local server through the app's HTTPHelper, then stores the user as the app
 * does after log-in; main and fromMyTab build MainActivity and move through its tabs; tap refuses
 * any view not on screen; find, withText and toastText read what is shown. Every step relies on
 * AppRunner.settle to let network replies reach the main looper.
 */
package com.evnozo.sdfnash.tarot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * Test helper for driving the app's screens: a logged-in user, the main screen on a tab, and the
 * views a person would see.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Logs a phone in through the app's own network layer and keeps the user the way
     * PhoneLoginActivity does after a successful log-in; also prepares the share SDKs as
     * WelcomeActivity does once the agreement is accepted.
     */
    public static LoginUser logIn(TarotServer server, String phone) {
        AppContext.getInstance().initUM();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The first request asks for an SMS code, which lastSmsCode then reads back from the
        // server.
        call(params, true);
        // A fresh map, so nothing from the SMS request is sent with the log-in.
        params = new HashMap<>();
        params.put("login_way", "1");
        params.put("phone", phone);
        params.put("mvcode", server.lastSmsCode(phone));
        LoginUser user = (LoginUser) call(params, false).getData();
        // The user goes into memory, then the disk cache under loginUser_v1.0, then the IM account
        // from its yx_accid, the same steps a real log-in takes.
        TarotCache.setLoginUser(user);
        DBHelper.cache().save("loginUser_v1.0", user);
        TarotCache.setAccount(user.getYx_accid());
        return user;
    }

    /** The main screen with one of its four tabs chosen (0 discover ... 3 me). */
    public static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        // The navigation view's first child holds the tab items, so tab indexes its children
        // directly.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        tap(bar.getChildAt(tab));
        AppRunner.settle();
        return main;
    }

    /** Taps an entry of the "我的" tab and starts the screen it opens. */
    public static Activity fromMyTab(int entry) {
        MainActivity main = main(3);
        tap(main.findViewById(entry));
        // If the tap started nothing, nextStarted returns null and start throws.
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    /**
     * Taps a view as a person would: once what is pending is drawn, and only a view that is shown
     * and has a width and a height.
     */
    public static void tap(View view) {
        // Idling first runs pending layout, so a view that has just become visible has its size.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick alone would fire on a hidden or unlaid view, so this check fails a test
        // wherever a person could not tap.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not seen, so not tappable: " + view);
        }
        view.performClick();
    }

    /** The first view with this id under root that a person would see (and that shows the text). */
    public static View find(View root, int id, String text) {
        // Depth-first and pre-order, so a matching parent wins over its children; the text need
        // only be contained, and null skips that test.
        if (root.getId() == id && root.isShown()
                && (text == null || (root instanceof TextView && ((TextView) root).getText().toString().contains(text)))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view under view whose whole (trimmed) text is this one. */
    public static View withText(View view, String text) {
        // Unlike find, ignores ids and visibility and compares the whole trimmed text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view with this id (showing the text) anywhere in the activity's window. */
    public static View find(Activity activity, int id, String text) {
        return find(activity.getWindow().getDecorView(), id, text);
    }

    /** The text of the latest toast, also of a toast with its own view (utilcode's ToastUtils). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A plain toast yields its text; one with a custom view yields null, so the view's message
        // field is read instead.
        if (text != null || toast.getView() == null) return text;
        View message = toast.getView().findViewById(android.R.id.message);
        // A custom view without android.R.id.message gives null.
        return message == null ? null : ((TextView) message).getText().toString();
    }

    private static ResultData call(Map<String, String> params, boolean sms) {
        // A one-element array, as the anonymous listener can only write through an effectively
        // final local.
        final ResultData[] result = new ResultData[1];
        ResultSubscriber.OnResultListener listener = new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestType) {
            }

            @Override
            public void onCompleted(int requestType) {
            }

            @Override
            public void onError(int requestType) {
                // A failed request throws instead of leaving result empty.
                throw new IllegalStateException("log-in call failed");
            }

            @Override
            public void onNext(ResultData resultData, int requestType) {
                result[0] = resultData;
            }
        };
        if (sms) {
            // requestType 1 goes to both calls; the listener ignores it.
            HTTPHelper.getInstance().sendSms(params, 1, listener);
        } else {
            HTTPHelper.getInstance().phoneLogin(params, 1, listener);
        }
        AppRunner.settle();
        // Null means no reply arrived within settle's time; a reply that is not isSuccess means
        // the server refused; either ends the caller with an exception.
        if (result[0] == null || !result[0].isSuccess()) throw new IllegalStateException("log-in refused");
        return result[0];
    }
}
