package com.jalravik.mph_bio_sdk.android.sdk.msc.async;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;

/** Callbacks of an asynchronous capture engine operation. */
public interface MscAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(BioCaptureHandlerError error);
}
