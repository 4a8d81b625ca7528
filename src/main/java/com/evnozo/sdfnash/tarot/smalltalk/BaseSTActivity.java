/*
 * Provides the shared setup for activities in this package. After the base class initializes, it
 * tints the status bar, wires an optional back image to back(), and fills an optional toolbar
 * title. The title comes from a string resource, or from getTitleBar() when getActionBarTitle()
 * returns 0. The status bar helper is created once and reused. On API 21 and above the status bar
 * ends up white with the light style. Permission results are passed on to EasyPermissions.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dralaza.base.BaseActivity;
import com.evnozo.sdfnash.tarot.R;

import me.naturs.library.statusbar.StatusBarHelper;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseSTActivity extends BaseActivity {
    @Override
    protected void initView()
    {
        super.initView();
        // Subclasses that override onTintStatusBar get their own version called here, as part of
        // every initView.
        onTintStatusBar();

        ImageView backImg = findViewById(R.id.back_img);
        // Layouts without a back_img view skip the listener instead of failing.
        if (backImg != null) {
            backImg.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    back();
                }
            });
        }

        TextView titleTv = findViewById(R.id.toolbar_title);
        int titleResult = getActionBarTitle();
        if(titleTv != null) {
            // A return of 0 means no string resource was given, so the title falls back to the
            // text from getTitleBar().
            if (titleResult != 0) {
                titleTv.setText(titleResult);
            } else {
                titleTv.setText(getTitleBar());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void back()
    {
        finish();
    }

    @Override
    protected void onTintStatusBar()
    {
        // The helper is created lazily, so later calls reuse the same instance.
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 2);
        }
        mStatusBarHelper.setColor(Color.TRANSPARENT);
        // This call comes after the helper's transparent color, so the window status bar color set
        // here is the last one applied.
        setStatusBarColor(BaseSTActivity.this, R.color.white);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /*
     * 設定狀態列顏色並使用淺色狀態列樣式
     */
    public static void setStatusBarColor(AppCompatActivity context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = context.getWindow();
            // Window.setStatusBarColor only takes effect with translucent status cleared and
            // system bar backgrounds drawn by the window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setSystemUiVisibility replaces the whole flag set with only the light status bar
            // flag, which asks for dark status bar icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The color argument is a color resource id, resolved here, not a color value.
            window.setStatusBarColor(context.getResources().getColor(color));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
        }
    }


}
