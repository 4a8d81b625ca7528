/*
 * Sits at the end of an RxJava 1 Observable and forwards each callback to one OnResultListener,
 * tagged with the request type number chosen by the caller, so a single listener can tell several
 * requests apart. setRequestType and setOnResultListener must be called before subscribing,
 * because onStart fires as the subscription begins and both values are read at every callback.
 */
package com.dralaza.net;

import android.content.Context;
import android.util.Log;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;

import rx.Subscriber;

/**
 * Adapts an untyped RxJava subscriber to a listener that receives each ResultData together with
 * the request type set by setRequestType.
 */
public class ResultSubscriber extends Subscriber {

    private Context mContext;
    private boolean isList=false;
    /**
     * Stays 0 until setRequestType is called.
     */
    private int mRequestType;
    private OnResultListener mListener = null;

    public ResultSubscriber(Context context) {
        mContext = context;
        // A no-op listener is installed up front so every callback can call mListener without a
        // null check.
        mListener = new OnResultListener() {
            @Override
            public void onStart(int requestType) {
            }

            @Override
            public void onNext(ResultData resultData, int requestType) {
            }

            @Override
            public void onCompleted(int requestType) {
            }

            @Override
            public void onError(int requestType) {
            }
        };
    }

    @Override
    public void onStart() {
        mListener.onStart(mRequestType);
    }

    @Override
    public void onCompleted() {
        // RxJava delivers only one terminal event, so this is not called after onError.
        mListener.onCompleted(mRequestType);
    }

    @Override
    public void onError(Throwable e) {
        // Any throwable from the listener's onError is caught and printed so it does not propagate
        // out of this terminal callback.
        try {
            // A null throwable is ignored entirely, so the listener's onError is not called for
            // it.
            if (e != null) {
                Log.e("ResultSubscriber", "onError====>" + e.getMessage());
                mListener.onError(mRequestType);
                e.printStackTrace();
            }
        }catch (Throwable ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onNext(Object obj) {
        // Every emitted item must be a ResultData; anything else throws ClassCastException here.
        // The listener's type argument is not checked: it is whatever the caller declared for the
        // request's Observable<ResultData<T>>.
        ResultData resultData = (ResultData) obj;
        mListener.onNext(resultData, mRequestType);
    }

    public void setOnResultListener(OnResultListener listener) {
        // A null listener is ignored, so the previous listener stays active.
        if (listener != null) mListener = listener;
    }

    public void setRequestType(int requestType) {
        // Read at every callback, so changing it while a request is running tags the later events
        // with the new number.
        mRequestType = requestType;
    }

    /**
     * T is the type of ResultData's data; most callers implement it raw and cast getData().
     * Only onNext must be written: callers that just want the reply leave the other three out,
     * so they default to doing nothing.
     */
    public interface OnResultListener<T extends BaseEntity> {
        default void onStart(int requestType) {
        }

        void onNext(ResultData<T> resultData, int requestType);

        default void onCompleted(int requestType) {
        }

        default void onError(int requestType) {
        }
    }



    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

}
