// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// voice-message player (the app only declares an unused field of this type).
package com.netease.nimlib.sdk.media.player;

public class AudioPlayer {
}
