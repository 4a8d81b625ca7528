// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc.nertcvideocall), which no
// registry serves: one-to-one audio/video calls, here without a signalling cloud or media. A call
// reaches nobody: call() creates a channel, joins the caller to it and then waits for an answer
// that never comes on its own, so after setTimeOut(...) ms the delegates hear timeOut(); cancel()
// or hangup() end it before that. accept() of an incoming invitation joins the inviter's channel,
// where the inviter waits, so that call connects (onUserEnter, then the inviter's audio and video
// become available). An incoming invitation reaches the app through the IM stand-in's
// AV-signalling (SignallingServiceObserver) and the delegates' onInvited. Callbacks and delegate
// events run on the main thread. The methods marked "test hook" are not part of the kit: they let
// a test play the peer (invite, accept, hang up) and reach the delegates.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class NERTCVideoCall {

    private static final NERTCVideoCall INSTANCE = new Impl();

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    /** How long an outgoing invitation waits for an answer, in ms. */
    public abstract void setTimeOut(int timeOut);

    public abstract void addDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    public abstract void call(String userId, String selfUserId, ChannelType type, JoinChannelCallBack joinChannelCallBack);

    public abstract void accept(InviteParamBuilder invitedParam, String selfAccid, JoinChannelCallBack joinChannelCallBack);

    public abstract void reject(InviteParamBuilder inviteParam, RequestCallback<Void> callback);

    public abstract void cancel(RequestCallback<Void> callback);

    public abstract void hangup(RequestCallback<Void> callback);

    public abstract void leave(RequestCallback<Void> callback);

    public abstract void switchCallType(ChannelType type, RequestCallback<Void> callback);

    public abstract void setupLocalView(NERtcVideoView videoRender);

    public abstract void setupRemoteView(NERtcVideoView videoRender, long uid);

    public abstract void switchCamera();

    public abstract void muteLocalAudio(boolean isMute);

    public abstract void enableLocalVideo(boolean enable);

    /** Test hook: the delegates now registered, so a test can send them any event. */
    public abstract List<NERTCCallingDelegate> getDelegatesForTest();

    /**
     * Test hook: the invited peer accepts the outgoing call that is waiting. The call connects
     * (no time-out any more) and the delegates hear onUserEnter, then onAudioAvailable and, for a
     * video call, onCameraAvailable for the peer. False when no outgoing call is waiting.
     */
    public abstract boolean peerAcceptsForTest();

    /**
     * Test hook: fromAccid calls this account: an invitation of that type is delivered through the
     * IM stand-in's AV-signalling and to the delegates (onInvited). Null when a call is going on.
     */
    public abstract InvitedEvent peerInvitesForTest(String fromAccid, ChannelType type);

    /** Test hook: the peer of the connected call hangs up; the delegates hear onCallEnd. False when no call is connected. */
    public abstract boolean peerHangsUpForTest();

    /** Test hook: "idle", "calling" (an outgoing invitation waits) or "connected". */
    public abstract String getStateForTest();

    /** Test hook: ends any call without telling anyone and forgets the delegates and the time-out set. */
    public abstract void resetForTest();

    private enum State { IDLE, CALLING, CONNECTED }

    private interface Event {
        void send(NERTCCallingDelegate delegate);
    }

    private static final class Impl extends NERTCVideoCall {
        private static final int DEFAULT_TIME_OUT = 30 * 1000;
        /** A parameter is missing (no account, no type). */
        private static final int CODE_INVALID = 414;
        /** No such invitation or channel (nothing to cancel, nothing to switch). */
        private static final int CODE_NOT_FOUND = 10404;
        /** A call is already going on. */
        private static final int CODE_BUSY = 10409;
        /** The invitation was already accepted, so it can't be cancelled any more. */
        private static final int CODE_ACCEPTED = 10410;

        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<NERTCCallingDelegate> delegates = new ArrayList<NERTCCallingDelegate>();
        private int timeOut = DEFAULT_TIME_OUT;
        private long channelCount;

        private State state = State.IDLE;
        /** The invitation waiting for this account's answer, or null. */
        private InvitedEvent invitation;
        private String channelId;
        private String peerAccid;
        private long peerUid;
        /** Null for an accepted invitation this kit did not see arrive (its type unknown). */
        private ChannelType channelType;
        private boolean localAudioMuted;
        private boolean localVideoEnabled = true;
        private boolean frontCamera = true;
        private NERtcVideoView localView;
        private NERtcVideoView remoteView;
        private long remoteViewUid;

        /**
         * Here this main-thread task, posted by call, is the only way an unanswered outgoing call
         * ends by itself; it does nothing once the state has left CALLING, as after cancel or
         * peerAcceptsForTest.
         */
        private final Runnable timeOutTask = new Runnable() {
            @Override
            public void run() {
                synchronized (Impl.this) {
                    if (state != State.CALLING) {
                        return;
                    }
                    end();
                }
                notifyDelegates(new Event() {
                    @Override
                    public void send(NERTCCallingDelegate delegate) {
                        delegate.timeOut();
                    }
                });
            }
        };

        @Override
        public synchronized void setTimeOut(int timeOut) {
            this.timeOut = timeOut > 0 ? timeOut : DEFAULT_TIME_OUT;
        }

        @Override
        public synchronized void addDelegate(NERTCCallingDelegate delegate) {
            if (delegate != null && !delegates.contains(delegate)) {
                delegates.add(delegate);
            }
        }

        @Override
        public synchronized void removeDelegate(NERTCCallingDelegate delegate) {
            delegates.remove(delegate);
        }

        @Override
        public synchronized void call(String userId, String selfUserId, ChannelType type, JoinChannelCallBack callback) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(selfUserId) || userId.equals(selfUserId) || type == null) {
                joinFailed(callback, "nobody to call", CODE_INVALID);
                return;
            }
            if (state != State.IDLE) {
                joinFailed(callback, "a call is going on", CODE_BUSY);
                return;
            }
            // The channel id is a local counter, so the first call made gives "channel-1"; no
            // invitation goes to userId, and nobody but the caller is in the channel handed to the
            // callback.
            start(State.CALLING, "channel-" + (++channelCount), userId, type);
            joined(callback, channel(selfUserId, null));
            main.postDelayed(timeOutTask, timeOut);
        }

        @Override
        public synchronized void accept(InviteParamBuilder invitedParam, String selfAccid, JoinChannelCallBack callback) {
            if (invitedParam == null || TextUtils.isEmpty(invitedParam.getAccount())
                    || TextUtils.isEmpty(invitedParam.getChannelId()) || TextUtils.isEmpty(selfAccid)) {
                joinFailed(callback, "no such invitation", CODE_NOT_FOUND);
                return;
            }
            if (state != State.IDLE) {
                joinFailed(callback, "a call is going on", CODE_BUSY);
                return;
            }
            ChannelType type = null;
            // The type is known only when the invitation came through peerInvitesForTest with the
            // same channel id; otherwise it stays null, which start and peerJoins then treat as a
            // video call.
            if (invitation != null && invitedParam.getChannelId().equals(invitation.getChannelBaseInfo().getChannelId())) {
                type = invitation.getChannelBaseInfo().getType();
            }
            invitation = null;
            start(State.CONNECTED, invitedParam.getChannelId(), invitedParam.getAccount(), type);
            joined(callback, channel(selfAccid, invitedParam.getAccount()));
            peerJoins();
        }

        /** Declining an invitation needs nobody's answer here. */
        @Override
        public synchronized void reject(InviteParamBuilder inviteParam, RequestCallback<Void> callback) {
            invitation = null;
            if (inviteParam == null) {
                failed(callback, CODE_NOT_FOUND);
            } else {
                succeeded(callback);
            }
        }

        @Override
        public synchronized void cancel(RequestCallback<Void> callback) {
            if (state == State.CALLING) {
                end();
                succeeded(callback);
            } else {
                failed(callback, state == State.CONNECTED ? CODE_ACCEPTED : CODE_NOT_FOUND);
            }
        }

        @Override
        public synchronized void hangup(RequestCallback<Void> callback) {
            // Ends the call here only: no peer is told, and the callback succeeds even when
            // nothing was going on.
            end();
            succeeded(callback);
        }

        @Override
        public synchronized void leave(RequestCallback<Void> callback) {
            end();
            succeeded(callback);
        }

        @Override
        public synchronized void switchCallType(ChannelType type, RequestCallback<Void> callback) {
            if (type == null) {
                failed(callback, CODE_INVALID);
            } else if (state == State.IDLE) {
                failed(callback, CODE_NOT_FOUND);
            } else {
                // Only the recorded type changes: no peer is told and no delegate hears
                // onCallTypeChange, and a switch to VIDEO does not turn local video back on.
                channelType = type;
                if (type == ChannelType.AUDIO) {
                    localVideoEnabled = false;
                }
                succeeded(callback);
            }
        }

        @Override
        public synchronized void setupLocalView(NERtcVideoView videoRender) {
            // The view is only kept, and dropped when the call ends; no video is drawn into it
            // here.
            localView = videoRender;
        }

        @Override
        public synchronized void setupRemoteView(NERtcVideoView videoRender, long uid) {
            // Kept the same way; nothing is drawn, and uid is not checked against the peer's.
            remoteView = videoRender;
            remoteViewUid = uid;
        }

        @Override
        public synchronized void switchCamera() {
            // Only a flag flips; no camera is opened here.
            frontCamera = !frontCamera;
        }

        @Override
        public synchronized void muteLocalAudio(boolean isMute) {
            // Only recorded; no audio is captured or sent here.
            localAudioMuted = isMute;
        }

        @Override
        public synchronized void enableLocalVideo(boolean enable) {
            localVideoEnabled = enable;
        }

        // ---- test hooks

        @Override
        public synchronized List<NERTCCallingDelegate> getDelegatesForTest() {
            return new ArrayList<NERTCCallingDelegate>(delegates);
        }

        @Override
        public synchronized boolean peerAcceptsForTest() {
            if (state != State.CALLING) {
                return false;
            }
            main.removeCallbacks(timeOutTask);
            state = State.CONNECTED;
            peerJoins();
            return true;
        }

        @Override
        public InvitedEvent peerInvitesForTest(String fromAccid, ChannelType type) {
            final InvitedEvent event;
            synchronized (this) {
                if (state != State.IDLE) {
                    return null;
                }
                channelCount++;
                event = new InvitedEvent(new ChannelBaseInfo("channel-" + channelCount, type), fromAccid,
                        "request-" + channelCount);
                invitation = event;
            }
            ImMemoryStore.get().deliverSignallingEvent(event);
            notifyDelegates(new Event() {
                @Override
                public void send(NERTCCallingDelegate delegate) {
                    delegate.onInvited(event);
                }
            });
            return event;
        }

        @Override
        public synchronized boolean peerHangsUpForTest() {
            if (state != State.CONNECTED) {
                return false;
            }
            final String peer = peerAccid;
            end();
            notifyDelegates(new Event() {
                @Override
                public void send(NERTCCallingDelegate delegate) {
                    delegate.onCallEnd(peer);
                }
            });
            return true;
        }

        @Override
        public synchronized String getStateForTest() {
            return state.name().toLowerCase(Locale.ROOT);
        }

        @Override
        public synchronized void resetForTest() {
            end();
            invitation = null;
            delegates.clear();
            timeOut = DEFAULT_TIME_OUT;
        }

        // ---- inside

        private void start(State newState, String channel, String peer, ChannelType type) {
            state = newState;
            channelId = channel;
            peerAccid = peer;
            peerUid = uidOf(peer);
            channelType = type;
            localAudioMuted = false;
            localVideoEnabled = type != ChannelType.AUDIO;
        }

        private void end() {
            main.removeCallbacks(timeOutTask);
            state = State.IDLE;
            channelId = null;
            peerAccid = null;
            peerUid = 0;
            channelType = null;
            localView = null;
            remoteView = null;
            remoteViewUid = 0;
        }

        /** The peer is in the channel: it enters, its audio and (unless the call is audio only) its video come on. */
        private void peerJoins() {
            final String peer = peerAccid;
            final long uid = peerUid;
            final boolean video = channelType != ChannelType.AUDIO;
            notifyDelegates(new Event() {
                @Override
                public void send(NERTCCallingDelegate delegate) {
                    delegate.onUserEnter(uid, peer);
                }
            });
            notifyDelegates(new Event() {
                @Override
                public void send(NERTCCallingDelegate delegate) {
                    delegate.onAudioAvailable(uid, true);
                }
            });
            if (video) {
                notifyDelegates(new Event() {
                    @Override
                    public void send(NERTCCallingDelegate delegate) {
                        delegate.onCameraAvailable(uid, true);
                    }
                });
            }
        }

        /** Each account has a fixed RTC uid (never 0) derived from its name. */
        private static long uidOf(String accid) {
            // Uids are derived from the name here: "a" hashes to 97, giving uid 98. The mask keeps
            // the low 31 bits, so results run from 1 to 2^31 and never reach 0.
            return (accid.hashCode() & 0x7fffffffL) + 1;
        }

        private static ChannelFullInfo channel(String self, String peer) {
            List<MemberInfo> members = new ArrayList<MemberInfo>();
            if (peer != null) {
                members.add(new MemberInfo(peer, uidOf(peer)));
            }
            members.add(new MemberInfo(self, uidOf(self)));
            return new ChannelFullInfo(members);
        }

        /** Sends the event to the delegates registered when it runs on the main thread. */
        private void notifyDelegates(final Event event) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    List<NERTCCallingDelegate> targets;
                    synchronized (Impl.this) {
                        targets = new ArrayList<NERTCCallingDelegate>(delegates);
                    }
                    for (NERTCCallingDelegate delegate : targets) {
                        event.send(delegate);
                    }
                }
            });
        }

        private void joined(final JoinChannelCallBack callback, final ChannelFullInfo info) {
            if (callback == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onJoinChannel(info);
                }
            });
        }

        private void joinFailed(final JoinChannelCallBack callback, final String msg, final int code) {
            if (callback == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onJoinFail(msg, code);
                }
            });
        }

        private void succeeded(final RequestCallback<Void> callback) {
            if (callback == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }

        private void failed(final RequestCallback<Void> callback, final int code) {
            if (callback == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(code);
                }
            });
        }
    }
}
