/*
 * Runs a Baifubao WAP payment in the shared web charge flow. It builds a GET URL from the
 * credential, then shows a local asset page first. When that page finishes loading it swaps in the
 * payment URL. After that, the page callbacks watch the navigation and set or pass on the result
 * in b.e.
 */
package payment.web

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.WebViewEx
import com.pingplusplus.android.d
import org.json.JSONException
import org.json.JSONObject

class BaifubaoWapCharge : d {

    /**
     * Optional prefix from extra.result_url. When a page starting with it begins to load, the
     * payment counts as a success.
     */
    private var resultUrl: String? = null
    /**
     * True until the local asset page finishes loading for the first time. If that page finishes
     * again later, its outcome is passed on instead of the payment URL being loaded again.
     */
    private var needsInitialLoad = true

    constructor(activity: Activity?, json: JSONObject?) : super(activity!!, json!!)

    @Throws(JSONException::class)
    override fun a(chargeJson: JSONObject) {
        j = "bfb_wap"
        resultUrl = chargeJson.getJSONObject("extra").optString("result_url")
        val credential = chargeJson.getJSONObject("credential")
        val bfbWap = credential.getJSONObject("bfb_wap")
        val url = bfbWap.optString("url")
        val pairs = ArrayList<String>()
        for (key in bfbWap.keys()) {
            if ("url" == key) continue
            val pair = ArrayList<String>()
            pair.add(key)
            pair.add(bfbWap.getString(key))
            pairs.add(TextUtils.join("=", pair))
        }
        // A credential that holds only "url" yields no parameters and is rejected as
        // invalid_credential before anything is loaded.
        if (pairs.size == 0) {
            b.a("fail", "invalid_credential")
            return
        }
        c = url + "?" + TextUtils.join("&", pairs)
        a("file:///android_asset/pingpp_web.html", null)
    }

    override fun h() {
        a.setWebViewClient(BaifubaoWebViewClient())
    }

    inner class BaifubaoWebViewClient : WebViewEx.c() {
        override fun onPageFinished(view: WebView, url: String) {
            // The local page is shown first; the payment page is loaded once it has finished
            if (url == "file:///android_asset/pingpp_web.html" && needsInitialLoad) {
                needsInitialLoad = false
                // c is the URL built in a(), so it is loaded only after the placeholder page is
                // shown.
                a.loadUrl("$c")
            } else if (url == "file:///android_asset/pingpp_web.html" && !needsInitialLoad) {
                b.b(b.e)
            } else if (url != "file:///android_asset/pingpp_web.html") {
                e().visibility = View.GONE
            }
            // A "#PayResult" fragment marks success even after the branch above has run.
            if (url.endsWith("#PayResult")) {
                b.e = "success"
                l = true
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            if (!resultUrl.isNullOrEmpty() && url.startsWith(resultUrl!!)) {
                if (h) {
                    b.b("success")
                } else {
                    b.e = "success"
                    l = true
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if ("https://www.baifubao.com/wap/0/wallet/0/transaction/0" == url) {
                b.e = "success"
            } else if ("https://m.baifubao.com/" == url) {
                b.b(b.e)
            } else if (url.contains("http://wappass.baidu.com/passport/reg?") || url.contains("http://wappass.baidu.com/passport/getpass?") || url.contains("http://wappass.baidu.com/passport/agreement?")) {
                a(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
