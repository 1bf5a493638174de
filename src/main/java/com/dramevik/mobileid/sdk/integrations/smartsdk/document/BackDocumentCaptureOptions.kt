/*
 * Sets up capture of a document's back side with a mode that reads a barcode along with the image.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode

class BackDocumentCaptureOptions : DefaultDocumentCaptureOptions(
    BackDocumentCaptureModeConfiguration()
) {

	class BackDocumentCaptureModeConfiguration : DocumentCaptureModeConfiguration {
		override fun provideCaptureMode() = DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1
	}

	/**
	 * This init block runs after the one in DefaultDocumentCaptureOptions, so LOW is applied on
	 * top of the shared defaults.
	 */
	init {
		acquisitionMode = AcquisitionMode.LOW
	}
}
