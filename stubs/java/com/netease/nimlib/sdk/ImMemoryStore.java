// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the one
// in-memory store behind every service NIMClient.getService(...) hands out. It keeps the logged-in
// account, the P2P messages between local accounts, and for each account its recent contacts with
// unread counts. Nothing goes to a cloud: a log-in succeeds only with a non-empty account and
// token, a message is only sent while logged in, and callbacks and observers run on the main
// thread. deliverFrom / deliverCustomNotification / deliverSignallingEvent put in what another
// account sends (the other side of a chat or call), for code that plays that side; registerAccount
// is the app's backend creating an account with its name and avatar on the IM service, which
// UserService answers; resetForTest forgets everything kept but those accounts.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImMemoryStore implements AuthService, MsgService, MsgServiceObserve, UserService, NosService,
        SignallingServiceObserver {

    public static final int CODE_SUCCESS = 200;
    /** Log-in refused: account or token missing. */
    public static final int CODE_LOGIN_REFUSED = 302;
    /** Nothing known locally for the accounts asked about. */
    public static final int CODE_NOT_FOUND = 404;
    /** Only P2P sessions exist here (no teams). */
    public static final int CODE_UNSUPPORTED = 414;
    /** Not logged in, or a message this store did not build. */
    public static final int CODE_LOCAL_ERROR = 1000;

    private static final ImMemoryStore INSTANCE = new ImMemoryStore();

    private String account;
    private long sequence;
    private MsgAttachmentParser attachmentParser;
    private final Set<String> knownAccounts = new LinkedHashSet<String>();
    /** Accounts the app's backend registered, with their name and avatar. */
    private final Map<String, UserInfo> registered = new HashMap<String, UserInfo>();
    private final List<Message> messages = new ArrayList<Message>();
    /** viewer account -> other account -> that viewer's recent-contact entry. */
    private final Map<String, Map<String, Recent>> recents = new HashMap<String, Map<String, Recent>>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<Observer<List<IMMessage>>>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<Observer<List<RecentContact>>>();
    private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<Observer<CustomNotification>>();
    private final List<Observer<ChannelCommonEvent>> signallingObservers = new ArrayList<Observer<ChannelCommonEvent>>();

    private ImMemoryStore() {
    }

    public static ImMemoryStore get() {
        return INSTANCE;
    }

    /** A message not yet sent; MessageBuilder's factory. */
    public static IMMessage newMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                       MsgAttachment attachment) {
        return new Message(sessionId, sessionType, content, attachment);
    }

    /** The logged-in account, or null. */
    public synchronized String getAccount() {
        return account;
    }

    /** The P2P messages between the logged-in account and another account, oldest first. */
    public synchronized List<IMMessage> queryMessages(String otherAccount) {
        List<IMMessage> result = new ArrayList<IMMessage>();
        if (account == null) {
            return result;
        }
        for (Message m : messages) {
            if (m.isBetween(account, otherAccount)) {
                result.add(m);
            }
        }
        return result;
    }

    /** Stores a message (built with MessageBuilder, its session id the recipient) as sent by fromAccount. */
    public synchronized void deliverFrom(String fromAccount, IMMessage message) {
        if (!(message instanceof Message) || TextUtils.isEmpty(fromAccount)
                || TextUtils.isEmpty(((Message) message).sessionId) || ((Message) message).fromAccount != null) {
            throw new IllegalArgumentException("needs a sender and an unsent message from MessageBuilder");
        }
        store(fromAccount, (Message) message);
    }

    /** The app's backend registers (or updates) an account with its name and avatar. */
    public synchronized void registerAccount(String account, String name, String avatar) {
        registered.put(account, new UserInfo(account, name, avatar));
    }

    /**
     * Logs out and forgets every account, message and recent contact (observers, parser and the
     * accounts the backend registered stay).
     */
    public synchronized void resetForTest() {
        account = null;
        sequence = 0;
        knownAccounts.clear();
        messages.clear();
        recents.clear();
    }

    /** Hands a custom notification to the registered observers. */
    public void deliverCustomNotification(final CustomNotification notification) {
        final List<Observer<CustomNotification>> targets;
        synchronized (this) {
            targets = new ArrayList<Observer<CustomNotification>>(notificationObservers);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<CustomNotification> observer : targets) {
                    observer.onEvent(notification);
                }
            }
        });
    }

    /**
     * Hands an AV-signalling event (a call invitation) from another account to the registered
     * observers, if an account is logged in to receive it.
     */
    public void deliverSignallingEvent(final ChannelCommonEvent event) {
        final List<Observer<ChannelCommonEvent>> targets;
        synchronized (this) {
            if (account == null) {
                return;
            }
            knownAccounts.add(event.getFromAccountId());
            targets = new ArrayList<Observer<ChannelCommonEvent>>(signallingObservers);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<ChannelCommonEvent> observer : targets) {
                    observer.onEvent(event);
                }
            }
        });
    }

    // ---- AuthService

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return Result.failed(CODE_LOGIN_REFUSED);
        }
        account = info.getAccount();
        knownAccounts.add(account);
        return Result.succeeded(info);
    }

    @Override
    public synchronized void logout() {
        account = null;
    }

    // ---- MsgService

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (account == null || !(message instanceof Message)) {
            return Result.failed(CODE_LOCAL_ERROR);
        }
        Message m = (Message) message;
        if (m.sessionType != SessionTypeEnum.P2P || TextUtils.isEmpty(m.sessionId)) {
            return Result.failed(CODE_UNSUPPORTED);
        }
        if (m.fromAccount == null) {
            // A message already stored (a resend) is not stored twice.
            store(account, m);
        }
        return Result.succeeded(null);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (account == null) {
            return Result.failed(CODE_LOCAL_ERROR);
        }
        List<Recent> entries = new ArrayList<Recent>(recentsOf(account).values());
        Collections.sort(entries, new Comparator<Recent>() {
            @Override
            public int compare(Recent a, Recent b) {
                return Long.compare(b.last.sequence, a.last.sequence);
            }
        });
        List<RecentContact> result = new ArrayList<RecentContact>();
        for (Recent entry : entries) {
            result.add(entry.copy());
        }
        return Result.succeeded(result);
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        if (account != null && recent != null) {
            recentsOf(account).remove(recent.getContactId());
        }
    }

    @Override
    public synchronized void clearUnreadCount(String otherAccount, SessionTypeEnum sessionType) {
        if (account == null) {
            return;
        }
        Recent entry = recentsOf(account).get(otherAccount);
        if (entry != null && entry.unread > 0) {
            entry.unread = 0;
            notifyRecent(Collections.<RecentContact>singletonList(entry.copy()));
        }
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                        int limit, boolean asc) {
        if (account == null || !(anchor instanceof Message)) {
            return Result.failed(CODE_LOCAL_ERROR);
        }
        if (anchor.getSessionType() != SessionTypeEnum.P2P) {
            return Result.failed(CODE_UNSUPPORTED);
        }
        Message from = (Message) anchor;
        // An unsent (empty) anchor stands for the newest end of the session.
        long edge = from.fromAccount == null ? Long.MAX_VALUE : from.sequence;
        boolean older = direction != QueryDirectionEnum.QUERY_NEW;
        List<IMMessage> session = queryMessages(anchor.getSessionId());
        List<IMMessage> result = new ArrayList<IMMessage>();
        for (int i = 0; i < session.size() && result.size() < limit; i++) {
            // Walks away from the anchor: backwards for older messages, forwards for newer ones.
            Message m = (Message) session.get(older ? session.size() - 1 - i : i);
            if (older ? m.sequence < edge : m.sequence > edge && edge != Long.MAX_VALUE) {
                result.add(m);
            }
        }
        if (older == asc) {
            Collections.reverse(result);
        }
        return Result.succeeded(result);
    }

    // ---- MsgServiceObserve

    @Override
    public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    @Override
    public synchronized void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recentObservers, observer, register);
    }

    @Override
    public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(notificationObservers, observer, register);
    }

    // ---- SignallingServiceObserver

    @Override
    public synchronized void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        toggle(signallingObservers, observer, register);
    }

    // ---- UserService

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<NimUserInfo>();
        if (accounts != null) {
            for (String id : accounts) {
                if (registered.containsKey(id) || knownAccounts.contains(id)) {
                    result.add(registered.containsKey(id) ? registered.get(id) : new UserInfo(id, null, null));
                }
            }
        }
        if (result.isEmpty()) {
            return Result.failed(CODE_NOT_FOUND);
        }
        return Result.succeeded(result);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return registered.get(account);
    }

    // ---- NosService

    @Override
    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        // Unlike the SDK's NosService, which resolves the short link to the file's original URL,
        // this stub hands the short URL back unchanged as a success.
        return Result.succeeded(shortUrl);
    }

    // ---- inside

    private void store(String from, Message m) {
        m.fromAccount = from;
        m.sequence = ++sequence;
        if (m.attachment != null && attachmentParser != null) {
            // The cloud carries the attachment as JSON; the receiving side parses it back.
            MsgAttachment parsed = attachmentParser.parse(m.attachment.toJson(true));
            if (parsed != null) {
                m.attachment = parsed;
            }
        }
        String to = m.sessionId;
        messages.add(m);
        knownAccounts.add(from);
        knownAccounts.add(to);
        Recent sent = entry(from, to);
        sent.last = m;
        Recent received = entry(to, from);
        received.last = m;
        if (!from.equals(to)) {
            received.unread++;
        }
        if (account == null) {
            return;
        }
        if (account.equals(to) && !from.equals(to)) {
            final List<IMMessage> incoming = Collections.<IMMessage>singletonList(m);
            final List<Observer<List<IMMessage>>> targets = new ArrayList<Observer<List<IMMessage>>>(receiveObservers);
            post(new Runnable() {
                @Override
                public void run() {
                    for (Observer<List<IMMessage>> observer : targets) {
                        observer.onEvent(incoming);
                    }
                }
            });
            notifyRecent(Collections.<RecentContact>singletonList(received.copy()));
        } else if (account.equals(from)) {
            notifyRecent(Collections.<RecentContact>singletonList(sent.copy()));
        }
    }

    private Map<String, Recent> recentsOf(String viewer) {
        Map<String, Recent> map = recents.get(viewer);
        if (map == null) {
            map = new LinkedHashMap<String, Recent>();
            recents.put(viewer, map);
        }
        return map;
    }

    private Recent entry(String viewer, String other) {
        Map<String, Recent> map = recentsOf(viewer);
        Recent entry = map.get(other);
        if (entry == null) {
            entry = new Recent(other);
            map.put(other, entry);
        }
        return entry;
    }

    private void notifyRecent(final List<RecentContact> changed) {
        final List<Observer<List<RecentContact>>> targets = new ArrayList<Observer<List<RecentContact>>>(recentObservers);
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<RecentContact>> observer : targets) {
                    observer.onEvent(changed);
                }
            }
        });
    }

    private static <T> void toggle(List<T> list, T item, boolean register) {
        if (item == null) {
            return;
        }
        if (register) {
            if (!list.contains(item)) {
                list.add(item);
            }
        } else {
            list.remove(item);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A finished call: the callback gets the outcome on the main thread once it is set. */
    private static final class Result<T> implements AbortableFuture<T> {
        private final boolean success;
        private final T value;
        private final int code;

        private Result(boolean success, T value, int code) {
            this.success = success;
            this.value = value;
            this.code = code;
        }

        static <T> Result<T> succeeded(T value) {
            return new Result<T>(true, value, CODE_SUCCESS);
        }

        static <T> Result<T> failed(int code) {
            return new Result<T>(false, null, code);
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess(value);
                    } else {
                        callback.onFailed(code);
                    }
                }
            });
        }
    }

    private static final class Message implements IMMessage {
        /** The recipient account. */
        final String sessionId;
        final SessionTypeEnum sessionType;
        final String content;
        MsgAttachment attachment;
        String fromAccount;
        long sequence;

        Message(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.content = content;
            this.attachment = attachment;
        }

        boolean isBetween(String a, String b) {
            return fromAccount != null
                    && ((fromAccount.equals(a) && sessionId.equals(b)) || (fromAccount.equals(b) && sessionId.equals(a)));
        }

        @Override
        public String getSessionId() {
            String viewer = INSTANCE.getAccount();
            if (fromAccount != null && sessionId.equals(viewer) && !fromAccount.equals(viewer)) {
                return fromAccount;
            }
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            if (fromAccount == null || fromAccount.equals(INSTANCE.getAccount())) {
                return MsgDirectionEnum.Out;
            }
            return MsgDirectionEnum.In;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }

    private static final class Recent implements RecentContact {
        final String contactId;
        Message last;
        int unread;

        Recent(String contactId) {
            this.contactId = contactId;
        }

        Recent copy() {
            Recent copy = new Recent(contactId);
            copy.last = last;
            copy.unread = unread;
            return copy;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return last != null ? last.content : null;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last != null ? last.attachment : null;
        }
    }

    private static final class UserInfo implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        UserInfo(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        /** The name the backend registered, or null for an account it did not register. */
        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }
}
