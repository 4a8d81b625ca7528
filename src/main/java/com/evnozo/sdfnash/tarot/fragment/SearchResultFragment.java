/*
 * Shows paged search results as rows built with DiscoverTaroterViewHolder, for the search key
 * passed in the arguments. Each page request sends the key as keyword plus the page number. When
 * the base class reports whether the list is empty, the nothingTag panel is shown or hidden to
 * match.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSearchLoadListFragment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.DiscoverTaroterViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends BaseSearchLoadListFragment {

    private String key;

    protected LinearLayout nothingTag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView(View view) {
        // Without arguments, key stays null and each request sends a null keyword. The key is read
        // before super.initView so it is already set if the base setup loads a page.
        if (getArguments() != null)
            key = getArguments().getString("searchKey");

        super.initView(view);
    }

    @Override
    protected int getNoneText() {
        return R.string.search_no_result;
    }

    @Override
    protected EfficientRecyclerAdapter bindArrayAdapter(List list) {
        return new EfficientRecyclerAdapter(R.layout.list_item_discover_taroter, DiscoverTaroterViewHolder.class, list);
    }

    @Override
    protected void listIsEmpty(boolean isEmpty) {
        if (isEmpty)
            nothingTag.setVisibility(View.VISIBLE);
        else
            nothingTag.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(int pageNum) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("keyword", key);
        paramMap.put("page", String.valueOf(pageNum));

        HTTPHelper.getInstance().tlslist4search(paramMap, 2, this);
    }
}
