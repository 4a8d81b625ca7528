// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: an
// incoming call invitation (the app only passes it along).
package com.netease.nimlib.sdk.avsignalling.event;

public class InvitedEvent implements java.io.Serializable {
}
