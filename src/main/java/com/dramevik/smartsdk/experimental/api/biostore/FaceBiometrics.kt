package com.dramevik.smartsdk.experimental.api.biostore

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.IEyePosition
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplateFormat
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * Face biometric
 * @param id biometric id
 * @param userId user id
 * @param buffer biometric buffer
 * @param location biometric location
 * @param modality biometric modaltiy
 * @param source biometric source
 * @param eyesPosition possition of eyes of the person on the image
 */
class FaceBiometrics(
    override val id: UUID,
    override val userId: UUID,
    override val buffer: ByteArray,

    override val location: BiometricLocation,
    override val modality: BiometricModality,
    override val source: TemplateSource,

    val eyesPosition: List<IEyePosition>,

    val format: MorphoFaceTemplateFormat
) : BiometricsData()
