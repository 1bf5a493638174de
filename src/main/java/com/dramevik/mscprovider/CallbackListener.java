/*
 * Callback contract with three outcomes: completion, an error carrying a message, or cancellation.
 */
package com.dramevik.mscprovider;

public interface CallbackListener {
    void onComplete();

    void onError(String errorMessage);

    void onCancel();
}
