package com.jalravik.mph_bio_sdk.android.sdk.morpholite.async;

/** Callbacks of an asynchronous matcher operation. */
public interface BioMatcherAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
