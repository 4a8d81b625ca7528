// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib), which no registry serves: holds the
// swipe-back switch (View.isEnabled) and the tracked edges, and spots a drag from a tracked edge
// far enough across the screen, which closes the activity. No sliding animation.
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    /** Width of the strip along the edge where a swipe may start, in dp. */
    private static final int EDGE_SIZE_DP = 20;

    private int mEdgeFlags = EDGE_LEFT;
    private boolean mTracking;
    private float mDownX;
    private float mDownY;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    /**
     * Watches a touch sequence (the activity passes every event here). Returns true once a swipe
     * from the left edge has crossed a third of the screen; the activity is then closed through
     * {@link SwipeBackActivity#scrollToFinishActivity()}.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the left edge is tracked here; the library also tracks EDGE_RIGHT and EDGE_BOTTOM.
        if (!isEnabled() || (mEdgeFlags & EDGE_LEFT) == 0) {
            mTracking = false;
            return false;
        }
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = ev.getX() <= EDGE_SIZE_DP * density;
                mDownX = ev.getX();
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = Math.abs(ev.getY() - mDownY);
                // This stub closes the activity mid-drag, once the drag passes a third of the
                // width. The library decides on release instead: it finishes past its scroll
                // threshold or on a fling to the right.
                if (mTracking && dx > screenWidth / 3f && dx > 2 * dy) {
                    mTracking = false;
                    if (getContext() instanceof SwipeBackActivity) {
                        ((SwipeBackActivity) getContext()).scrollToFinishActivity();
                    }
                    return true;
                }
                return false;
            default:
                mTracking = false;
                return false;
        }
    }
}
