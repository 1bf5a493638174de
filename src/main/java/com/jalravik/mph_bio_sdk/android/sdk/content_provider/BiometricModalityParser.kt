/*
 * Turns the biometric_modality text that addTemplate stores back into a BiometricModality while
 * readTemplate reads a row.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

internal object BiometricModalityParser : (String) -> BiometricModality {
    override fun invoke(value: String): BiometricModality = BiometricModality.valueOf(value)
}
