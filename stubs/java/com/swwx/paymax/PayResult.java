// Stand-in for the Paymax SDK (com.swwx.paymax), which no registry serves: a payment's result
// code (2000 paid; 4004 cancelled; 4001-4005, 4202, 4301 failed).
package com.swwx.paymax;

public class PayResult {

    private final int code;

    public PayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PayResult{code=" + code + "}";
    }
}
