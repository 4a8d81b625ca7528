/*
 * Shows the About screen. Each of four rows opens a screen: three open a web page through
 * WebActivity with a fixed title, and one opens the feedback form. A label shows the version from
 * AppContext.version. Four contact text views, bound by AboutActivity$$ViewBinder, route clicks to
 * onClick. onClick opens a popup menu that copies the clicked view's text to the clipboard.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackCreateMvvmActivity;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

public class AboutActivity extends BaseSTActivity {

    /**
     * These four rows are looked up by hand in initView. versionText and the contact views are set
     * up by the view binder instead.
     */
    private RelativeLayout feedbackRow;
    private RelativeLayout agreementRow;
    private RelativeLayout privacyRow;
    private RelativeLayout introRow;
    /**
     * Left package-visible and never assigned in this class. The generated binder writes it
     * directly, so it must be bound before initView uses it.
     */
    TextView versionText;

    @Override
    protected int getActionBarTitle() {
        return R.string.about;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The casts assume each of these ids is a RelativeLayout in activity_about. A missing id
        // would return null and fail at the setOnClickListener call below.
        feedbackRow = (RelativeLayout) findViewById(R.id.t5);
        agreementRow = (RelativeLayout) findViewById(R.id.t6);
        privacyRow = (RelativeLayout) findViewById(R.id.t7);
        introRow = (RelativeLayout) findViewById(R.id.t10);
        introRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.activityStart(AboutActivity.this, "http://www.cardsite.example/app/9.htm", "塔罗九戒");
            }
        });
        // Prefixes a fixed label to AppContext.version.
        versionText.setText("版本号：" + AppContext.version);
        feedbackRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(AboutActivity.this, FeedbackCreateMvvmActivity.class));

            }
        });

        agreementRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WebActivity.activityStart(AboutActivity.this, "http://www.cardsite.example/app/xieyi.htm", "用户协议");

            }
        });

        privacyRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WebActivity.activityStart(AboutActivity.this, "http://www.cardsite.example/app/yinsi.htm", "隐私条款");

            }
        });
    }


    /**
     * Reached from the binder's debounced listeners for the four contact ids. Any other id falls
     * through to default and does nothing.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.qq_text:
            case R.id.wx_text:
            case R.id.zp_qq_text:
            case R.id.zp_wx_text:
                // The popup is anchored to the clicked view, so it appears next to the contact
                // text that was tapped.
                PopupMenu popupMenu = new PopupMenu(this, v);
                popupMenu.getMenuInflater().inflate(R.menu.text, popupMenu.getMenu());
                // The listener never checks which item was chosen, so every item in R.menu.text
                // copies the text.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // v is captured from onClick. The copy therefore takes the view's text at
                        // the moment the item is picked, not when the popup opened.
                        TextView textView = (TextView) v;
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is null, so only the plain text is put on the clipboard.
                        ClipData data = ClipData.newPlainText(null, textView.getText());
                        cm.setPrimaryClip(data);
                        Toast.makeText(AboutActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
                popupMenu.show();
                break;

            default:
                break;
        }
    }
}
