/*
 * Drives the loading footer of a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter, treating its footer view as a LoadingFooter. Every method
 * first checks the adapter type and does nothing, or returns Normal, when another adapter or none
 * is set. Only the Activity overload creates and adds a footer; the other setters change a footer
 * that is already there and otherwise do nothing, so the Activity overload must have run once
 * before they have any effect. The RecyclerView passed in must not be null.
 */
package com.dralaza.util;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dralaza.widget.LoadingFooter;

public class RecyclerViewStateUtils {

    /**
     * Skips the update when the activity is null or finishing, or when the wrapped list holds
     * fewer than minListCount items: with minListCount 10 and 7 items nothing is shown, while 10
     * items pass. The error listener is attached only for NetWorkError. Both branches then scroll
     * to the wrapper's last position.
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int minListCount, LoadingFooter.State state, View.OnClickListener errorListener){
        if(activity==null || activity.isFinishing()) {
            return;
        }
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getInnerAdapter().getItemCount() < minListCount){
            return;
        }

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            // Assumes the view returned by getFooterView is a LoadingFooter; any other footer view
            // throws ClassCastException here.
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            mLoadingFooter.setState(state);
            if(state== LoadingFooter.State.NetWorkError){
                mLoadingFooter.setOnClickListener(errorListener);
            }
            recyclerView.scrollToPosition(mHeaderAndFooterAdapter.getItemCount()-1);
        }else {
            // No footer exists yet, so one is created with the activity as its context, given its
            // state and listener, and only then added to the wrapper.
            LoadingFooter mLoadingFooter = new LoadingFooter(activity);
            mLoadingFooter.setState(state);
            if(state== LoadingFooter.State.NetWorkError){
                mLoadingFooter.setOnClickListener(errorListener);
            }
            mHeaderAndFooterAdapter.addFooterView(mLoadingFooter);
            recyclerView.scrollToPosition(mHeaderAndFooterAdapter.getItemCount()-1);
        }
    }


    /**
     * Returns Normal when the adapter is missing or not a header-and-footer wrapper, or when it
     * has no footer; otherwise the state the LoadingFooter currently holds.
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView){
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        LoadingFooter.State mFooterState = LoadingFooter.State.Normal;
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return mFooterState;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            return mLoadingFooter.getState();
        }else {
            return mFooterState;
        }
    }

    /**
     * Changes only the state; text, image and click listener keep whatever values the footer
     * already has.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state){
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            mLoadingFooter.setState(state);
        }
    }


    /**
     * The end-of-data text is applied before setState, so it is already in place when the new
     * state is set.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state,String endDataText){
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            mLoadingFooter.setEndDataText(endDataText);
            mLoadingFooter.setState(state);
        }
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state,int nodataImg){
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            mLoadingFooter.setNodataImg(nodataImg);
            mLoadingFooter.setState(state);
        }
    }

    /**
     * Sets the image, the empty-data text and the end-of-data text in that order, then the state
     * last, so all three are in place before the state changes; with no footer every argument is
     * ignored.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state,int nodataImg,String nodataText,String endDataText){
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        if(adapter==null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter=(HeaderAndFooterRecyclerViewAdapter)adapter;

        if(mHeaderAndFooterAdapter.getFooterViewsCount()>0) {
            LoadingFooter mLoadingFooter = (LoadingFooter) mHeaderAndFooterAdapter.getFooterView();
            mLoadingFooter.setNodataImg(nodataImg);
            mLoadingFooter.setNodataText(nodataText);
            mLoadingFooter.setEndDataText(endDataText);
            mLoadingFooter.setState(state);
        }
    }
}
