/*
 * Turns the biometric_location text that addTemplate stores back into a BiometricLocation while
 * readTemplate reads a row.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation

internal object BiometricLocationParser : (String) -> BiometricLocation {
    override fun invoke(value: String): BiometricLocation = BiometricLocation.valueOf(value)
}
