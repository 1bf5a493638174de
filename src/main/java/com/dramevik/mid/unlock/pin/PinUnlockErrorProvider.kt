package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.face.FaceUnlockService

class PinUnlockErrorProvider(private val faceUnlockService: FaceUnlockService) {

    suspend fun strategy(): PinUnlockErrorStrategy {
        val isFaceUnlockedEnabled = faceUnlockService.isUnlockEnabled
        val isFaceUnlockAvailable = faceUnlockService.isUnlockAvailable()
        return when {
            isFaceUnlockedEnabled && isFaceUnlockAvailable -> PinUnlockWithFaceAvailable()
            isFaceUnlockedEnabled -> PinUnlockWithFaceNotAvailable()
            else -> PinUnlockWithFaceDisabled()
        }
    }
}
