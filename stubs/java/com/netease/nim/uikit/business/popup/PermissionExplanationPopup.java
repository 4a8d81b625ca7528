// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: a
// card (an XPopup popup) that explains, while the system asks, why each requested permission is
// needed. Views are built in code.
package com.netease.nim.uikit.business.popup;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class PermissionExplanationPopup extends BasePopupView {

    private final String[] permissions;

    public PermissionExplanationPopup(Context context, String[] permissions) {
        super(context);
        this.permissions = permissions != null ? permissions : new String[0];
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = ScreenUtil.dip2px(16);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("权限使用说明");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        card.addView(title);
        for (String permission : permissions) {
            TextView line = new TextView(context);
            line.setText(explain(permission));
            line.setPadding(0, pad / 2, 0, 0);
            card.addView(line);
        }
        getImplContainer().addView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private static String explain(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "相机权限：用于拍摄照片并上传。";
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || "android.permission.READ_MEDIA_IMAGES".equals(permission)) {
            return "存储/相册权限：用于从相册选择图片并上传。";
        }
        return "需要权限：" + permission;
    }
}
