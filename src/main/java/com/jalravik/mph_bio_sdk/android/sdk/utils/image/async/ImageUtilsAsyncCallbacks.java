package com.jalravik.mph_bio_sdk.android.sdk.utils.image.async;

/** Callbacks of an image operation run in the background. */
public interface ImageUtilsAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
