package com.dramevik.mid.sdk

import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.sdk.MobileID

class MidSdkPinManager(private val midSdkProvider: MidSdkProvider) {

    suspend fun startCreatePinProcess(): PinViewController = mobileIdSdk().getPinManager().startPinCreationProcess()

    suspend fun startUpdatePinProcess(): PinViewController = mobileIdSdk().getPinManager().startPinUpdateProcess()

    suspend fun isPinCreated(): Boolean = mobileIdSdk().getPinManager().isPinCreated()

    suspend fun startVerifyPinProcess(): PinViewController = mobileIdSdk().getPinManager().startPinVerificationProcess()

    private suspend fun mobileIdSdk(): MobileID = midSdkProvider.mobileIdSdk()
}
