/*
 * Shows a paged, pull-to-refresh list of tarot readers for the category stored under "type" in the
 * fragment arguments, ordered by a sort code chosen in a tab menu. Choosing a tab stores the code,
 * scrolls to the top and refreshes. Both refresh and loadMore send the page, a page size of 20,
 * the type and sort_type to the tlslist request, tagged REFRESH or LOADMORE. requestData then
 * turns each reply into rows, placing the weekly and new recommendation groups, each with its
 * first entry flagged, ahead of the regular list on a refresh.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.TaluoshiData;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.DiscoverTaroterViewHolder;
import com.evnozo.sdfnash.tarot.widget.MyTabMenuWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class TarotTypeFragment extends BaseSwipeListFragment {
    /**
     * The sort code is sent as sort_type. It starts at "1" and is replaced by the tab menu's
     * selection, so later refreshes and page loads keep the chosen order.
     */
    String sorttype = "1";
    @Bind(R.id.tab_menu)
    MyTabMenuWidget tabMenu;

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        tabMenu.setMyTabSelectListener(new MyTabMenuWidget.MyTabSelectListener() {
            @Override
            public void selectText(String type) {
                sorttype = type;
                // Scrolling to the top before the refresh means the new first page is shown from
                // its start rather than at the old scroll offset.
                mRecyclerView.smoothScrollToPosition(0);
                refresh();
            }
        });
    }

    public static TarotTypeFragment newInstance(Bundle args) {

        TarotTypeFragment fragment = new TarotTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> dataList) {
        return new EfficientRecyclerAdapter<BaseEntity>(R.layout.list_item_discover_taroter, DiscoverTaroterViewHolder.class, dataList);
    }

    @Override
    protected void refresh() {
        super.refresh();
        Map map = new HashMap();
        map.put("page", "1");
        map.put("num", "20");
        // getArguments() must be non-null and hold a "type" entry; newInstance is the way those
        // arguments get set.
        map.put("type", getArguments().getString("type"));
        map.put("sort_type", sorttype);
        HTTPHelper.getInstance().tlslist(map, REFRESH, this);
    }

    @Override
    protected void loadMore(int page) {
        Map map = new HashMap();
        map.put("page", page + "");
        map.put("num", "20");
        map.put("type", getArguments().getString("type"));
        map.put("sort_type", sorttype);
        HTTPHelper.getInstance().tlslist(map, LOADMORE, this);
    }

    @Override
    protected List requestData(ResultData resultData, int where, int page) {
        List list = new ArrayList();
        TaluoshiData tld = (TaluoshiData) resultData.getData();
        // Recommendation groups are added only for a refresh reply. For example, 2 weekly, 1 new
        // and 20 regular items give 23 rows, with the weekly entries first and only the first
        // weekly and first new entries flagged.
        if (where == REFRESH) {
            if (tld.getRecommand_week() != null && tld.getRecommand_week().size() > 0) {
                ((Taroter) tld.getRecommand_week().get(0)).setWeek(true);
                list.addAll(tld.getRecommand_week());
            }
            if (tld.getRecommand_new() != null && tld.getRecommand_new().size() > 0) {
                if (tld.getRecommand_new() != null && tld.getRecommand_new().size() > 0) {
                    ((Taroter) tld.getRecommand_new().get(0)).setNew(true);
                    list.addAll(tld.getRecommand_new());
                }
            }
        }
        // The regular entries are appended for both refresh and load-more replies, so a later page
        // yields only its plain list.
        list.addAll(tld.getList());

        return list;
    }

    @Override
    protected boolean hideBottom() {
        return true;
    }

    @Override
    public boolean isWhiteBg() {
        return false;
    }

    @Override
    protected int getNoneText() {
        return R.string.no_data_text;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tarottype;
    }
}
