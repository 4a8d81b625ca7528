// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: "d", the base of the
// wap channels (payment/web/*WapCharge.kt). It keeps the channel's state in the fields those
// classes read and write, and loads their pages in a plain WebViewEx.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class d {

    /** The payment screen that answers the caller. */
    public PaymentActivity b;
    /** The page view; a channel may destroy it and set it to null. */
    public WebViewEx a;
    /** A URL the channel loads later (after its local page). */
    public String c;
    /** The channel name, set by the channel when it reads the charge. */
    public String j;
    /** True when a success seen on the result page ends the payment at once. */
    public boolean h;
    /** True when a result is held in b.e, waiting for the user to leave the page. */
    public boolean l;
    /** True while leaving the page should be confirmed; a channel clears it on its result page. */
    public boolean m = true;

    private final JSONObject charge;
    private final ProgressBar progress;

    public d(Activity activity, JSONObject charge) {
        this.b = (PaymentActivity) activity;
        this.charge = charge;
        this.a = new WebViewEx(activity);
        this.progress = new ProgressBar(activity);
    }

    /** Reads the channel's credential from the charge and loads its first page. */
    public abstract void a(JSONObject charge) throws JSONException;

    /** Sets the channel's client on the page view. */
    public void h() {
        a.setWebViewClient(new WebViewEx.c());
    }

    /** Opens a page outside the payment (registration, help) in the phone's browser. */
    public void a(String url) {
        try {
            b.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            PingppLog.d("no browser for " + url);
        }
    }

    /** Loads a payment page in the page view, posting postData when it is given. */
    public void a(String url, byte[] postData) {
        if (a == null) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        if (postData != null) {
            a.postUrl(url, postData);
        } else {
            a.loadUrl(url);
        }
    }

    /** The progress view shown while a page loads. */
    public View e() {
        return progress;
    }

    /** Sets the client and reads the charge; a charge without a usable credential fails. */
    void start() {
        h();
        try {
            a(charge);
        } catch (JSONException e) {
            b.a("fail", "invalid_credential", String.valueOf(e.getMessage()));
        }
    }
}
