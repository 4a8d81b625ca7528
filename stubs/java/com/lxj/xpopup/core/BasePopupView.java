// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the base of every popup. show()
// lays the popup over the activity's content (android.R.id.content) as a full-size layer, dimmed
// unless the builder said otherwise; on the first show it inflates getImplLayoutId() into a content
// container and calls onCreate(), then calls onShow(). A tap on the layer outside the content, or
// the back key, dismisses it; dismiss() takes it off again. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    private static final String TAG = "XPopup";
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Filled by XPopup.Builder; read when the popup is shown. */
    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout implContainer;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        implContainer = new FrameLayout(context);
        // Taps on the popup's content must not reach the layer behind it, which dismisses.
        implContainer.setClickable(true);
        addView(implContainer);
        // An outside tap always dismisses here, while the library's builder can turn that off with
        // dismissOnTouchOutside(false), an option this stub lacks.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
    }

    /** The popup's own layout, inflated into the content container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated on the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    /** The container that holds the popup's content, for popups that build their views in code. */
    protected FrameLayout getImplContainer() {
        return implContainer;
    }

    /** Size and placement of the content container; subclasses in this package change it. */
    LayoutParams createContainerParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup parent = findContentParent(getContext());
        if (parent == null) {
            Log.w(TAG, "show(): the popup's context has no activity content to attach to");
            return this;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implContainer, true);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        placeContainer(parent);
        requestFocus();
        // onShow and the callback's onShow run at once here, whereas the library calls them only
        // after its show animation has ended.
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
        // onDismiss, the callback and any dismissWith runnable run straight after removal, whereas
        // the library waits for its dismiss animation to finish first.
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Dismisses the popup and then runs the runnable (at once if the popup isn't showing). */
    public void dismissWith(Runnable runnable) {
        if (!showing) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key always dismisses unless the callback's onBackPressed returns true, while
        // the library also checks its dismissOnBackPressed option, which this stub lacks.
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback == null || !callback.onBackPressed(this)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Below the watch view if there is one, else along the top for PopupPosition.Top, else the popup's own placement. */
    private void placeContainer(ViewGroup parent) {
        LayoutParams lp = createContainerParams();
        View watchView = popupInfo.watchView;
        if (watchView != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            watchView.getLocationInWindow(at);
            parent.getLocationInWindow(origin);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = at[0] - origin[0];
            lp.topMargin = at[1] - origin[1] + watchView.getHeight();
        } else if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP;
        }
        implContainer.setLayoutParams(lp);
    }

    private static ViewGroup findContentParent(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        View content = ((Activity) context).findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }
}
