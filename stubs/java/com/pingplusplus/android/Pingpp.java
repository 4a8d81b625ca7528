// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: starts PaymentActivity
// with the charge; a payment can't be made here, so the answer is "cancel" unless a test sets it.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    /** Request code of the payment screen; the result comes back to the caller's onActivityResult. */
    public static final int REQUEST_CODE_PAYMENT = 1;

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static String testResult;

    /** Starts the payment of a charge (the charge object as JSON text from the server). */
    public static void createPayment(Activity activity, String data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * Test hook: the answer of the next payment only ("success", "fail", "cancel" or "invalid"),
     * passed through the charge's channel. Nothing but a test calls it; null clears it.
     */
    public static synchronized void setTestResult(String result) {
        if (result != null && !"success".equals(result) && !"fail".equals(result)
                && !"cancel".equals(result) && !"invalid".equals(result)) {
            throw new IllegalArgumentException("unknown payment result: " + result);
        }
        testResult = result;
    }

    /** Returns the test's answer for this payment, or null, and clears it. */
    static synchronized String takeTestResult() {
        String result = testResult;
        testResult = null;
        return result;
    }
}
