package com.dramevik.smartsdk.nfc.reader.framework

import kotlinx.coroutines.delay

private suspend fun AndroidApduService.waitForConnection() {
    val startWaitingTime = System.currentTimeMillis()

    while (!isConnected()) {
        delay(100)
        isNFCEnabled()
        checkAndThrowEstablishTimeout(startWaitingTime)
    }
}
