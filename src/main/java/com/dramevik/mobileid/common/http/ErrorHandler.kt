package com.dramevik.mobileid.common.http

interface ErrorHandler {
    fun onErrorReceived(type: ResponseError.Type)
}
