package com.jalravik.mph_bio_sdk.android.sdk.content_provider.async;

/** Callbacks of an asynchronous biometric store operation. */
public interface DataBaseAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
