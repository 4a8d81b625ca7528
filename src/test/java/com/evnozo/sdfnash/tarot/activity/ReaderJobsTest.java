/*
 * Checks a reader's page, and the reader's services-and-reviews screen, as reached from a card in
 * the main screen's discover list. Each test first taps a card area while logged out and expects
 * the login dialog. It then logs in, taps again and follows the activity that starts. setUp starts
 * the server, clears TarotCache and builds MainActivity in that order, so the main screen loads
 * fresh from this server. The helpers read private fragment lists by reflection and find nested
 * fragments through MainMessageActivity's child fragment managers.
 */
package com.evnozo.sdfnash.tarot.activity;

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
import com.evnozo.sdfnash.tarot.bean.Comment;
import com.evnozo.sdfnash.tarot.fragment.MainCommentFragment;
import com.evnozo.sdfnash.tarot.fragment.MainServiceFragment;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** A reader's page from the discover list, and the reader's services and reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {
    private TarotServer server;
    /**
     * Built once per test. firstReaderCard and every nextStarted(main) call read from this
     * instance.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // The cache is cleared before MainActivity is built, so no login user or list left by an
        // earlier test shows on the new screen.
        TarotCache.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first reader card of the discover list, scrolled into view. */
    private View firstReaderCard() {
        RecyclerView list = main.findViewById(R.id.recycle_view);
        // Adapter position 1 is used as the first reader card. Scrolling there and settling makes
        // sure its holder is bound; findViewHolderForAdapterPosition returns null for an unbound
        // position, and the itemView call would then throw.
        list.scrollToPosition(1);
        AppRunner.settle();
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    @Test
    public void readerPageOpensFromTheListForUsersOnlyAndLeadsToReviewsAndChat() {
        Screens.tap(firstReaderCard().findViewById(R.id.head_img));
        // A logged-out tap shows LoginDialog and starts nothing. It is dismissed so that later
        // dialog lookups don't see it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();

        Screens.logIn(server, "13800138000");
        Screens.tap(firstReaderCard().findViewById(R.id.head_img));
        TarotActivity page = (TarotActivity) AppRunner.start(AppRunner.nextStarted(main));
        assertEquals("星语塔罗", ((TextView) page.findViewById(R.id.setting_name)).getText().toString());
        // The server data gives this reader 3 reviews and two services. So the second service slot
        // is visible, the third is gone, and the review list holds all 3.
        assertEquals("共3条评价", ((TextView) page.findViewById(R.id.join_info)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.item_service_2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.item_service_3).getVisibility());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.comment_list)).getAdapter().getItemCount());

        Screens.tap(page.findViewById(R.id.more_comment));
        Intent reviews = AppRunner.nextStarted(page);
        assertEquals(MainMessageActivity.class.getName(), reviews.getComponent().getClassName());
        // The page extra of 1 selects the reviews page. The second test shows that page 0 is the
        // services page and page 1 is MainCommentFragment.
        assertEquals(1, reviews.getIntExtra("page", 0));
        Screens.tap(page.findViewById(R.id.btn_insult));
        Intent chat = AppRunner.nextStarted(page);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens on the reader's own chat account, passed through
        // P2PMessageActivity.EXTRA_ACCOUNT.
        assertEquals("taluoshi_1", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    /**
     * Reads the private mDataEntityList by reflection and casts each item to Comment. If that
     * field is renamed or its element type changes, the test fails at run time, not at compile
     * time.
     */
    private static List<String> reviews(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        for (Object item : (List<?>) ReflectionHelpers.getField(fragment, "mDataEntityList")) {
            texts.add(((Comment) item).getComment());
        }
        return texts;
    }

    /**
     * Searches exactly one level down, in the child managers of the activity's top-level
     * fragments. A fragment added straight to the activity is not found. When nothing matches, the
     * AssertionError names the missing type.
     */
    private static <T extends Fragment> T page(MainMessageActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void servicesAndReviewsFilteredByCategory() {
        Screens.tap(firstReaderCard().findViewById(R.id.tag_ll));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        Screens.logIn(server, "13800138000");
        Screens.tap(firstReaderCard().findViewById(R.id.tag_ll));
        MainMessageActivity activity = (MainMessageActivity) AppRunner.start(AppRunner.nextStarted(main));
        ViewPager pager = activity.findViewById(R.id.viewpager_vp);
        // Tapping the tag area opens the screen on page 0, the services page, which lists the two
        // services.
        assertEquals(0, pager.getCurrentItem());
        MainServiceFragment services = page(activity, MainServiceFragment.class);
        assertEquals("星语塔罗", ((TextView) services.getView().findViewById(R.id.tv_service_name)).getText().toString());
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(services, "mDataEntityList")).size());

        // Settling after switching to page 1 lets its fragment be created and loaded before page()
        // looks it up.
        pager.setCurrentItem(1);
        AppRunner.settle();
        MainCommentFragment comments = page(activity, MainCommentFragment.class);
        View head = comments.getView();
        assertEquals(3, reviews(comments).size());
        // Of the 3 reviews, the good-count label reads 2.
        assertEquals("2", ((TextView) head.findViewById(R.id.tv_good_comment)).getText().toString());
        // Each filter tap reloads the same list in place: middle_ll leaves the one matching review
        // and bad_ll leaves none. After that, good_ll brings back all 3.
        Screens.tap(head.findViewById(R.id.middle_ll));
        AppRunner.settle();
        assertEquals(List.of("回复有点慢，但是解读准确。"), reviews(comments));
        Screens.tap(head.findViewById(R.id.bad_ll));
        AppRunner.settle();
        assertEquals(List.of(), reviews(comments));
        Screens.tap(head.findViewById(R.id.good_ll));
        AppRunner.settle();
        assertEquals(3, reviews(comments).size());

        Screens.tap(head.findViewById(R.id.btn_insult));
        Intent chat = AppRunner.nextStarted(activity);
        assertEquals("taluoshi_1", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
