/*
 * Shows paged talk search results as TalkViewHolder rows for the key passed as searchKey in the
 * arguments. Each page request sends that key as search_input, with the page number, through
 * courselist. nothingTag is shown only while the base class reports an empty list.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseStSearchLoadListFragment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.TalkViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalkSearchResultFragment extends BaseStSearchLoadListFragment {

    private String key;

    protected LinearLayout nothingTag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView(View view) {
        // With no arguments, key stays null, so requests carry a null search_input. Reading it
        // before super.initView means it is ready if the base setup already loads a page.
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
        return new EfficientRecyclerAdapter(R.layout.list_item_talk, TalkViewHolder.class, list);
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
        paramMap.put("search_input", key);
        paramMap.put("page", String.valueOf(pageNum));

        HTTPHelper.getInstance().courselist(paramMap, 2, this);
    }
}
