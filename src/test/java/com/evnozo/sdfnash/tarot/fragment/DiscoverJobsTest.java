/*
 * Checks the discover tab of MainActivity against a local test server. The tests cover the header
 * texts, the reader feed under each sort tab and the end of its paging, where each banner page
 * leads, and one reader category list. Readers are read from the fragment's private
 * mDataEntityList by reflection. Launched screens are checked through the intents MainActivity
 * records, and only those whose content is asserted are started.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.JoyActivity;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.MainMessageActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.smalltalk.SmallTalkActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The discover tab: its header and sorted readers, the banner links, the reader categories. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * Each test gets its own server, started in setUp and stopped in tearDown.
     */
    private TarotServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Clearing the cache before MainActivity is built keeps the feed counts from depending on
        // data an earlier test left behind.
        TarotCache.clear();
        // ButterKnife's click debounce re-arms through a post that an earlier test may have left.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looked up afresh on every call from the activity's attached fragments; fails with an
     * AssertionError if no discover fragment is among them.
     */
    private DiscoverFragment discover() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                return (DiscoverFragment) fragment;
            }
        }
        throw new AssertionError("no discover tab");
    }

    /** The names of the readers a list fragment shows, in order. */
    private static List<String> shown(Fragment list) {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) ReflectionHelpers.getField(list, "mDataEntityList")) {
            names.add(((Taroter) item).getNickname());
        }
        return names;
    }

    @Test
    public void feedShowsNoticesAndRecommendedReadersAndSortsByTheChosenTab() {
        View head = discover().getView();
        assertTrue(((TextView) head.findViewById(R.id.notice_text)).getText().toString().matches("收到“.+”评价"));
        assertTrue(((TextView) head.findViewById(R.id.haoping_count)).getText().toString().matches("已获得\\d+个好评"));
        // Page 1: the week's three readers, the three new ones, then all eight by online state.
        List<String> names = shown(discover());
        // 3 + 3 + 8 = 14 rows, so the same reader can appear twice, at index 0 and again at index
        // 6, the first of the eight.
        assertEquals(14, names.size());
        assertEquals("星语塔罗", names.get(0));
        assertEquals("安娜的水晶球", names.get(3));
        assertEquals("星语塔罗", names.get(6));

        // new_sort reorders the readers and the list still has 14 rows; the reader first on page 1
        // is now last, at index 13.
        Screens.tap(head.findViewById(R.id.new_sort));
        AppRunner.settle();
        names = shown(discover());
        assertEquals(14, names.size());
        assertEquals("青玄易学", names.get(6));
        assertEquals("星语塔罗", names.get(13));

        // At the end of the list the next page is asked for; the stand-in has no more readers.
        RecyclerView list = discover().getView().findViewById(R.id.recycle_view);
        // Scrolling far past the end asks for the next page; the reply adds no readers, so isEnd
        // is set and the list stays at 14.
        list.scrollBy(0, 100000);
        AppRunner.settle();
        assertEquals(true, ReflectionHelpers.getField(discover(), "isEnd"));
        assertEquals(14, shown(discover()).size());
    }

    @Test
    public void bannerLinksOpenTheScreensTheyName() {
        ViewPager pager = discover().getView().findViewById(R.id.adv_pager);
        // Raising the offscreen limit to the page count makes the pager create every banner page
        // as a child, so the loop below can tap each one.
        pager.setOffscreenPageLimit(pager.getAdapter().getCount());
        AppRunner.settle();
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            Screens.tap(pager.getChildAt(i));
            Intent intent = AppRunner.nextStarted(main);
            String name = intent.getComponent().getClassName();
            // Links that open a fragment host are keyed by their fragmentName extra, so two such
            // links are not merged under one class name.
            if (intent.getStringExtra("fragmentName") != null) {
                name = intent.getStringExtra("fragmentName");
            }
            opened.put(name, intent);
        }
        // Seven distinct keys mean the banner pages lead to seven different places.
        assertEquals(7, opened.size());
        assertTrue(opened.containsKey(SmallTalkActivity.class.getName()));
        assertTrue(opened.containsKey("invite_friends"));
        assertTrue(opened.containsKey("share_coupons"));
        // Only JoyActivity is started, to check its title; the other links are checked by their
        // intent extras alone.
        JoyActivity joy = (JoyActivity) AppRunner.start(opened.get(JoyActivity.class.getName()));
        assertEquals("欢乐季", ((TextView) joy.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("5", opened.get(TarotActivity.class.getName()).getStringExtra("tId"));
        Intent comments = opened.get(MainMessageActivity.class.getName());
        assertEquals("1", comments.getStringExtra("tId"));
        // getIntExtra falls back to 0 here, so reading 1 shows the page extra was set.
        assertEquals(1, comments.getIntExtra("page", 0));
        assertEquals("http://www.tarotapp.example/app/wendaguize.htm",
                opened.get(WebActivity.class.getName()).getStringExtra("url"));
    }

    @Test
    public void categoryEntryListsThatCategorysReaders() {
        // zhanxing records an intent for the shared CommonFragmentActivity with fragmentName
        // tarottype; starting it shows a TarotTypeFragment as its first fragment.
        Screens.tap(discover().getView().findViewById(R.id.zhanxing));
        Intent intent = AppRunner.nextStarted(main);
        assertEquals("tarottype", intent.getStringExtra("fragmentName"));

        CommonFragmentActivity category = (CommonFragmentActivity) AppRunner.start(intent);
        Fragment list = category.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list instanceof TarotTypeFragment);
        // The week's reader of astrology first, then the two astrologers.
        assertEquals(List.of("天蝎星盘", "天蝎星盘", "水瓶的星空"), shown(list));
    }
}
