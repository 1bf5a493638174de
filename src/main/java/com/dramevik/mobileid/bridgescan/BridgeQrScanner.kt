package com.dramevik.mobileid.bridgescan

import androidx.lifecycle.LifecycleOwner

interface BridgeQrScanner {

    suspend fun onStart(lifecycleOwner: LifecycleOwner)
    suspend fun onSuccess(data: String?)
    fun onError(typeError : Int)
}
