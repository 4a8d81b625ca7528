/*
 * Runs a JD Pay WAP payment in the shared web charge flow. It POSTs URL-encoded credential fields
 * to the pay endpoint. It then watches the navigation for the success and fail URLs taken from
 * extra, and ends the payment when it sees either one.
 */
package payment.web

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.PingppLog
import com.pingplusplus.android.WebViewEx
import com.pingplusplus.android.d
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class JdPayWapCharge : d {
    /**
     * Matched as a prefix in both onPageStarted and shouldOverrideUrlLoading.
     */
    private var successUrl: String? = null
    /**
     * Matched only by exact equality, unlike successUrl.
     */
    private var failUrl: String? = null
    /**
     * A navigation starting with this prefix sets m to false.
     */
    private val payResultPrefix = "https://h5pay.jd.com/jdpay/payResult?"

    constructor(activity: Activity?, json: JSONObject?) : super(activity!!, json!!)

    @Throws(JSONException::class)
    override fun a(chargeJson: JSONObject) {
        j = "jdpay_wap"
        val extra = chargeJson.optJSONObject("extra")
        successUrl = extra.optString("success_url")
        failUrl = extra.optString("fail_url")
        val credential = chargeJson.getJSONObject("credential")
        val jd = credential.getJSONObject("jdpay_wap")
        PingppLog.d("PaymentActivity start jdpay_wap credential : $credential")
        val pairs = ArrayList<String>()
        var url = "https://m.jdpay.com/wepay/web/pay"
        for (key in jd.keys()) {
            if ("channelUrl" == key) {
                url = jd.getString(key)
            } else {
                val pair = ArrayList<String>()
                pair.add(key)
                try {
                    pair.add(URLEncoder.encode(jd.getString(key), "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                pairs.add(TextUtils.join("=", pair))
            }
        }
        // If the credential holds only channelUrl, or nothing at all, nothing is posted and
        // invalid_credential is reported.
        if (pairs.size == 0) {
            b.a("fail", "invalid_credential")
            return
        }
        // The joined pairs become the POST body, encoded with the platform default charset.
        val postData = TextUtils.join("&", pairs).toByteArray()
        a(url, postData)
    }

    override fun h() {
        a.setWebViewClient(JdPayWebViewClient())
    }

    inner class JdPayWebViewClient : WebViewEx.c() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            e().visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            if (!successUrl.isNullOrEmpty() && url.startsWith(successUrl!!)) {
                if (h) {
                    b.b("success")
                } else {
                    b.e = "success"
                    l = true
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Success and fail both end the charge here: the WebView is destroyed and a is set to
            // null, and returning true stops the load. The success check runs first, so a URL that
            // matches both counts as success.
            if (!successUrl.isNullOrEmpty() && url.startsWith(successUrl!!)) {
                b.b("success")
                a.destroy()
                a = null
                PingppLog.d("jdPay success")
                return true
            } else if (!failUrl.isNullOrEmpty() && url == failUrl) {
                b.b("fail")
                a.destroy()
                a = null
                PingppLog.d("jdPay fail")
                return true
            } else if ("https://www.jdpay.com/" == url) {
                a(url)
            } else if (url.startsWith(payResultPrefix)) {
                m = false
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
    }
}
