/*
 * Reads a credential's biometric protection and switches it to weak, strong or off, each switch
 * returning a Biometry.
 */
package com.dramevik.mobileid.sdk.wallet

import com.dramevik.mobileid.sdk.BiometricProtection
import mid.sdk.api.SdkException

interface Biometry {
    suspend fun protection(): BiometricProtection
    @Throws(SdkException::class)
    suspend fun toWeak(): Biometry
    @Throws(SdkException::class)
    suspend fun toStrong(): Biometry
    @Throws(SdkException::class)
    suspend fun off(): Biometry
}
