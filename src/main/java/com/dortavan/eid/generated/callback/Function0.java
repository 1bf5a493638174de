/*
 * Adapts kotlin's Function0 to a shared Listener. Each call is forwarded with the fixed source id
 * given at construction, so one listener can tell which bound lambda was invoked.
 */
package com.dortavan.eid.generated.callback;

import androidx.annotation.NonNull;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Listener mListener;
    public final int mSourceId;
    public Function0(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
