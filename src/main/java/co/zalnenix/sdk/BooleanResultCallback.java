/*
 * Success callback that enables signing on a SignPlacementViewModel: when the result equals
 * Boolean true and a DocumentDetail is held, it calls setSignEnabled with that item and the notify
 * flag; errors are dropped.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;

/**
 * Enables signing for the given document when the callback reports {@code true}.
 */
public class  BooleanResultCallback implements CustomCallback {

    public final boolean notifyOnSuccess;
    public final SignPlacementViewModel presenter;
    public final DocumentDetail item;

    public BooleanResultCallback(SignPlacementViewModel presenter, DocumentDetail item, boolean notify) {
        this.presenter = presenter;
        this.item = item;
        this.notifyOnSuccess = notify;
    }

    @Override
    public void onError(String message) {
        // Errors are ignored
    }

    @Override
    public void onSuccess(Object result) {
        // equals(true) compares against the autoboxed Boolean.TRUE, so a String "true" or any
        // other value leaves signing unchanged.
        if (result.equals(true)) {
            if ((item != null)) {
                presenter.setSignEnabled(item, notifyOnSuccess);
            }
        }
    }

}
