/*
 * Wraps a WebView in a FrameLayout and lays a 3 dp horizontal ProgressBar over its top edge. init
 * builds both children in code, turns on JavaScript, DOM storage and wide-viewport layout, then
 * installs a chrome client that drives the bar from load progress and a view client that keeps
 * http and https links in the view, hands other schemes to the system, and reports history changes
 * to the optional UrlChangeListener. Callers load pages through loadUrl and reach the inner
 * WebView through getmWebView.
 */
package com.dralaza.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dralaza.util.StringUtils;

/**
 * A WebView with a thin progress bar across its top edge while a page loads.
 * <p>
 * The first page loaded is "home". Each time the visited history changes, the UrlChangeListener
 * hears urlChange() when the current page is not home and backHome() when it is home again (the
 * first history entry), for example after getmWebView().goBack().
 */
public class ProgressWebView extends FrameLayout {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private UrlChangeListener mUrlChangeListener;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mWebView = new WebView(context);
        // Added first so it is drawn underneath; the progress bar added next overlays its top.
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(GONE);
        // Converts 3 dp to pixels for this screen, e.g. 9 px at a density of 3.0; the int cast
        // drops any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Wide viewport together with overview mode makes pages render zoomed out to fit the view
        // width.
        settings.setLoadWithOverviewMode(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100, matching setMax(100): any value below 100 shows and
                // moves the bar, and 100 hides it until the next load reports progress.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    mProgressBar.setVisibility(VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web pages stay in this view; other schemes (tel:, mailto:, app links) go to
                // whatever app handles them, and are dropped when none does.
                if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the url itself; a null url takes this
                    // path too.
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK lets startActivity work even when the view's context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returns true even when no app took the url, so the WebView never tries to load a
                // non-web scheme.
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Reloads are not moves in history, so they report nothing; with no listener the
                // history is not read at all.
                if (mUrlChangeListener == null || isReload) {
                    return;
                }
                WebBackForwardList history = view.copyBackForwardList();
                // Index 0 is the first page loaded, so following one link and then calling goBack
                // moves the index 1 then 0, firing urlChange then backHome.
                if (history.getCurrentIndex() <= 0) {
                    mUrlChangeListener.backHome();
                } else {
                    mUrlChangeListener.urlChange();
                }
            }
        });
    }

    /**
     * Loads url in the web view; a blank url is ignored.
     */
    public void loadUrl(String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        mWebView.loadUrl(url);
    }

    public WebView getmWebView() {
        return mWebView;
    }

    public void setUrlChangeListener(UrlChangeListener urlChangeListener) {
        mUrlChangeListener = urlChangeListener;
    }

    public interface UrlChangeListener {
        /**
         * The web view moved to a page other than the first one.
         */
        void urlChange();

        /**
         * The web view is back on the first page.
         */
        void backHome();
    }
}
