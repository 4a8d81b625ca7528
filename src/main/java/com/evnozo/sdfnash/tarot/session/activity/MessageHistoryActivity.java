/*
 * Shows one chat's stored messages as a simple bubble list. start passes the account and session
 * type through the Intent, and getIntentData reads them back. initView binds the list, puts
 * BaseActivity's noneView over it and starts observing incoming messages. Then refresh queries
 * MsgService, and show swaps the result into HistoryAdapter and toggles the empty view. Every
 * refresh replaces the whole list; rows are never inserted one by one. The observer is removed in
 * onDestroy, and late query callbacks are dropped once the screen is destroyed.
 */
package com.evnozo.sdfnash.tarot.session.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.BaseActivity;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.MessageHistoryActivityBinding;
import com.evnozo.sdfnash.tarot.session.extensition.CustomTipAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.StickerAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 云消息记录: the newest messages of one session as MsgService answers them, oldest at the top
 * and newest last. Text messages show their text; custom messages show a short digest, the same
 * labels MsgFragment uses for recent contacts. Messages that arrive from that account while the
 * screen is open are added.
 */
public class MessageHistoryActivity extends BaseActivity {

    /**
     * Intent keys written by start and read back in getIntentData.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    /** How many of the newest messages the screen shows. */
    private static final int QUERY_LIMIT = 100;

    private String account;
    private SessionTypeEnum sessionType;
    private MessageHistoryActivityBinding binding;
    private HistoryAdapter adapter;

    /**
     * The session type travels as a Serializable extra; when it is missing, getIntentData falls
     * back to P2P.
     */
    public static void start(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, MessageHistoryActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_TYPE, sessionType);
        context.startActivity(intent);
    }

    /**
     * A batch with at least one message whose session id equals account triggers exactly one full
     * refresh, because of the early return. Batches from other sessions are ignored. For example,
     * a batch of three messages with two from account refreshes once.
     */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (TextUtils.equals(message.getSessionId(), account)) {
                    refresh();
                    return;
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.message_history_activity;
    }

    @Override
    protected void getIntentData() {
        // account may be null or empty; refresh then shows the empty state without querying.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.message_history_title;
    }

    @Override
    protected int getNoneText() {
        return R.string.message_history_none;
    }

    @Override
    protected void initView() {
        // Binds to a view that already exists in the layout from getLayoutId, instead of inflating
        // a new one.
        binding = MessageHistoryActivityBinding.bind(findViewById(R.id.message_activity_layout));
        adapter = new HistoryAdapter();
        binding.messageListView.setLayoutManager(new LinearLayoutManager(this));
        binding.messageListView.setAdapter(adapter);
        // noneView comes from BaseActivity; it fills the list container, and show switches between
        // it and the list.
        binding.messageActivityListViewContainer.addView(noneView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The observer is registered before the first query, so a message that arrives during that
        // query still causes a refresh. onDestroy removes it by passing false.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        refresh();
    }

    /** Asks MsgService again for the session's newest messages and scrolls to the newest one. */
    private void refresh() {
        if (TextUtils.isEmpty(account)) {
            show(new ArrayList<IMMessage>());
            return;
        }
        // An empty message stamped with time 0 is the anchor. With QUERY_OLD and a limit of 100,
        // the query returns up to 100 of the newest messages. The last argument asks for ascending
        // order, which lets show scroll to the final row as the newest.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, QUERY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // code is not checked. Only a null result is replaced, by an empty list,
                        // which clears the rows and shows noneView.
                        if (!isDestroyed()) {
                            show(result != null ? result : new ArrayList<IMMessage>());
                        }
                    }
                });
    }

    /**
     * For example, 5 messages make the list visible and scroll it to position 4; 0 messages hide
     * the list and show noneView.
     */
    private void show(List<IMMessage> messages) {
        adapter.setMessages(messages);
        boolean empty = messages.isEmpty();
        noneView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.messageListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            binding.messageListView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy, pairing with its registration in
        // initView.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroy();
    }

    /** The text a row shows: a text message's content, or a digest of its custom attachment. */
    private String textOf(IMMessage message) {
        // Check order matters. Sticker, order and net-call attachments always show their label,
        // even when content is set. Any other attachment shows its content first, if it has any.
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            // A plain message with null content shows an empty string, not "null".
            return message.getContent() != null ? message.getContent() : "";
        }
        if (attachment instanceof StickerAttachment) {
            return getString(R.string.message_history_sticker);
        }
        if (attachment instanceof OrderAttachment || attachment instanceof OrderSuccessAttachment) {
            return getString(R.string.message_history_order);
        }
        if (attachment instanceof NetCallAttachment) {
            return getString(R.string.message_history_net_call);
        }
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        if (attachment instanceof CustomTipAttachment) {
            // A tip without text carries it as "msg_to_user", as MsgViewHolderCusTip reads it.
            String tip = null;
            try {
                // Both a parse exception and a missing key leave tip null, so the tip label is
                // used.
                JSONObject data = JSONObject.parseObject(((CustomTipAttachment) attachment).getContent());
                tip = data != null ? data.getString("msg_to_user") : null;
            } catch (Exception e) {
                // Not JSON: fall back to the label.
            }
            return TextUtils.isEmpty(tip) ? getString(R.string.message_history_tip) : tip;
        }
        // Any other attachment type with empty content gets the generic label.
        return getString(R.string.message_history_custom);
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {
        /**
         * The adapter keeps its own list; setMessages clears it and copies the rows in, so it
         * never holds the caller's list.
         */
        private final List<IMMessage> messages = new ArrayList<IMMessage>();

        void setMessages(List<IMMessage> list) {
            messages.clear();
            messages.addAll(list);
            // Every refresh rebinds all rows, since the whole list is replaced.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_history_item, parent, false);
            return new HistoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
            IMMessage message = messages.get(position);
            // Direction chooses both the side and the colour: Out goes to the end with the out
            // colour, anything else goes to the start with the in colour.
            boolean sent = message.getDirect() == MsgDirectionEnum.Out;
            holder.row.setGravity(sent ? Gravity.END : Gravity.START);
            // A new drawable is built on every bind, so bubbles never share state.
            holder.text.setBackground(bubble(sent));
            holder.text.setText(textOf(message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private GradientDrawable bubble(boolean sent) {
        GradientDrawable drawable = new GradientDrawable();
        // 8 dp converted to pixels. For example, density 3 gives a radius of 24 px.
        drawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        drawable.setColor(ContextCompat.getColor(this,
                sent ? R.color.message_history_bubble_out : R.color.message_history_bubble_in));
        return drawable;
    }

    private static class HistoryHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final TextView text;

        HistoryHolder(View itemView) {
            super(itemView);
            // The item layout's root is cast to LinearLayout, so setGravity can place the bubble.
            row = (LinearLayout) itemView;
            text = itemView.findViewById(R.id.message_history_text);
        }
    }
}
