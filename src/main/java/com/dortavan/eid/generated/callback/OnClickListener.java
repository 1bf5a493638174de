/*
 * Adapts View.OnClickListener to a shared Listener. Each click is forwarded with the fixed source
 * id given at construction, so one listener can tell which bound view was clicked.
 */
package com.dortavan.eid.generated.callback;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {

        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    // Listener Interface 
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
