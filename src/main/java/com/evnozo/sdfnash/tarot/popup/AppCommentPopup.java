/*
 * Shows a centered popup with three actions: open the store page for this package, open a feedback
 * web page, or close. The rating button starts the store intent. Whatever that intent does, it
 * then sends the same server request QQShareListener sends after a share. The popup is dismissed
 * only when that request succeeds.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.lxj.xpopup.core.CenterPopupView;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class AppCommentPopup extends CenterPopupView {

    public AppCommentPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_app;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.login_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("market://details?id=com.evnozo.sdfnash.tarot");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Android needs the new-task flag to start an activity from a context that is
                    // not an Activity, and a view's context is not guaranteed to be one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // Runs after the try/catch, so the request is sent even when no store app opened.
                Map<String,Object> params=new HashMap<>();
                HTTPHelper.getInstance().commonLoadData(6, params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int requestCode) {

                    }

                    @Override
                    public void onNext(ResultData resultData, int requestCode) {
                        // A failed result leaves the popup open. onError shows the same toast text
                        // as the catch block above.
                        if (resultData.isSuccess()){
                            dismiss();
                        }
                    }

                    @Override
                    public void onCompleted(int requestCode) {

                    }

                    @Override
                    public void onError(int requestCode) {
                        Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        findViewById(R.id.tucao).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到吐槽页面
                WebActivity.activityStart(getContext(), "http://survey.example/feedback", "我们随时都在");
                // Closes the popup right after starting the web page, so it is gone when the user
                // comes back.
                dismiss();
            }
        });
        findViewById(R.id.close_img).setOnClickListener(view -> dismiss());
    }
}
