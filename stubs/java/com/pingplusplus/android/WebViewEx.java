// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: the web view of the
// wap channels (payment/web). The payment pages can't be reached here; it is a plain WebView.
package com.pingplusplus.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Base client of the wap channels' clients: pages load in this view. It declares no members
     * of its own, so that the subclasses' short names (a, b, c, h, ...) reach the channel (d).
     */
    public static class c extends WebViewClient {

        public c() {
        }
    }
}
