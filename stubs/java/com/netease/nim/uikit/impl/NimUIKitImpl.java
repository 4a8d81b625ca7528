// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// kit's state: its options, the view holders registered for custom attachments and the app's
// additions to the P2P chat screen.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.LinkedHashMap;
import java.util.Map;

public class NimUIKitImpl {

    private static final UIKitOptions options = new UIKitOptions();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new LinkedHashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>>();

    private static SessionCustomization commonP2PSessionCustomization;

    public static synchronized void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    /** The P2P chat screen's additions, or null. */
    public static synchronized SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static synchronized void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                              Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The view holder registered for this attachment class or its nearest registered supertype, or null. */
    public static synchronized Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attachmentClass) {
        for (Class<?> c = attachmentClass; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }
}
