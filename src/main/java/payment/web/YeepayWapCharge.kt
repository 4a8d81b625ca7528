/*
 * Runs a Yeepay WAP payment in the shared web charge flow. It builds a GET URL from the merchant
 * account, key and data in the credential, choosing the host from the credential mode. It then
 * watches the navigation for Yeepay result pages and extra.result_url.
 */
package payment.web

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.PingppLog
import com.pingplusplus.android.WebViewEx
import com.pingplusplus.android.d
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class YeepayWapCharge : d {

    /**
     * Unlike the other web charges, this uses getString, so a missing extra.result_url throws
     * JSONException out of a().
     */
    private var resultUrl: String? = null

    constructor(activity: Activity?, json: JSONObject?) : super(activity!!, json!!)

    @Throws(JSONException::class)
    override fun a(chargeJson: JSONObject) {
        j = "yeepay_wap"
        resultUrl = chargeJson.getJSONObject("extra").getString("result_url")
        val credential = chargeJson.getJSONObject("credential")
        val yeepay = credential.getJSONObject("yeepay_wap")
        PingppLog.d("PaymentActivity start yeepay_wap credential : $credential")
        val merchantaccount = yeepay.getString("merchantaccount")
        var encryptkey: String? = null
        var data: String? = null
        try {
            // encryptkey and data are URL-encoded because they are placed raw into the query
            // string, while merchantaccount is not encoded.
            encryptkey = URLEncoder.encode(yeepay.getString("encryptkey"), "UTF-8")
            data = URLEncoder.encode(yeepay.getString("data"), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Only the exact mode "live" selects the production host. Any other value, such as "test",
        // selects the HTTP test host.
        val url = if ("live" == yeepay.getString("mode"))
            "https://ok.yeepay.com/paymobile/api/pay/request?merchantaccount=%s&encryptkey=%s&data=%s"
        else
            "http://mobiletest.yeepay.com/paymobile/api/pay/request?merchantaccount=%s&encryptkey=%s&data=%s"
        // The three %s slots are filled in order. For example, account "m1", key "k" and data "d"
        // in live mode give ".../request?merchantaccount=m1&encryptkey=k&data=d".
        val payUrl = String.format(url, merchantaccount, encryptkey, data)
        a(payUrl, null)
    }

    override fun h() {
        a.setWebViewClient(YeepayWebViewClient())
    }

    inner class YeepayWebViewClient : WebViewEx.c() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            e().visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            // A page under resultUrl passes "success" to b.b when h is set. Otherwise it records
            // success and sets l.
            if (!resultUrl.isNullOrEmpty() && url.startsWith(resultUrl!!)) {
                if (h) {
                    b.b("success")
                } else {
                    l = true
                    b.e = "success"
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The cashier result query page records success and sets l. The success pages on both
            // hosts below record success only, without setting l.
            if (url.startsWith("http://shouyin.yeepay.com/nc-cashier-wap/wap/query/result")) {
                b.e = "success"
                l = true
            }
            if (url.contains("https://ok.yeepay.com/paymobile/query/pay/success?") || url.contains("http://mobiletest.yeepay.com/paymobile/query/pay/success?")) {
                b.e = "success"
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object
}
