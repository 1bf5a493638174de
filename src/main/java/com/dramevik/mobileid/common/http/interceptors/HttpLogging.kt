package com.dramevik.mobileid.common.http.interceptors

import com.dortavan.eid.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and response through [LimitedHttpLogger], in debug builds only.
 */
fun OkHttpClient.Builder.addLoggingInDebugMode(): OkHttpClient.Builder = apply {
    if (BuildConfig.DEBUG) {
        addInterceptor(HttpLoggingInterceptor(LimitedHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
    }
}
