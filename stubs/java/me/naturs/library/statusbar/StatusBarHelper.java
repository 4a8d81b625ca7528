// Stand-in for StatusBarHelper (me.naturs.library.statusbar), which no registry serves: tints an
// activity's status bar and says whether its content sits below the bar or is drawn under it.
package me.naturs.library.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    private final Activity mActivity;
    private final int mStatusBarMode;

    /**
     * @param statusBarMode     0 leaves the status bar to the theme; any other value lets
     *                          {@link #setColor} tint it
     * @param navigationBarMode not used: the navigation bar is left to the theme
     */
    public StatusBarHelper(Activity activity, int statusBarMode, int navigationBarMode) {
        mActivity = activity;
        mStatusBarMode = statusBarMode;
    }

    /** Sets the status bar colour (alpha included, so a transparent colour shows the content). */
    public void setColor(int color) {
        if (mStatusBarMode == 0) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * With false the content is drawn from the top of the screen, under the status bar; with true
     * it starts below the bar.
     */
    public void setActivityRootLayoutFitSystemWindows(boolean fitSystemWindows) {
        Window window = mActivity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(fitSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
        ViewGroup content = window.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitSystemWindows);
            root.requestApplyInsets();
        }
    }
}
