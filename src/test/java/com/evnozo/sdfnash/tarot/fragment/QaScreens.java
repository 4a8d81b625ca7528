/*
 * Shared toolkit for the question tests: resetting static state between tests, logging in and
 * reading the balance by calling the app's HTTP helper directly, opening the Q&A tab, and
 * searching fragment and view trees. Requests report to Answer, which keeps the data of the latest
 * onNext and hands it out only after running the looper, so a missing reply fails an assertion
 * instead of blocking. The view searches skip every view that is not VISIBLE, together with its
 * whole subtree, so they reflect what is on screen. When a search fails, its message lists the
 * texts it did see.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.internal.DebouncingOnClickListener;

import com.dralaza.base.ResultData;
import com.maxi.audiotools.IMAudioManager;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper for the question screens: log-in, the Q&A tab, and finding what a screen shows. */
public final class QaScreens {
    private QaScreens() {
    }

    /**
     * onError, onStart and onCompleted do nothing, so a failed request shows up only as a null
     * result, which fails the assertion in get.
     */
    private static final class Answer implements ResultSubscriber.OnResultListener {
        ResultData result;

        @Override
        public void onNext(ResultData data, int requestType) {
            result = data;
        }

        @Override
        public void onError(int requestType) {
        }

        @Override
        public void onStart(int requestType) {
        }

        @Override
        public void onCompleted(int requestType) {
        }

        ResultData get() {
            // The reply is delivered while the looper runs, so result is read only after settling.
            AppRunner.settle();
            assertNotNull("the server answered", result);
            return result;
        }
    }

    /**
     * Statics a screen depends on that an earlier test in this JVM may have left behind: the
     * logged-in user, ButterKnife's click debounce (a pending re-enable is lost when a test ends
     * without running the looper), the ask page's time of the last draw, the shared player's views.
     */
    public static void resetStatics() {
        TarotCache.clear();
        // Turns ButterKnife click handling back on; if it were left false, taps on bound views in
        // later tests would be dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Zero lets the ask page's next click count as far from any earlier one.
        ReflectionHelpers.setStaticField(OrdinaryAsk1Fragment.class, "lastClickTime", 0L);
        IMAudioManager.instance().setAudioImg(null);
        IMAudioManager.instance().setView(null);
    }

    /** Logs in with the SMS code the stand-in sent, keeping the user as PhoneLoginActivity does. */
    public static void logIn(TarotServer server, String phone) {
        // The same map is reused for both requests. sendSms has to finish first so the server
        // holds a code for the phone, and the log-in request then carries the phone plus login_way
        // and that code.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        Answer sent = new Answer();
        HTTPHelper.getInstance().sendSms(params, 1, sent);
        sent.get();
        params.put("login_way", "1");
        params.put("mvcode", server.lastSmsCode(phone));
        Answer login = new Answer();
        HTTPHelper.getInstance().phoneLogin(params, 1, login);
        // Storing the user in TarotCache is what lets screens built later in the test see a
        // logged-in user; resetStatics clears it again.
        TarotCache.setLoginUser((LoginUser) login.get().getData());
    }

    /** The logged-in user's balance as the user centre gives it. */
    public static String balance() {
        Answer answer = new Answer();
        // Sends no parameters. It fails through Answer.get if no reply arrived, and with
        // ClassCastException if the data is not an AppUser.
        HTTPHelper.getInstance().getUserInfo(new HashMap<String, String>(), 1, answer);
        return ((AppUser) answer.get().getData()).getBalance();
    }

    /** The main screen with its Q&A tab chosen in the bottom bar. */
    public static MainActivity openQaTab() {
        return openQaTab(Robolectric.buildActivity(MainActivity.class));
    }

    /** The same through a controller the test keeps, to take the main screen through its later lifecycle. */
    public static MainActivity openQaTab(ActivityController<MainActivity> controller) {
        // setup takes the activity through create, start and resume; the caller keeps the
        // controller for later lifecycle steps.
        MainActivity main = controller.setup().get();
        AppRunner.settle();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        // Index 1 of the bottom bar is the Q&A tab.
        Screens.tap(bar.getChildAt(1));
        AppRunner.settle();
        return main;
    }

    /** Taps a view of the main screen's question hall and starts the screen it opens. */
    public static Activity fromHall(MainActivity main, int id) {
        // Fails with the "is shown" assertion if the hall is not attached, and returns the
        // activity that the tap asked to start.
        Screens.tap(find(main, HallFragment.class).getView().findViewById(id));
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    /**
     * Depth-first over the manager's fragments, checking each fragment before its children. Child
     * managers are entered only for added fragments. Returns the first match in that order, or
     * null if there is none.
     */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        // Casts to FragmentActivity, so passing a plain Activity fails with ClassCastException.
        T fragment = find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is shown", fragment);
        return fragment;
    }

    /** The texts of the shown text views under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view also hides its subtree, which matches what the user sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view with this id whose subtree shows the text. */
    public static View viewWithText(View root, int id, String text) {
        // Collects every visible view with the id, then returns the first one in tree order whose
        // texts contain the text as a whole entry; a substring does not match.
        List<View> found = new ArrayList<>();
        withId(root, id, found);
        for (View view : found) {
            if (texts(view).contains(text)) {
                return view;
            }
        }
        // Fails with every visible text under the root, so a mismatch shows what the screen held.
        throw new AssertionError("no view " + root.getResources().getResourceEntryName(id) + " shows " + text + " in " + texts(root));
    }

    private static void withId(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The row of the screen's list that shows the text. */
    public static View row(View root, String text) {
        // Only the rows the RecyclerView has laid out are searched, so a row that has not been
        // laid out is not found. A missing recycle_view throws NullPointerException.
        ViewGroup list = root.findViewById(R.id.recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    public static void assertShows(View root, String text) {
        // Matches whole texts, as viewWithText does; the first texts call only builds the failure
        // message.
        assertTrue(text + " is shown in " + texts(root), texts(root).contains(text));
    }
}
