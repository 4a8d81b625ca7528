// Stand-in for the Paymax SDK (com.swwx.paymax), which no registry serves: the payment's answer.
package com.swwx.paymax;

public interface PaymaxCallback {

    void onPayFinished(PayResult result);
}
