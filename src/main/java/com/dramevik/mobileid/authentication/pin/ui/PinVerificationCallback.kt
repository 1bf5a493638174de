package com.dramevik.mobileid.authentication.pin.ui

interface PinVerificationCallback {
    fun onSuccess()
    fun onError(error: Throwable)
    fun onCancel()
}
