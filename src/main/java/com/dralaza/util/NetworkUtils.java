/*
 * Reports the device's connection type by asking ConnectivityManager about Wi-Fi first and mobile
 * second; the three boolean helpers each call getNetType and compare only its first slot, where
 * "2" means Wi-Fi connected and "1" means mobile connected.
 */
package com.dralaza.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtils {

    public static boolean isWifi(Context context){
        String stype = getNetType(context)[0];
        return !TextUtils.isEmpty(stype) && !TextUtils.isEmpty(stype) && "2".equals(stype);
    }

    public static boolean isMobile(Context context){
        String stype = getNetType(context)[0];
        return !TextUtils.isEmpty(stype) && !TextUtils.isEmpty(stype) && "1".equals(stype);
    }

    public static boolean isNetAvailable(Context context){
        String stype = getNetType(context)[0];
        return !TextUtils.isEmpty(stype) && ("1".equals(stype) || "2".equals(stype));
    }

    /**
     * Returns a two-element array: slot 0 is "2", "1" or "Unknown", and slot 1 holds the mobile
     * subtype name only when mobile is the reported connection, otherwise "Unknown". Without the
     * ACCESS_NETWORK_STATE permission or a ConnectivityManager it returns "Unknown" without
     * querying further. Because Wi-Fi is checked first, a device with both connected reports "2"
     * and slot 1 stays "Unknown".
     */
    public static String[] getNetType(Context context) {
        String[] netType ={"Unknown","Unknown"};
        int res = context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName());
        if (res != PackageManager.PERMISSION_GRANTED) {// 没有权限
            netType[0] = "Unknown";
            return netType;
        }

        // 有无网络链接判断
        //使用了getSystemService()这个方法，顾名思义，这是获得一个系统服务的意思，它可能会返回一个Object，
        // 所以强制类型转换为各个系统对应的类型。ConnectivityManager是专门管理网络连接的类。
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            netType[0] = "Unknown";
            return netType;
        }
        //连接并获得NetworkInfo
        NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != netInfo && (NetworkInfo.State.CONNECTED == netInfo.getState())) {
            netType[0] = "2";
            return netType;
        }
        // 再次判断移动网络连接
        netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && (NetworkInfo.State.CONNECTED == netInfo.getState())) {
            netType[0] = "1";
            netType[1]= netInfo.getSubtypeName();
            return netType;
        }
        return netType;
    }
}
