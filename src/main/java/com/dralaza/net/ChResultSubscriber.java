/*
 * Adapts an RxJava 1 Subscriber to a typed callback: each Subscriber event is forwarded to an
 * OnResultListener along with the request type stored here, so one listener can tell several
 * requests apart. The constructor installs a listener that does nothing, and setOnResultListener
 * replaces it only with a non-null one, so mListener is never null. Call setRequestType and
 * setOnResultListener before subscribing, since onStart fires as soon as the subscription begins
 * and the type defaults to 0.
 */
package com.dralaza.net;

import android.content.Context;
import android.util.Log;

import com.dralaza.base.ResultChData;

import rx.Subscriber;

public class ChResultSubscriber extends Subscriber {

    private Context mContext;
    private boolean isList=false;
    private int mRequestType;
    private OnResultListener mListener = null;

    public ChResultSubscriber(Context context) {
        mContext = context;
        mListener = new OnResultListener() {
            @Override
            public void onStart(int requestType) {
            }

            @Override
            public void onNext(ResultChData resultData, int requestType) {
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
        mListener.onCompleted(mRequestType);
    }

    @Override
    public void onError(Throwable e) {
        // The catch keeps an exception thrown by the listener's onError from escaping this
        // callback; it is only printed. A null throwable is ignored, so the listener is not told.
        try {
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
        ResultChData resultData = (ResultChData) obj;
        mListener.onNext(resultData, mRequestType);
    }

    public void setOnResultListener(OnResultListener listener) {
        if (listener != null) mListener = listener;
    }

    public void setRequestType(int requestType) {
        mRequestType = requestType;
    }

    public interface OnResultListener {
        void onStart(int requestType);
        void onNext(ResultChData resultData, int requestType);
        void onCompleted(int requestType);
        void onError(int requestType);
    }



    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

}
