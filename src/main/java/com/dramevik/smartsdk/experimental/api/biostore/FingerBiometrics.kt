package com.dramevik.smartsdk.experimental.api.biostore

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.IFingerPosition
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * Finger biometric
 * @param id biometric id
 * @param userId user id
 * @param buffer biometric buffer
 * @param location biometric location
 * @param modality biometric modaltiy
 * @param source biometric source
 * @param fingerPosition position of finger on the image
 */
class FingerBiometrics(
    override val id: UUID,
    override val userId: UUID,
    override val buffer: ByteArray,

    override val location: BiometricLocation,
    override val modality: BiometricModality,
    override val source: TemplateSource,

    val fingerPosition: IFingerPosition,

    val format: MorphoFingerTemplateFormat
) : BiometricsData()
