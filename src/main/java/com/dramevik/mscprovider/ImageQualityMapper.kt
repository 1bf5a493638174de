/*
 * Copies an engine image's reflection, lighting, integrity and sharpness, plus the given side,
 * into an analytics ImageQuality.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.ImageQuality

internal object ImageQualityMapper {

    fun createImageQuality(image: MscDocumentImage, side: String): ImageQuality =
        ImageQuality(
            image.reflection,
            image.lighting,
            image.integrity,
            image.sharpness,
            side
        )
}
