package com.dramevik.mid.sdk

import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.sdk.MobileID

class MidSdkPinManager(private val midSdkProvider: MidSdkProvider) {

    suspend fun startCreatePinProcess(): PinViewController = mobileIdSdk().pinManager.createPinController()

    suspend fun startUpdatePinProcess(): PinViewController = mobileIdSdk().pinManager.changePinController()

    suspend fun isPinCreated(): Boolean = mobileIdSdk().pinManager.isPinSet()

    suspend fun startVerifyPinProcess(): PinViewController = mobileIdSdk().pinManager.verifyPinController()

    private suspend fun mobileIdSdk(): MobileID = midSdkProvider.mobileIdSdk()
}
