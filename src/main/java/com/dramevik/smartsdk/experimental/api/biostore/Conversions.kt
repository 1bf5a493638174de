/*
 * Converts between the SDK's face and finger templates and the BiometricsData models, in both
 * directions. toBiometricData picks a converter by the template's runtime type, and toTemplate
 * rebuilds a template by constructing it from location, modality and buffer and then setting the
 * remaining fields. The two list values wrap these per-item conversions with ListMapper.
 */
package com.dramevik.smartsdk.experimental.api.biostore

import com.dramevik.capturesdk.ListMapper
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplate

/**
 * Built from ListMapper with toBiometricData as the per-item conversion, so an unsupported
 * template type reaches the RuntimeException there.
 */
val toBiometricDataCollection: (List<IMorphoTemplate>) -> List<BiometricsData> =
    ListMapper<IMorphoTemplate, BiometricsData>(IMorphoTemplate::toBiometricData)


val toTemplateCollection: (List<BiometricsData>) -> List<IMorphoTemplate> =
    ListMapper<BiometricsData, IMorphoTemplate>(BiometricsData::toTemplate)


/**
 * Only face and finger templates convert; any other IMorphoTemplate type throws a RuntimeException
 * naming its class.
 */
fun IMorphoTemplate.toBiometricData(): BiometricsData {
    return when (val template = this) {
        is MorphoFaceTemplate -> toFaceBiometricsData(template)
        is MorphoFingerTemplate -> toFingerBiometricsData(template)
        else -> throw RuntimeException("type ${template.javaClass} is not supported")
    }
}

fun toFaceBiometricsData(template: MorphoFaceTemplate): BiometricsData =
    FaceBiometrics(
        id = template.uuid,
        userId = template.uuidUser,
        buffer = template.buffer,

        location = template.biometricLocation,
        modality = template.biometricModality,
        source = template.source,

        eyesPosition = template.eyesPosition,
        format = template.format
    )


fun toFingerBiometricsData(template: MorphoFingerTemplate): BiometricsData =
    FingerBiometrics(
        id = template.uuid,
        userId = template.uuidUser,
        buffer = template.buffer,

        location = template.biometricLocation,
        modality = template.biometricModality,
        source = template.source,

        fingerPosition = template.fingerPosition,
        format = template.format
    )


fun BiometricsData.toTemplate(): IMorphoTemplate =
    when (val data = this) {
        is FaceBiometrics -> {
            MorphoFaceTemplate(
                data.location,
                data.modality,
                data.buffer
            ).apply {
                // addAll appends to the list the new template already holds rather than replacing
                // it.
                eyesPosition.addAll(data.eyesPosition)
                source = data.source

                // Ids are set after construction.
                this.uuid = data.id
                this.uuidUser = data.userId

                format = data.format
            }
        }

        is FingerBiometrics -> {
            MorphoFingerTemplate(
                data.location,
                data.modality,
                data.buffer
            ).apply {
                // A single finger position is assigned directly, unlike the face branch's eye
                // position list.
                fingerPosition = data.fingerPosition
                source = data.source

                this.uuid = data.id
                this.uuidUser = data.userId

                format = data.format
            }
        }
    }
