// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the kind of popup a builder makes.
// Only the kind the app names is listed.
package com.lxj.xpopup.enums;

public enum PopupType {
    ImageViewer
}
