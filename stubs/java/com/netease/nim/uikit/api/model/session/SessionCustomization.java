// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: what an
// app adds to the chat screen: buttons in its title bar (buttons) and actions offered beside the
// input (actions). NimUIKit.setCommonP2PSessionCustomization hands it to every P2P chat.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    public ArrayList<OptionsButton> buttons;

    public ArrayList<BaseAction> actions;

    /** A title-bar button: its icon, and what a tap does in the chat with sessionId. */
    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
