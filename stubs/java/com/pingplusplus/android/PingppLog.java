// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: the SDK's debug log.
package com.pingplusplus.android;

import android.util.Log;

public class PingppLog {

    private static final String TAG = "PING++";

    public static void d(String msg) {
        // This stub always writes to the debug log, unlike Ping++, whose PingppLog writes only
        // while its DEBUG flag is set.
        Log.d(TAG, String.valueOf(msg));
    }
}
