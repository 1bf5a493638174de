package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings

sealed class InitializationResult {

    class Success(val livenessSettings: LivenessSettings) : InitializationResult()

    sealed class Failure(val message: String) : InitializationResult() {
        class Error(message: String) : Failure(message)

        object NotInitialized : Failure("Not initialized")
    }
}
