/*
 * Checks the review flows under Robolectric in native graphics mode, so AppRunner.screenshot can
 * render screens to files under target/screens/jobs. Each test starts a local TarotServer and logs
 * a user in with Screens.logIn. It then prepares server state such as a paid order and walks the
 * screens from the My entries, asserting on toasts, finished activities and list rows. Order pages
 * are found through the fragment manager by their status argument, not by the pager's current
 * item.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evnozo.sdfnash.tarot.Screens.find;
import static com.evnozo.sdfnash.tarot.Screens.fromMyTab;
import static com.evnozo.sdfnash.tarot.Screens.logIn;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Reviews: review a paid order from the order list, then edit and delete it under my reviews. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewJobsTest {
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page of the order list with this status filter. */
    private static View ordersPage(androidx.fragment.app.FragmentActivity orders, String status) {
        // Each fragment's arguments must hold its status filter. The first fragment whose status
        // equals the given one supplies its view; if none matches, the test fails with an
        // AssertionError.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("status"))) return f.getView();
        }
        throw new AssertionError("no page " + status);
    }

    @Test
    public void reviewAPaidOrder() throws Exception {
        logIn(server, "13800138000");
        String order = server.createOrder("1", "1", 0);
        // A paid order is created on the server, which then lists it on the page with status 10
        // with a review button.
        server.markPaid(order);
        MyOrderActivity orders = (MyOrderActivity) fromMyTab(R.id.order_ll);
        View toReview = ordersPage(orders, "10");
        Screens.tap(find(toReview, R.id.status_button, "去评价"));
        AppRunner.settle();
        ReleaseCommentActivity form = (ReleaseCommentActivity) AppRunner.start(AppRunner.nextStarted(orders));
        AppRunner.screenshot(form, new File("target/screens/jobs/release.png"));
        // All four rating bars are set to 5, and the good and will-again radios are chosen, so the
        // submitted review is fully filled in.
        for (int bar : new int[]{R.id.ratebar_speed, R.id.ratebar_service, R.id.ratebar_right, R.id.ratebar_help}) {
            ((RatingBar) form.findViewById(bar)).setRating(5);
        }
        Screens.tap(form.findViewById(R.id.radio_comment_good));
        Screens.tap(form.findViewById(R.id.radio_again_will));
        ((TextView) form.findViewById(R.id.comment_edit)).setText("老师解读得很准");
        Screens.tap(form.findViewById(R.id.commit_btn));
        // Advancing the clock lets the server's reply arrive and the form finish.
        AppRunner.advance(2);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // A good review asks for a rating in the app market.
        assertNotNull(find(orders, R.id.login_btn, "去好评"));
        AppRunner.screenshot(orders, new File("target/screens/jobs/orders.png"));
    }

    @Test
    public void anOrderBeingRefundedCannotBeReviewed() {
        logIn(server, "13800138000");
        String order = server.createOrder("1", "1", 0);
        server.markPaid(order);
        MyOrderActivity orders = (MyOrderActivity) fromMyTab(R.id.order_ll);
        // The refund happens after the list has loaded, so the row still shows the review button.
        // Tapping it asks the server for the order's current state, which turns the button text
        // into the refunding label and opens nothing.
        server.refund(order);
        TextView button = (TextView) find(ordersPage(orders, "10"), R.id.status_button, "去评价");
        Screens.tap(button);
        AppRunner.settle();
        assertEquals("当前订单正在退款", ShadowToast.getTextOfLatestToast());
        assertEquals("正在退款", button.getText().toString());
        assertNull(AppRunner.nextStarted(orders));
    }

    @Test
    public void editAndDeleteMyReview() throws Exception {
        logIn(server, "13900139000");
        MyCommentActivity mine = (MyCommentActivity) fromMyTab(R.id.my_comment);
        // The row is found by part of this user's existing review text; its parent item holds the
        // edit button and btn_ll.
        View row = find(mine, R.id.tv_comment, "回复慢了点");
        View item = (View) row.getParent();
        AppRunner.screenshot(mine, new File("target/screens/jobs/mycomments.png"));
        Screens.tap(item.findViewById(R.id.btn_update_comment));
        UpdateCommentActivity edit = (UpdateCommentActivity) AppRunner.start(AppRunner.nextStarted(mine));
        assertEquals("解读还行，就是回复慢了点。", ((TextView) edit.findViewById(R.id.comment_edit)).getText().toString());
        for (int bar : new int[]{R.id.ratebar_speed, R.id.ratebar_service, R.id.ratebar_right, R.id.ratebar_help}) {
            ((RatingBar) edit.findViewById(bar)).setRating(4);
        }
        Screens.tap(edit.findViewById(R.id.radio_comment_good));
        ((TextView) edit.findViewById(R.id.comment_edit)).setText("后来想想，说得挺准的。");
        Screens.tap(edit.findViewById(R.id.commit_btn));
        AppRunner.advance(2);
        assertTrue(edit.isFinishing());
        assertEquals("后来想想，说得挺准的。", ((TextView) item.findViewById(R.id.tv_comment)).getText().toString());
        // After saving, the item shows the new text and its btn_ll buttons are gone.
        assertEquals(View.GONE, item.findViewById(R.id.btn_ll).getVisibility());
        // A rebound row keeps the edit.
        View list = item;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RecyclerView) list).getAdapter().notifyDataSetChanged();
        AppRunner.advance(1);
        item = (View) find(mine, R.id.tv_comment, "说得挺准").getParent();
        assertEquals(View.GONE, item.findViewById(R.id.btn_ll).getVisibility());

        // Any review can still be deleted from the long-press menu.
        item.findViewById(R.id.content_rl).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item's listener is called directly, and then the dialog's NEGATIVE action is
        // the one that carries out the delete.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Screens.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        AppRunner.settle();
        assertNull(find(mine, R.id.tv_comment, "说得挺准"));
    }
}
