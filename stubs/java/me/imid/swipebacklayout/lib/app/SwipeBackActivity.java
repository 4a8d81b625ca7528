// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib), which no registry serves: an
// AppCompatActivity whose swipe from the left edge closes it, unless switched off.
package me.imid.swipebacklayout.lib.app;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnabled(enable);
    }

    /** Closes the activity; called when a swipe back is completed. */
    public void scrollToFinishActivity() {
        // Finishes at once, whereas the library first slides the content off the screen and
        // finishes after that.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackLayout != null && mSwipeBackLayout.onInterceptTouchEvent(ev)) {
            // The swipe takes over: the views that saw the start of the gesture are told it ended.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
