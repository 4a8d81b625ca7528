/*
 * Builds a bottom popup from the share_widget layout, whose four icons all route to one onClick
 * that picks the ShareBottomDialog call by view id. The constructor stores the share data and
 * replaces a blank target link with a fixed fallback, so every share carries a link. Only the QQ
 * share passes imgUrl. The context must be an Activity because onClick casts it.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.ShareBottomDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Full-width bottom share popup; each target shares the title, text, link and image through
 * ShareBottomDialog's share code, then dismisses the window.
 */
public class ShareWindow extends PopupWindow implements View.OnClickListener {
    private ImageView wxFriend;
    private ImageView wxCircle;
    private ImageView qqShare;
    private ImageView weibo;
    private Context context;
    private String title;
    private String imgUrl;
    private String shareText;
    private String targetUrl;
    private int toolbarHeight;

    public ShareWindow(Context context, String title, String text, String targetUrl, String imgUrl, int toolbarHeight) {
        super(context);
        this.title = title;
        this.context = context;
        this.shareText = text;
        this.targetUrl = targetUrl;
        if (StringUtils.isBlank(targetUrl)) {
            this.targetUrl = "http://share.example";
        }
        this.imgUrl = imgUrl;
        this.toolbarHeight = toolbarHeight;
        View view = LayoutInflater.from(context).inflate(R.layout.share_widget, null);
        wxFriend = (ImageView) view.findViewById(R.id.share_wxfriend);
        wxCircle = (ImageView) view.findViewById(R.id.share_wxcircle);
        qqShare = (ImageView) view.findViewById(R.id.share_qq);
        weibo = (ImageView) view.findViewById(R.id.share_weibo);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopWindowShow);
        // Being focusable lets the window take key events, so Back dismisses it.
        setFocusable(true);

        setContentView(view);
        // The final background is black at alpha 0xb0, about 69% opaque, and dims the area behind
        // the icons. A non-null background is also what lets setOutsideTouchable dismiss the
        // window on an outside touch.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        wxFriend.setOnClickListener(this);
        wxCircle.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        weibo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) context;
        switch (view.getId()) {
            // WXSceneSession sends the content to a single chat, while WXSceneTimeline sends the
            // same content to the shared feed.
            case R.id.share_wxfriend:
                ShareBottomDialog.shareWx(activity, SendMessageToWX.Req.WXSceneSession, title, shareText, targetUrl);
                break;
            case R.id.share_wxcircle:
                ShareBottomDialog.shareWx(activity, SendMessageToWX.Req.WXSceneTimeline, title, shareText, targetUrl);
                break;
            case R.id.share_qq:
                ShareBottomDialog.shareQQ(activity, title, shareText, targetUrl, imgUrl);
                break;
            case R.id.share_weibo:
                ShareBottomDialog.shareWb(activity, title, shareText, targetUrl);
                break;
            // Clicks from any other view return early and leave the window open; each handled
            // share dismisses it afterwards.
            default:
                return;
        }
        dismiss();

    }
}
