// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// kit's display options (bubble backgrounds of received and sent messages; 0 = none).
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public int messageLeftBackground;
    public int messageRightBackground;
}
