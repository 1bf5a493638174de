package com.dramevik.mid.sdk.http

/**
 * The SDK's request headers are the app's common HTTP header name and value pairs.
 */
typealias Header = com.dramevik.mobileid.common.http.Header
