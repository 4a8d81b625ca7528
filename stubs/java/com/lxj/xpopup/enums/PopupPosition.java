// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: where a popup sits on screen.
// Only the position the app asks for is listed; Top lays the popup along the top edge.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
