package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;

/**
 * Full-width bottom share popup; the targets only dismiss the window.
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
        // A blank target URL falls back to the default share link.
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
        // A background must be set for outside touches to dismiss the popup; it is replaced by a
        // dimmed color at 431.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopWindowShow);
        setFocusable(true);

        setContentView(view);
        // 0xb0000000 is black with alpha 0xb0, about 69% opaque.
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
        switch (view.getId()) {
            case R.id.share_wxfriend:
            case R.id.share_wxcircle:
            case R.id.share_qq:
            case R.id.share_weibo:
                // Every share icon only dismisses the window; the fall-through into default just
                // ends the switch.
                dismiss();
            default:
                break;
        }

    }
}
