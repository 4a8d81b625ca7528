/*
 * Turns a payment SDK's finish callback into a status word ("success", "cancel", "fail" or
 * "unknown") and hands it, with the result's code and text, to the activity's `a` method.
 */
package app.payment

import com.pingplusplus.android.PaymentActivity
import com.pingplusplus.android.PingppLog
import com.swwx.paymax.PayResult
import com.swwx.paymax.PaymaxCallback

class PaymaxResultCallback(private var activity: PaymentActivity) : PaymaxCallback {

    override fun onPayFinished(result: PayResult?) {
        // Codes not listed below keep this default, so 5000 is reported as "unknown".
        var pingResult = "unknown"
        if (result == null) {
            // A null result is reported as "unknown" with a fixed message instead of a code.
            reportResult(pingResult, null)
            return
        }
        PingppLog.d(result.toString())
        when (result.code) {
            2000 -> pingResult = "success"
            4004 -> pingResult = "cancel"
            4001, 4002, 4003, 4005, 4301, 4202 -> pingResult = "fail"
        }
        reportResult(pingResult, result)
    }

    private fun reportResult(status: String, result: PayResult?) {
        if (result != null) {
            // The numeric code goes through as a string, e.g. 4004 becomes "4004".
            this.activity.a(status, result.code.toString(), result.toString())
        } else {
            this.activity.a(status, "result from lakala is null")
        }
    }
}
