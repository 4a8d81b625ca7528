// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: an
// action the chat screen offers beside the input (shown here as a button with its title). Before
// a tap the chat screen hands over itself and the other account (setContainer, in the kit a
// Container object); onClick then reads them through getActivity() and getAccount().
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Activity activity;
    private String account;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAccount() {
        return account;
    }

    public void setContainer(Activity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public abstract void onClick();
}
