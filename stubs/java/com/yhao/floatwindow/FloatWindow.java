// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: one view floating
// over other apps (a system overlay window), sized and placed as parts of the screen, shown or
// hidden as the app's activities come and go, and draggable by touch.
package com.yhao.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.Arrays;

public class FloatWindow {

    private static FloatWindowImpl sWindow;

    private FloatWindow() {
    }

    /** The window built last, or null when there is none. */
    public static IFloatWindow get() {
        return sWindow;
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    /** Removes the window. */
    public static void destroy() {
        if (sWindow != null) {
            sWindow.dismiss();
            sWindow = null;
        }
    }

    /**
     * Settings of the window to build. A screenType of 0 measures against the screen's width, 1
     * against its height. Move types: 0 and 1 fixed, 2 dragged freely, 3 dragged then slid to the
     * nearer side, 4 dragged then sent back where it was.
     */
    public static class B {

        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX;
        private int mY;
        private boolean mFilterShow = true;
        private Class[] mFilterActivities = new Class[0];
        private int mMoveType = 2;
        private int mSlideLeftMargin;
        private int mSlideRightMargin;
        private long mDuration = 300;
        private TimeInterpolator mInterpolator;
        private ViewStateListener mViewStateListener;
        private PermissionListener mPermissionListener;
        private boolean mDesktopShow;

        B(Context context) {
            mContext = context.getApplicationContext();
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            mWidth = part(screenType, ratio);
            return this;
        }

        public B setX(int screenType, float ratio) {
            mX = part(screenType, ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            mY = part(screenType, ratio);
            return this;
        }

        /** In the given activities the window is shown if show is true, hidden if not. */
        public B setFilter(boolean show, Class... activities) {
            mFilterShow = show;
            mFilterActivities = activities;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            mSlideLeftMargin = slideLeftMargin;
            mSlideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            mDuration = duration;
            mInterpolator = interpolator;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            mViewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        /** Whether the window stays shown while the app is in the background. */
        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        /** Builds the window (replacing any earlier one) and shows it if the app may. */
        public void build() {
            if (mView == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            // An earlier window is removed and replaced here. The library keeps one window per tag
            // and throws an IllegalArgumentException when a window is built again for a tag that
            // already has one.
            destroy();
            sWindow = new FloatWindowImpl(this);
            // Without the overlay permission, this stub only calls onFail. The window then stays
            // unadded until a later activity resume finds the permission granted. The library
            // instead opens a screen that asks the user for the permission, and reports onSuccess
            // or onFail after that answer.
            boolean permitted = Settings.canDrawOverlays(mContext);
            if (mPermissionListener != null) {
                if (permitted) {
                    mPermissionListener.onSuccess();
                } else {
                    mPermissionListener.onFail();
                }
            }
            sWindow.setShown(true);
        }

        private int part(int screenType, float ratio) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            return (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }
    }

    private static final class FloatWindowImpl extends IFloatWindow
            implements Application.ActivityLifecycleCallbacks, View.OnTouchListener {

        private final B mB;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private boolean mAdded;
        private Activity mResumed;
        private float mDownX;
        private float mDownY;
        private int mStartX;
        private int mStartY;
        private boolean mDragging;
        private ValueAnimator mAnimator;

        FloatWindowImpl(B b) {
            mB = b;
            mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.TRANSLUCENT;
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.width = b.mWidth;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.x = b.mX;
            mParams.y = b.mY;
            if (b.mMoveType >= 2) {
                b.mView.setOnTouchListener(this);
            }
            if (b.mContext instanceof Application) {
                ((Application) b.mContext).registerActivityLifecycleCallbacks(this);
            }
        }

        void setShown(boolean shown) {
            if (!mAdded) {
                if (!shown || !Settings.canDrawOverlays(mB.mContext)) {
                    return;
                }
                mB.mView.setVisibility(View.VISIBLE);
                mWindowManager.addView(mB.mView, mParams);
                mAdded = true;
            } else if (shown == (mB.mView.getVisibility() == View.VISIBLE)) {
                return;
            } else {
                mB.mView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
            if (mB.mViewStateListener != null) {
                if (shown) {
                    mB.mViewStateListener.onShow();
                } else {
                    mB.mViewStateListener.onHide();
                }
            }
        }

        void dismiss() {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            if (mB.mContext instanceof Application) {
                ((Application) mB.mContext).unregisterActivityLifecycleCallbacks(this);
            }
            if (mAdded) {
                mWindowManager.removeViewImmediate(mB.mView);
                mAdded = false;
            }
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onDismiss();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mResumed = activity;
            boolean listed = Arrays.asList(mB.mFilterActivities).contains(activity.getClass());
            setShown(mB.mFilterActivities.length == 0 || listed == mB.mFilterShow);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mResumed == activity) {
                mResumed = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // No activity came to the front in its place: the app went to the background.
            if (mResumed == null) {
                setShown(mB.mDesktopShow);
                if (mB.mViewStateListener != null) {
                    mB.mViewStateListener.onBackToDesktop();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /** Drags the window; a touch that does not move stays a click on the view. */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mStartX = mParams.x;
                    mStartY = mParams.y;
                    mDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownX;
                    float dy = event.getRawY() - mDownY;
                    if (!mDragging && Math.hypot(dx, dy)
                            > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        mDragging = true;
                        v.setPressed(false);
                        v.cancelLongPress();
                    }
                    if (mDragging) {
                        moveTo(mStartX + (int) dx, mStartY + (int) dy);
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!mDragging) {
                        return false;
                    }
                    mDragging = false;
                    if (mB.mMoveType == 3) {
                        int screenWidth = mB.mContext.getResources().getDisplayMetrics().widthPixels;
                        boolean toLeft = mParams.x + v.getWidth() / 2 < screenWidth / 2;
                        animateTo(toLeft ? mB.mSlideLeftMargin
                                : screenWidth - v.getWidth() - mB.mSlideRightMargin, mParams.y);
                    } else if (mB.mMoveType == 4) {
                        animateTo(mStartX, mStartY);
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void moveTo(int x, int y) {
            mParams.x = x;
            mParams.y = y;
            if (mAdded) {
                mWindowManager.updateViewLayout(mB.mView, mParams);
            }
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onPositionUpdate(x, y);
            }
        }

        private void animateTo(final int endX, final int endY) {
            final int fromX = mParams.x;
            final int fromY = mParams.y;
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(mB.mDuration);
            if (mB.mInterpolator != null) {
                mAnimator.setInterpolator(mB.mInterpolator);
            }
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (Float) animation.getAnimatedValue();
                    moveTo(fromX + (int) ((endX - fromX) * f), fromY + (int) ((endY - fromY) * f));
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mB.mViewStateListener != null) {
                        mB.mViewStateListener.onMoveAnimStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mB.mViewStateListener != null) {
                        mB.mViewStateListener.onMoveAnimEnd();
                    }
                }
            });
            mAnimator.start();
        }
    }
}
