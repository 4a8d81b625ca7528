/*
 * Checks that the favourites list on the My tab and the follow toggle in a chat's reader menu act
 * on the same stored follow state. Unfollowing the first reader from a chat must remove it from a
 * freshly opened list, and following it again must put it back in its old place. Each test starts
 * a server, clears the cached user, logs in and builds the main screen. The helpers open the list
 * the way a tap does and read the names straight from the list fragment's data rather than from
 * its views.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.popup.SessionPopup;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** My favourite readers: the list on the My tab, and following or unfollowing from a chat. */
@RunWith(RobolectricTestRunner.class)
public class MyFavorJobsTest {
    private TarotServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Clears the cached user before the log-in so a session left by an earlier test in this
        // JVM is not used.
        TarotCache.clear();
        Screens.logIn(server, "13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens My tab → 我的关注, as the user does. */
    private CommonFragmentActivity openFavourites() {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        // Index 3 of the bottom bar is the tab that holds the my_favor entry.
        Screens.tap(bar.getChildAt(3));
        AppRunner.settle();
        Screens.tap(main.findViewById(R.id.my_favor));
        // The tap only records the start intent. The helper checks its fragmentName extra and
        // starts the activity itself, so each call gives a new list loaded from the server.
        Intent intent = AppRunner.nextStarted(main);
        assertEquals("myfavor", intent.getStringExtra("fragmentName"));
        return (CommonFragmentActivity) AppRunner.start(intent);
    }

    private static List<String> shown(CommonFragmentActivity favourites) {
        // The hosting activity's first fragment is taken as the list, and its private
        // mDataEntityList field is read by reflection. Renaming that field breaks this helper with
        // a reflection error, not an assertion failure, and any item that is not a Taroter fails
        // the cast.
        Fragment list = favourites.getSupportFragmentManager().getFragments().get(0);
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) ReflectionHelpers.getField(list, "mDataEntityList")) {
            names.add(((Taroter) item).getNickname());
        }
        return names;
    }

    /** The chat's reader menu over the chat with that reader, toggling the follow. */
    private static void toggleFollow(Activity chat, String expectedToast) {
        String account = chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT);
        // The menu is built directly with the chat's own account, so it acts on the reader this
        // chat was opened for, and it is shown anchored to the decor view.
        SessionPopup menu = new SessionPopup(chat, account);
        menu.showAsDropDown(chat.getWindow().getDecorView());
        AppRunner.settle();
        Screens.tap(menu.getContentView().findViewById(R.id.a_ll));
        AppRunner.settle();
        // The latest toast tells which way the toggle went, so a toggle that flipped the wrong way
        // fails here even before the lists are compared.
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unfollowedReaderLeavesTheFavouritesAndFollowingBringsItBack() {
        CommonFragmentActivity favourites = openFavourites();
        assertEquals(List.of("星语塔罗", "天蝎星盘"), shown(favourites));

        RecyclerView grid = favourites.findViewById(R.id.recycle_view);
        // Tapping the first grid row's advisory button asks for a chat, and its account extra must
        // belong to the first reader in the list.
        Screens.tap(grid.getChildAt(0).findViewById(R.id.advisory));
        Activity chat = AppRunner.start(AppRunner.nextStarted(favourites));
        assertEquals("taluoshi_1", chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        toggleFollow(chat, "已取消关注");
        // The chat stays open while a new favourites screen is opened, so the second toggle still
        // acts on the same chat.
        assertEquals(List.of("天蝎星盘"), shown(openFavourites()));
        toggleFollow(chat, "关注成功");
        assertEquals(List.of("星语塔罗", "天蝎星盘"), shown(openFavourites()));
    }
}
