/*
 * Converts a capture status, its adjudication items and the optional captured features into a
 * SessionFinishBody. toCaptureResult builds MediaInfo through toMediaPart and builds
 * SDKDocumentInfo from the features, and it leaves either one null when it has no input for it.
 */
package com.dramevik.mscprovider

internal object ResultMapper {

    internal fun toCaptureResult(
        status: CaptureStatus,
        items: AdjudicationItems,
        optionalFeaturesCaptured: OptionalFeaturesCaptured
    ): SessionFinishBody {

        // Uses the enum constant's name, so renaming a CaptureStatus constant changes the status
        // string that is sent.
        val msStatus = status.name

        // Null only when all three items are absent; with only frontImage present, back and
        // videoRecord are still null inside MediaInfo.
        val mediaInfo: MediaInfo? =
            if (items.frontImage == null
                && items.backImage == null
                && items.video == null
            ) {
                null
            } else {
                MediaInfo(
                    front = toMediaPart(items.frontImage),
                    back = toMediaPart(items.backImage),
                    videoRecord = toMediaPart(items.video)
                )
            }

        var documentInfo: SDKDocumentInfo? = null

        // Built only if a side is non-empty; once built, a side that is empty but not null is
        // still wrapped, since the checks below test only for null.
        if (!optionalFeaturesCaptured.front.isNullOrEmpty() || !optionalFeaturesCaptured.back.isNullOrEmpty()) {

            val frontInfo: SDKDocumentInfoItem? = if (optionalFeaturesCaptured.front != null) {
                SDKDocumentInfoItem(optionalFeaturesCaptured.front!!)
            } else {
                null
            }

            val backInfo: SDKDocumentInfoItem? = if (optionalFeaturesCaptured.back != null) {
                SDKDocumentInfoItem(optionalFeaturesCaptured.back!!)
            } else {
                null
            }

            documentInfo = SDKDocumentInfo(front = frontInfo, back = backInfo)
        }

        return SessionFinishBody(
            status = msStatus,
            mediaInfo = mediaInfo,
            documentInfo = documentInfo
        )
    }

    internal fun toMediaPart(item: AdjudicationItem?): MediaPart? {
        return if (item != null) {
            MediaPart(
                hash = item.hash,
                contentType = item.type,
                version = item.version
            )
        } else {
            null
        }
    }
}
