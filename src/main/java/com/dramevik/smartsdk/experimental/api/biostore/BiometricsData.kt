/*
 * Sealed model of one stored biometric record, holding its own id, a user id, modality, template
 * source, raw bytes and location.
 */
package com.dramevik.smartsdk.experimental.api.biostore

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

sealed class BiometricsData {

    abstract val id: UUID

    abstract val userId: UUID

    abstract val modality: BiometricModality

    abstract val source: TemplateSource

    /**
     * The array's contents stay mutable through this reference.
     */
    abstract val buffer: ByteArray

    abstract val location: BiometricLocation

}
