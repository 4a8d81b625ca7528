/*
 * Opens WeChat's business webview for a pre-entrust id taken from a credential JSON object, and
 * logs the responses WeChat sends back. The IWXAPI is created lazily on the first call and then
 * reused, so the appid of the first credential is the one it is bound to.
 */
package app.payment

import android.app.Activity
import com.pingplusplus.android.PingppLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

class WxEntrustHandler(private var activity: Activity) : IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null

    /**
     * Returns true only when both ids are non-empty, WeChat is installed and sendReq accepts the
     * request. A missing key makes getString throw JSONException, which is caught, so the method
     * returns false.
     */
    fun openWxEntrustWeb(data: JSONObject): Boolean {
        try {
            val preEntrustwebId = data.getString("pre_entrustweb_id")
            if (preEntrustwebId.length == 0) {
                PingppLog.d("credential 不正确，未包含正确的 'pre_entrustweb_id'")
                return false
            }
            // appid
            val appId = data.getString("appid")
            if (appId.length == 0) {
                PingppLog.d("credential 不正确，未包含正确的 'appid'")
                return false
            }

            if (wxApi == null) {
                this.wxApi = WXAPIFactory.createWXAPI(activity.applicationContext, appId)
            }
            if (!wxApi!!.isWXAppInstalled) {
                PingppLog.d("微信客户端未安装")
                return false
            }
            // Registering with the appid must come before sendReq, or WeChat does not accept the
            // request.
            this.wxApi!!.registerApp(appId)
            val req = WXOpenBusinessWebview.Req()
            req.businessType = 12
            val queryInfo = HashMap<String, String>()
            queryInfo["pre_entrustweb_id"] = preEntrustwebId
            req.queryInfo = queryInfo
            return this.wxApi!!.sendReq(req)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    /**
     * The response is only logged and nothing is reported back to the caller.
     */
    override fun onResp(resp: BaseResp) {
        PingppLog.d("onResp, resp.errCode: " + resp.errCode + ", resp.errStr: " + resp.errStr)
    }
}
