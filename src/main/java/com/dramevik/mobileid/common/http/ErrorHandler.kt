package com.dramevik.mobileid.common.http

import com.dramevik.mid.sdk.http.ResponseError

interface ErrorHandler {
    fun onErrorReceived(type: ResponseError.Type)
}
