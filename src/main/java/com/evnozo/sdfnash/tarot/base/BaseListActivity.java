/*
 * Base activity for screens that show one list of entities in a RecyclerView. initView creates an
 * empty backing list and passes it to the subclass's bindListAdapter. If an adapter comes back,
 * initView attaches it with a vertical linear layout manager and registers an observer that
 * forwards change and removal events to the dataChange hook. initData runs last, once the adapter
 * is wired, so subclasses can fill dataList there and call updateList.
 */
package com.evnozo.sdfnash.tarot.base;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.BaseEntity;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<DataEntity extends BaseEntity> extends BaseSTActivity {
    protected RecyclerView mRecyclerView;
    protected FrameLayout container;


    protected EfficientRecyclerAdapter mAdapter;
    /**
     * Passed to bindListAdapter in initView; subclasses fill this list and then call updateList to
     * redraw.
     */
    protected List<DataEntity> dataList;

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();
        mAdapter = bindListAdapter(dataList);
        if (mAdapter != null) {
            // Falls back to a direct lookup when view binding has not set the field.
            if (mRecyclerView == null) {
                mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            }
            mRecyclerView.setLayoutManager(getLinearLayoutManager());
            mRecyclerView.setAdapter(mAdapter);
        }

        // Only registered when bindListAdapter returned an adapter, matching the guard above.
        if (mAdapter != null) {
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                dataChange();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dataChange();
            }
        });
        }
        initData();
    }

    /**
     * Hook called from the adapter observer after a full change or a range removal; it does
     * nothing here.
     */
    protected void dataChange() {
    }

    protected void initData() {
    }


    /**
     * May return null, in which case no layout manager, adapter or observer is set up.
     */
    protected abstract EfficientRecyclerAdapter bindListAdapter(List<DataEntity> data);

    protected void updateList() {
        // Requires bindListAdapter to have returned an adapter.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Subclasses can override this to lay the list out differently; the default is a vertical
     * linear layout.
     */
    protected RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

}
