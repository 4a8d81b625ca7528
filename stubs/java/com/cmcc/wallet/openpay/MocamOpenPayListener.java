// Stand-in for the CMCC wallet open-pay SDK (com.cmcc.wallet.openpay), which no registry serves:
// the wallet's answer to a payment (status 0 paid, -1 cancelled, -2 not installed, -3 too old).
package com.cmcc.wallet.openpay;

public interface MocamOpenPayListener {

    void onMocamPayResponse(int status, String message, String data);
}
