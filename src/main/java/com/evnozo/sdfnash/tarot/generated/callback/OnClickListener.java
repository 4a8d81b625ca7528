/*
 * Forwards a view click to a shared Listener together with the sourceId fixed at construction. One
 * listener can therefore tell apart clicks coming from several views.
 */
package com.evnozo.sdfnash.tarot.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
