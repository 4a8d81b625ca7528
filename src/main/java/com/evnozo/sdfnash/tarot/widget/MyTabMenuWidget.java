/*
 * A strip of five sort tabs that inflates widget_mytab_menu into itself, binds the tabs with
 * ButterKnife and starts with intelligentSort highlighted. A tap on a tab slides bottomView to
 * that tab's x position and makes the tapped tab large and bold while resetting the other four. It
 * then reports a fixed code string to the optional MyTabSelectListener. The selected tab is known
 * only from the TextViews' selected flags; no index is stored.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class MyTabMenuWidget extends FrameLayout implements View.OnClickListener {
    TextView intelligentSort;
    TextView satisfactionSort;
    TextView praiseSort;
    TextView starSort;
    TextView newSort;
    View bottomView;
    /**
     * This may be null; onClick checks it before every call, so the strip works without a
     * listener.
     */
    private MyTabSelectListener mMyTabSelectListener;
    boolean hasInit = false;

    public MyTabSelectListener getMyTabSelectListener() {
        return mMyTabSelectListener;
    }

    public void setMyTabSelectListener(MyTabSelectListener mMyTabSelectListener) {
        this.mMyTabSelectListener = mMyTabSelectListener;
    }

    /**
     * Receives the tapped tab's code: "1" for intelligent, "5" for satisfaction, "6" for praise,
     * "7" for star and "8" for new.
     */
    public interface MyTabSelectListener {
        public void selectText(String values);
    }

    public MyTabMenuWidget(Context context) {
        super(context);
        init(context);
    }

    public MyTabMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout's children become children of this FrameLayout.
        // ButterKnife.bind(this) must come after this line or the tab fields stay null.
        LayoutInflater.from(context).inflate(R.layout.widget_mytab_menu, this, true);
        ButterKnife.bind(this);
        // Only intelligentSort is styled here. The other tabs keep their layout styles, and the
        // listener is not told about this starting choice.
        selectText(intelligentSort);
        intelligentSort.getViewTreeObserver();

    }


    @Override
    public void onClick(View v) {
        // Each case selects one tab and unselects the other four, so exactly one tab is selected
        // after any tab click. Other ids match no case and do nothing.
        switch (v.getId()) {
            case R.id.intelligent_sort:
                // translationX is set to an absolute value, not added to, so tapping the same tab
                // again leaves the indicator where it is.
                smoothScrollX(bottomView, intelligentSort.getX(), 300);
                selectText(intelligentSort);
                unSelectText(satisfactionSort);
                unSelectText(praiseSort);
                unSelectText(starSort);
                unSelectText(newSort);
                if (null != mMyTabSelectListener) {
                    mMyTabSelectListener.selectText("1");
                }
                break;
            case R.id.satisfaction_sort:
                Log.e("X", satisfactionSort.getX() + ";" + satisfactionSort.getPivotX() + ";" + satisfactionSort.getLeft());
                smoothScrollX(bottomView, satisfactionSort.getX(), 300);
                unSelectText(intelligentSort);
                selectText(satisfactionSort);
                unSelectText(praiseSort);
                unSelectText(starSort);
                unSelectText(newSort);
                if (null != mMyTabSelectListener) {
                    mMyTabSelectListener.selectText("5");
                }
                break;
            case R.id.praise_sort:
                smoothScrollX(bottomView, praiseSort.getX(), 300);
                unSelectText(intelligentSort);
                unSelectText(satisfactionSort);
                selectText(praiseSort);
                unSelectText(starSort);
                unSelectText(newSort);
                if (null != mMyTabSelectListener) {
                    mMyTabSelectListener.selectText("6");
                }
                break;
            case R.id.star_sort:
                smoothScrollX(bottomView, starSort.getX(), 300);
                unSelectText(intelligentSort);
                unSelectText(satisfactionSort);
                unSelectText(praiseSort);
                selectText(starSort);
                unSelectText(newSort);
                if (null != mMyTabSelectListener) {
                    mMyTabSelectListener.selectText("7");
                }
                break;
            case R.id.new_sort:
                smoothScrollX(bottomView, newSort.getX(), 300);
                unSelectText(intelligentSort);
                unSelectText(satisfactionSort);
                unSelectText(praiseSort);
                unSelectText(starSort);
                selectText(newSort);
                if (null != mMyTabSelectListener) {
                    mMyTabSelectListener.selectText("8");
                }
                break;
        }
    }

    /**
     * setSelected lets selector resources in the layout react, and size and weight are set in
     * code: 18sp and fake bold for the chosen tab.
     */
    private void selectText(TextView tv) {
        tv.setSelected(true);
        tv.getPaint().setFakeBoldText(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * This is the opposite of selectText: 14sp and normal weight, so a tab can toggle back and
     * forth without drift.
     */
    private void unSelectText(TextView tv) {
        tv.setSelected(false);
        tv.getPaint().setFakeBoldText(false);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /**
     * Despite its name, delta is the final translationX, not an offset. Posting defers the
     * animation to the target view's message queue, and target must be a View or the cast throws.
     */
    private void smoothScrollX(final Object target, final float delta, final int duration) {
        Log.e("smoothScrollX", delta + "," + duration);
        ((View) target).post(new Runnable() {
            @Override
            public void run() {
                // With one value, ObjectAnimator reads the start from the current translationX, so
                // a tap during an animation continues from where the indicator is. For example, at
                // 0 a tap on a tab at x=240 animates 0→240 over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", new float[]{delta});
                animator.setDuration(duration);
                animator.start();
            }
        });
    }
}
