// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// adapter of the message list; message view holders get it in their constructor.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.widget.BaseAdapter;

/**
 * Extends ListView's BaseAdapter here, while the kit's adapter of this name is a RecyclerView
 * adapter.
 */
public abstract class BaseMultiItemFetchLoadAdapter extends BaseAdapter {
}
