package com.evnozo.sdfnash.tarot.listener;

import android.view.View;

/**
 * 列表加載下一頁的回调
 */

public  interface OnListLoadNextPageListener {
    /**
     * @param markView Listener标记
     */
    void onLoadNextPage(View markView);
}
