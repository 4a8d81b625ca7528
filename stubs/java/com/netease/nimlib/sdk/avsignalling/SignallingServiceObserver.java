// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves:
// registration of an observer for AV-signalling events that reach the logged-in account while
// it is online (an InvitedEvent for an incoming call), implemented by ImMemoryStore.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public interface SignallingServiceObserver {
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);
}
