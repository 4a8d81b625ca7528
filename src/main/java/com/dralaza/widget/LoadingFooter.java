/*
 * Keeps a paged list's footer in one State and shows only the child view that matches it. init
 * inflates the footer layout, looks up its children once, then applies Normal. setState hides
 * every child and reveals the matching one. The custom end text, empty text and image are read
 * only inside setState, with string resources as fallbacks, so callers must set them before the
 * setState that should show them.
 */
package com.dralaza.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralaza.R;
import com.dralaza.util.StringUtils;

/**
 * Footer row of a paged list: shows a spinner while the next page loads, an end text when there
 * are no more pages, a retry text after a network error, or an image and text for an empty list.
 * Normal and HIDE show nothing, so the footer takes no height.
 */
public class LoadingFooter extends RelativeLayout {

    /**
     * Normal until setState runs, which init also calls; getState returns whatever was applied
     * last.
     */
    protected State mState = State.Normal;

    private View mLoadingView;
    private TextView mTheEndView;
    private View mNetworkErrorView;
    private View mNoDataView;
    private ImageView mNoDataImg;
    private TextView mNoDataText;

    /**
     * Texts and image set by the list; blank texts and image 0 fall back to the defaults.
     */
    private String mEndDataText;
    private String mNodataText;
    private int mNodataImg;

    public LoadingFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Adds the inflated children directly to this RelativeLayout; the ids looked up below must
        // exist in that layout, because setState dereferences every one of these fields.
        inflate(context, R.layout.layout_loading_footer, this);
        mLoadingView = findViewById(R.id.loading_footer_loading);
        mTheEndView = findViewById(R.id.loading_footer_end);
        mNetworkErrorView = findViewById(R.id.loading_footer_error);
        mNoDataView = findViewById(R.id.loading_footer_nodata);
        mNoDataImg = findViewById(R.id.loading_footer_nodata_img);
        mNoDataText = findViewById(R.id.loading_footer_nodata_text);
        // Runs only after all views are found, since setState touches each of them; the result is
        // every child GONE.
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State status) {
        mState = status;
        // Everything is hidden first, so a move from Loading to TheEnd never leaves the spinner
        // showing.
        mLoadingView.setVisibility(GONE);
        mTheEndView.setVisibility(GONE);
        mNetworkErrorView.setVisibility(GONE);
        mNoDataView.setVisibility(GONE);
        switch (status) {
            case Loading:
                mLoadingView.setVisibility(VISIBLE);
                break;
            case TheEnd:
                // A null, empty or whitespace-only custom text falls back to the no-more string
                // resource.
                if (StringUtils.isBlank(mEndDataText)) {
                    mTheEndView.setText(R.string.dralaza_no_more);
                } else {
                    mTheEndView.setText(mEndDataText);
                }
                mTheEndView.setVisibility(VISIBLE);
                break;
            case NetWorkError:
                mNetworkErrorView.setVisibility(VISIBLE);
                break;
            case NoData:
                if (StringUtils.isBlank(mNodataText)) {
                    mNoDataText.setText(R.string.data_none);
                } else {
                    mNoDataText.setText(mNodataText);
                }
                // Image 0 hides the ImageView entirely, so a NoData footer with no image shows
                // only its text.
                if (mNodataImg != 0) {
                    mNoDataImg.setImageResource(mNodataImg);
                    mNoDataImg.setVisibility(VISIBLE);
                } else {
                    mNoDataImg.setVisibility(GONE);
                }
                mNoDataView.setVisibility(VISIBLE);
                break;
            // Falls through with every child already hidden by the reset above; only getState
            // tells Normal from HIDE.
            case Normal:
            case HIDE:
            default:
                break;
        }
    }

    /**
     * Text shown in the TheEnd state; takes effect at the next setState.
     */
    public void setEndDataText(String endDataText) {
        mEndDataText = endDataText;
    }

    /**
     * Text shown in the NoData state; takes effect at the next setState.
     */
    public void setNodataText(String nodataText) {
        mNodataText = nodataText;
    }

    /**
     * Drawable resource shown in the NoData state, 0 for none; takes effect at the next setState.
     */
    public void setNodataImg(int nodataImg) {
        mNodataImg = nodataImg;
    }

    /**
     * White background when true, transparent (the list's own background) when false.
     */
    public void setWhiteBg(boolean whiteBg) {
        setBackgroundColor(whiteBg ? Color.WHITE : Color.TRANSPARENT);
    }

    public enum State {
        /**
         * Nothing shown; more pages may follow.
         */
        Normal,
        /**
         * No more pages.
         */
        TheEnd,
        /**
         * The next page is loading.
         */
        Loading,
        /**
         * Loading failed; a click on the footer retries.
         */
        NetWorkError,
        /**
         * The list is empty.
         */
        NoData,
        /**
         * Nothing shown and nothing more to load.
         */
        HIDE
    }
}
