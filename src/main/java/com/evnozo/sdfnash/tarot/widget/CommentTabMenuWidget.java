/*
 * A four-tab header that shows a percentage and three counts, highlights the chosen tab and slides
 * an indicator under it. Both constructors inflate the layout and bind the views through init.
 * Clicks reach onClick through the binder's listeners. onClick animates bottomView to the tapped
 * container's x, updates the selected state of all eight text views, and reports the choice to an
 * optional listener as a type string. refreshData writes the figures and can be called at any time
 * after construction.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.TaroterInfo;

public class CommentTabMenuWidget extends FrameLayout implements View.OnClickListener {
    /**
     * This listener is optional. onClick checks it for null, so clicks made before it is set still
     * move the indicator and change the highlight.
     */
    private CommentTabSelectListener mMyTabSelectListener;
    /**
     * These fields are package-private so the binder in the same package can assign them; unbind
     * sets them back to null.
     */
    TextView tvPercent;
    TextView tvGoodComment;
    TextView tvMiddleComment;
    TextView tvBadComment;

    TextView goodTitle;
    TextView goodCommentTitle;
    TextView middleTitle;
    TextView badTitle;
    LinearLayout goodLL;
    LinearLayout goodCommentLL;
    LinearLayout middleLL;
    LinearLayout badLL;
    View bottomView;

    boolean hasInit = false;

    public CommentTabMenuWidget(Context context) {
        super(context);
        init(context);
    }

    public CommentTabMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentTabSelectListener getMyTabSelectListener() {
        return mMyTabSelectListener;
    }

    public void setMyTabSelectListener(CommentTabSelectListener mMyTabSelectListener) {
        this.mMyTabSelectListener = mMyTabSelectListener;
    }

    /**
     * taroterInfo must be non-null. The percent gets a "%" suffix, so 98 shows as "98%". The three
     * counts go to setText exactly as they are returned.
     */
    public void refreshData(TaroterInfo taroterInfo){
        tvPercent.setText(taroterInfo.getHaopinglv()+"%");
        tvGoodComment.setText(taroterInfo.getHaoping_count());
        tvMiddleComment.setText(taroterInfo.getZhongping_count());
        tvBadComment.setText(taroterInfo.getChaping_count());
    }

    public interface CommentTabSelectListener {
        /**
         * Receives "" for the first tab and "1", "2" or "3" for the others.
         */
        void selectText(String type);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout. Binding
        // must come after this, because the binder looks the ids up inside this view.
        LayoutInflater.from(context).inflate(R.layout.widget_commenttab_menu, this, true);
        ButterKnife.bind(this);
        // Starts in the same state that selectText(0) would set, matching the first tab.
        tvPercent.setSelected(true);
        goodTitle.setSelected(true);
        tvPercent.getViewTreeObserver();
    }

    private void selectText(int position) {
        // Each tab's count and title are selected only when position equals that tab's index, so
        // one pair stays highlighted. Any position outside 0 to 3 clears all eight.
        tvPercent.setSelected(position == 0 ? true : false);
        tvGoodComment.setSelected(position == 1 ? true : false);
        tvMiddleComment.setSelected(position == 2 ? true : false);
        tvBadComment.setSelected(position == 3 ? true : false);

        goodTitle.setSelected(position == 0 ? true : false);
        goodCommentTitle.setSelected(position == 1 ? true : false);
        middleTitle.setSelected(position == 2 ? true : false);
        badTitle.setSelected(position == 3 ? true : false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_ll:
                // getX is the container's left edge within its parent, and the indicator's
                // translationX becomes that absolute value. A tab at x 270 moves the indicator to
                // 270 over 300 ms.
                smoothScrollX(bottomView, goodLL.getX(), 300);
                selectText(0);
                if (mMyTabSelectListener != null) {
                    mMyTabSelectListener.selectText("");
                }
                break;
            case R.id.good_comment_ll:
                smoothScrollX(bottomView, goodCommentLL.getX(), 300);
                selectText(1);
                if (mMyTabSelectListener != null) {
                    mMyTabSelectListener.selectText("1");
                }
                break;
            case R.id.middle_ll:
                smoothScrollX(bottomView, middleLL.getX(), 300);
                selectText(2);
                if (mMyTabSelectListener != null) {
                    mMyTabSelectListener.selectText("2");
                }
                break;
            case R.id.bad_ll:
                smoothScrollX(bottomView, badLL.getX(), 300);
                selectText(3);
                if (mMyTabSelectListener != null) {
                    mMyTabSelectListener.selectText("3");
                }
                break;
        }
    }

    private void smoothScrollX(final Object target, final float delta, final int duration) {
        Log.e("smoothScrollX", delta + "," + duration);
        ((View) target).post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", delta);
                animator.setDuration(duration);
                animator.start();
            }
        });
    }
}
