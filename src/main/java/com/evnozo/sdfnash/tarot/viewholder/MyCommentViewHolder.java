/*
 * Binds one of the user's own comments into a list row: round avatar, nickname, time, text, and a
 * row of edit and delete buttons. Deleting, from the delete button or from a long-press popup
 * menu, goes through delComment, which asks for confirmation, sends the comment id to the server
 * and removes the item from the adapter only when the result reports success. Editing registers
 * the holder's current UpdateSuccessReceiver with the local broadcast manager and then opens
 * UpdateCommentActivity. A matching broadcast writes the new text and cate into the bound Comment,
 * refreshes the row and unregisters the receiver. The receiver field lives across binds, so a
 * leftover registration can be dropped before a new receiver is made.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.UpdateCommentActivity;
import com.evnozo.sdfnash.tarot.bean.Comment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//我增加的评论
public class MyCommentViewHolder extends EfficientViewHolder<Comment> {
    ImageView headImg;
    Button updateBtn;
    Button delBtn;
    /**
     * Listener for edit results. It is null until the first bind and is replaced on every bind,
     * but it is registered only when the update button is pressed.
     */
    UpdateSuccessReceiver receiver;
    /**
     * Parent layout of the edit and delete buttons, whose visibility is switched as a group.
     */
    LinearLayout btnll;

    public MyCommentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks up the row's views, chooses whether the buttons show, wires the long-press, update and
     * delete handlers, loads the avatar and fills the text fields from the bound Comment.
     */
    @Override
    protected void updateView(Context context, final Comment object) {
        headImg = findViewByIdEfficient(R.id.img_avatar);
        updateBtn = findViewByIdEfficient(R.id.btn_update_comment);
        delBtn = findViewByIdEfficient(R.id.btn_delete_comment);
        btnll = findViewByIdEfficient(R.id.btn_ll);
        // A comment whose cate is "1" gets no edit or delete buttons. The receiver stores the cate
        // it receives, so a later rebind applies this rule to the edited value.
        if (StringUtils.equals(object.getCate(),"1")) {
            btnll.setVisibility(View.GONE);
        } else {
            btnll.setVisibility(View.VISIBLE);
        }
        findViewByIdEfficient(R.id.content_rl).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup is anchored to the nickname view, so it opens there whichever part of
                // the content area was pressed.
                PopupMenu popupMenu = new PopupMenu(getContext(),findViewByIdEfficient(R.id.tv_nickname));
                popupMenu.getMenuInflater().inflate(R.menu.deltext,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The clicked item is not checked, so any entry in the deltext menu starts
                        // the delete confirmation.
                        delComment(object);
                        return false;
                    }
                });
                popupMenu.show();
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            }
        });
        // A fresh receiver is made on each bind; a receiver that was registered earlier and not
        // yet removed is unregistered first.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
        receiver = new UpdateSuccessReceiver();
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.evnozo.ORDER_UPDATE_RECEIVER_ACTION");
                // Registration happens only at click time, so the receiver hears edit results only
                // after an edit has been started from this row.
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
                UpdateCommentActivity.startActivityForUpdate(getContext(), object.getId(), object.getComment());
            }
        });
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              delComment(object);
            }
        });
        // The avatar is centre-cropped and falls back to default_head when loading fails.
        // skipMemoryCache keeps the bitmap out of Glide's memory cache, so every rebind loads it
        // again.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_head)
                .skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(object.getTls_photo()).apply(requestOptions)
                .into(new BitmapImageViewTarget(headImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Instead of setting the plain bitmap, the override wraps it in a
                        // RoundedBitmapDrawable marked circular, so the avatar shows as a circle.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        setText(R.id.tv_nickname, object.getTls_name());
        // add_date is used when present and create_date otherwise. Both are expected to hold epoch
        // seconds as digits, because Long.parseLong throws NumberFormatException on null, blank or
        // non-numeric text.
        if (!StringUtils.isBlank(object.getAdd_date())) {
            setText(R.id.tv_time, timeTrans(Long.parseLong(object.getAdd_date())));
        } else {
            setText(R.id.tv_time, timeTrans(Long.parseLong(object.getCreate_date())));
        }
        setText(R.id.tv_comment, object.getComment());
    }

    /**
     * Shows a confirmation dialog and deletes the given comment on the server if the user
     * confirms.
     */
    private void delComment(final Comment object) {
        new MaterialDialog.Builder(getContext())
                .content("确定删除该条评论吗？")
                .contentColor(getResources().getColor(
                        R.color.colorPrimary))
                .positiveText(
                        getContext().getString(R.string.cancel))
                .negativeText(getContext().getString(R.string.confirm))
                .backgroundColor(getResources().getColor(R.color.white))
                .show()
                .getBuilder()
                .onNegative(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {

                                // The server identifies the comment by the "cmt_id" key. The 1
                                // passed next is the request id that comes back in each callback.
                                Map map = new HashMap();
                                map.put("cmt_id", object.getId());
                                HTTPHelper.getInstance().delComment(map, 1,
                                        new ResultSubscriber.OnResultListener() {
                                            @Override
                                            public void onStart(int requestId) {

                                            }

                                            @Override
                                            public void onCompleted(int requestId) {

                                            }

                                            @Override
                                            public void onNext(ResultData resultData, int requestId) {
                                                // The row is removed from the adapter only on
                                                // success. A failed result or a network error leaves
                                                // the list unchanged and shows nothing.
                                                if (resultData.isSuccess()) {
                                                    getAdapter().remove(object);
                                                }

                                            }

                                            @Override
                                            public void onError(int requestId) {

                                            }
                                        }

                                );
                            }
                        })
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                            }
                        });
    }

    /**
     * Applies an edit result to this row when the broadcast's "cmtid" extra matches the id of the
     * comment bound at that moment.
     */
    public class UpdateSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
           // Broadcasts carrying another comment's id are ignored, and the receiver stays
           // registered until a matching one arrives or the next bind removes it.
           if (StringUtils.equals(intent.getStringExtra("cmtid"),getObject().getId())) {
               // The bound comment takes the edit too, so a later rebind shows the new text.
               getObject().setComment(intent.getStringExtra("content"));
               getObject().setCate(intent.getStringExtra("cate"));
               setText(R.id.tv_comment,
                       intent.getStringExtra("content"));
               // Hiding the buttons after an edit means this row offers no further edit or delete
               // until it is bound again.
               btnll.setVisibility(View.GONE);
               LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this);
           }
        }
    }
    /**
     * Treats the input as seconds since the epoch and multiplies it by 1000 for Date, so 90
     * becomes 90000 ms. The result is formatted to the minute in the default time zone.
     */
    public String timeTrans(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 = new Date(time*1000);
        return sdf.format(d1);

    }
}
