/*
 * Turns the integer status of a Mocam open-pay response into calls on the PaymentActivity it was
 * built with.
 */
package app.payment

import com.cmcc.wallet.openpay.MocamOpenPayListener
import com.pingplusplus.android.PaymentActivity

class MocamPayCallback(private val paymentActivity: PaymentActivity) : MocamOpenPayListener {

    override fun onMocamPayResponse(status: Int, message: String, data: String) {
        // Only 0 calls b. The codes -3 and -2 give "fail" with their own reason and the data, -1
        // gives "cancel" without data, and any other code gives "unknown".
        when (status) {
            0 -> this.paymentActivity.b("success")

            -3 -> this.paymentActivity.a("fail", "cmpay_app_need_upgrade", data)

            -2 -> this.paymentActivity.a("fail", "cmpay_app_not_installed", data)

            -1 -> this.paymentActivity.a("cancel", "user_cancelled")
            else -> this.paymentActivity.a("unknown", "", data)
        }
    }
}
