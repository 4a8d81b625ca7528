/*
 * Base fragment that shows a list of entities in a vertically laid out RecyclerView and receives
 * its item clicks. initView needs mRecyclerView to be set before it runs. It creates the backing
 * list, asks the subclass for an adapter over it, registers the fragment as the adapter's click
 * listener, and attaches the adapter. updateList later replaces the list's contents and refreshes
 * the adapter.
 */
package com.evnozo.sdfnash.tarot.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.BaseFragment;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<DataEntity extends BaseEntity> extends BaseFragment
        implements EfficientAdapter.OnItemClickListener {

    protected RecyclerView mRecyclerView;
    protected LinearLayoutManager linearLayoutManager;

    protected List<DataEntity> mDataEntityList;
    protected EfficientRecyclerAdapter<DataEntity> mAdapter;

    protected AppCompatActivity mBaseActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for subclasses; the cast fails if the host activity is not an AppCompatActivity.
        mBaseActivity = (AppCompatActivity) getActivity();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDataEntityList = new ArrayList<>();
        mAdapter = bindArrayAdapter(mDataEntityList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Receives every item click because initView registers this fragment on the adapter; it does
     * nothing here.
     */
    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {

    }

    /**
     * Clears before adding, so the list ends up holding only the entries passed in.
     */
    protected void updateList(List list) {
        mDataEntityList.clear();
        mDataEntityList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    protected abstract EfficientRecyclerAdapter<DataEntity> bindArrayAdapter(List<DataEntity> data);

}
