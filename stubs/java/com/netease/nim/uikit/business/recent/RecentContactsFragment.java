// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the list
// of the logged-in account's recent chats from the in-memory store (MsgService.queryRecentContacts):
// one row per contact with its name (UserService's, else its account id), the last message (the
// callback words attachments) and the unread count. It reloads when shown and when the store
// reports a change; a row tap goes to the callback (or opens the P2P chat), an avatar tap to the
// head-click listener. Views are built in code.
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {

    public interface HeadClickListener {
        void headClick(String id);
    }

    private RecentContactsCallback callback;
    private HeadClickListener headClickListener;
    private final List<RecentContact> items = new ArrayList<RecentContact>();
    private final ContactAdapter adapter = new ContactAdapter();

    private final Observer<List<RecentContact>> changeObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            reload();
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void setHeadClickListener(HeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentContact recent = items.get(position);
                if (callback != null) {
                    callback.onItemClick(recent);
                } else {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }
        });
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, false);
        super.onDestroyView();
    }

    private void reload() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (getView() == null) {
                    return;
                }
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    int unread = 0;
                    for (RecentContact recent : items) {
                        unread += recent.getUnreadCount();
                    }
                    callback.onRecentContactsLoaded();
                    callback.onUnreadCountChange(unread);
                }
            }
        });
    }

    /**
     * Never asks the callback's getDigestOfTipMsg, so a tip message shows its plain content here,
     * unlike the kit's own list, which takes a tip's digest from that callback.
     */
    private String digestOf(RecentContact recent) {
        MsgAttachment attachment = recent.getAttachment();
        if (attachment != null) {
            String digest = callback != null ? callback.getDigestOfAttachment(recent, attachment) : null;
            return digest != null ? digest : "[自定义消息]";
        }
        return recent.getContent() != null ? recent.getContent() : "";
    }

    private final class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final RecentContact recent = items.get(position);
            Context context = parent.getContext();
            int pad = ScreenUtil.dip2px(12);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);

            String id = recent.getContactId();
            TextView head = new TextView(context);
            head.setText(TextUtils.isEmpty(id) ? "?" : id.substring(0, 1).toUpperCase());
            head.setGravity(Gravity.CENTER);
            head.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFF8A8AD6);
            head.setBackground(circle);
            if (headClickListener != null) {
                head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headClickListener.headClick(recent.getContactId());
                    }
                });
            }
            int size = ScreenUtil.dip2px(44);
            row.addView(head, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(context);
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(id);
            name.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : id);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            texts.addView(name);
            TextView digest = new TextView(context);
            digest.setText(digestOf(recent));
            digest.setSingleLine(true);
            digest.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(digest);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            int unread = recent.getUnreadCount();
            if (unread > 0) {
                TextView badge = new TextView(context);
                badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                badge.setPadding(pad / 2, 0, pad / 2, 0);
                GradientDrawable red = new GradientDrawable();
                red.setCornerRadius(pad);
                red.setColor(Color.RED);
                badge.setBackground(red);
                row.addView(badge);
            }
            return row;
        }
    }
}
