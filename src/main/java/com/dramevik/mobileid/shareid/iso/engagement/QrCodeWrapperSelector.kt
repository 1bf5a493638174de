package com.dramevik.mobileid.shareid.iso.engagement

import android.content.Context

import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.log.LoggerFactory

internal class QrCodeWrapperSelector(
    appFeaturesObjects: AppFeaturesObjects,
    private val context: Context,
) {

    private val log by LoggerFactory()

    private val isQrCodeEncryption: Boolean =
        appFeaturesObjects.hasFeature(
            appFeature = AppFeatureObject.IsoShareQrCodeEncryption
        )

    val wrapper: QrCodeWrapper
        get() = if (isQrCodeEncryption) QrCodeWrapper.Encrypted(context) else QrCodeWrapper.Plain
}
