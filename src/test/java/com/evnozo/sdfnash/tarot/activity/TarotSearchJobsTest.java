/*
 * Drives the reader search screen opened from the main screen's search box against a local test
 * server. The tests cover the hot readers list, keyword results, the stored keyword history and
 * searching again from a history row. Each test starts its own server, clears TarotCache and the
 * history key, then builds MainActivity, so counts and history never carry over from an earlier
 * test. Results are read from the result fragment's private mDataEntityList by reflection and
 * mapped to nicknames in list order.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.lib.DBHelper;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import butterknife.internal.DebouncingOnClickListener;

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

/** Searching readers from the discover tab: hot readers, results, the kept history. */
@RunWith(RobolectricTestRunner.class)
public class TarotSearchJobsTest {
    /**
     * Started in setUp and stopped in tearDown, so every test talks to its own server.
     */
    private TarotServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        TarotCache.clear();
        // ButterKnife's click debounce re-arms through a post that an earlier test may have left.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The history assertions expect exactly the keywords typed in the test, so any list saved
        // under this key by an earlier test is removed before the activity is built.
        DBHelper.cache().delete("scenichistorykey");
        // setup() takes the activity through create, start and resume, and settle lets its first
        // loads finish before any tap.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Tapping the box only records a started intent; AppRunner.start launches it, and the cast
     * fails if the intent is for a screen other than the search activity.
     */
    private TarotSearchActivity openSearch() {
        Screens.tap(main.findViewById(R.id.search_text));
        return (TarotSearchActivity) AppRunner.start(AppRunner.nextStarted(main));
    }

    /**
     * Fires the search action as the keyboard would but does not settle, so several keywords can
     * be submitted before any of their work runs.
     */
    private static void type(TarotSearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.search_key);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Settles after submitting, so results are in place before the caller asserts.
     */
    private static void search(TarotSearchActivity activity, String keyword) {
        type(activity, keyword);
        AppRunner.settle();
    }

    /**
     * Reads the fragment in main_content, so it fails if no search has placed a result fragment
     * there yet.
     */
    private static List<String> results(TarotSearchActivity activity) {
        Fragment result = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) ReflectionHelpers.getField(result, "mDataEntityList")) {
            names.add(((Taroter) item).getNickname());
        }
        return names;
    }

    @Test
    public void searchShowsMatchingReadersAndKeepsTheLastFiveKeywords() {
        TarotSearchActivity activity = openSearch();
        RecyclerView hot = activity.findViewById(R.id.recycler_view);
        // Eight hot readers come from the server before anything is typed.
        assertEquals(8, hot.getAdapter().getItemCount());

        search(activity, "星盘");
        assertEquals(List.of("天蝎星盘"), results(activity));
        // Counting the earlier search, six keywords are submitted, yet the stored list keeps only
        // the five latest, newest first, so the first keyword is dropped.
        for (String keyword : new String[] {"塔罗", "情感", "事业", "流年", "周易"}) {
            type(activity, keyword);
        }
        AppRunner.settle();
        assertEquals(List.of("周易", "流年", "事业", "情感", "塔罗"),
                DBHelper.cache().getList("scenichistorykey", String.class));

        // A new visit lists the history; a tapped keyword searches again.
        activity = openSearch();
        RecyclerView history = activity.findViewById(R.id.history_recyclerview);
        assertEquals(5, history.getAdapter().getItemCount());
        // The first history row is the newest keyword, so tapping it fills the box with that
        // keyword and searches again, which finds two readers.
        Screens.tap(history.getChildAt(0));
        AppRunner.settle();
        assertEquals("周易", ((TextView) activity.findViewById(R.id.search_key)).getText().toString());
        assertEquals(List.of("玄机居士", "青玄易学"), results(activity));
    }

    @Test
    public void emptyKeywordIsRefusedAndNoMatchIsSaid() {
        TarotSearchActivity activity = openSearch();
        // An empty keyword is stopped before any search: a toast is shown, no result fragment is
        // added, and the history key stays null rather than holding an empty list.
        search(activity, "");
        assertEquals("关键字不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
        assertNull(DBHelper.cache().getList("scenichistorykey", String.class));

        // A keyword no reader matches still adds the result fragment, with an empty list and the
        // nothing_tag view shown.
        search(activity, "水晶宫");
        assertEquals(List.of(), results(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nothing_tag).getVisibility());
    }

    @Test
    public void hotReaderOpensTheReaderPage() {
        TarotSearchActivity activity = openSearch();
        RecyclerView hot = activity.findViewById(R.id.recycler_view);
        // Tapping the third hot row only records the intent; its tId extra carries that reader's
        // id, "5" in the server data.
        Screens.tap(hot.getChildAt(2));
        Intent intent = AppRunner.nextStarted(activity);
        assertEquals(TarotActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("tId"));
    }
}
