/*
 * Sets up capture of a document's front side with an image-only mode on top of the shared
 * defaults, then lowers the acquisition mode to LOW.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode

class FrontDocumentCaptureOptions : DefaultDocumentCaptureOptions(
	FrontDocumentCaptureModeConfiguration()
) {

	class FrontDocumentCaptureModeConfiguration : DocumentCaptureModeConfiguration {
		override fun provideCaptureMode() = DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1
	}

	init {
		acquisitionMode = AcquisitionMode.LOW
	}
}
