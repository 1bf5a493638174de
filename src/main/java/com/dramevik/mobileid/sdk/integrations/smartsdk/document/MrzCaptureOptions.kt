/*
 * Sets up reading of the MRZ. The nested configuration supplies READ_MRZ as the mode, and the
 * shared defaults plus a LOW acquisition mode cover the rest.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode

class MrzCaptureOptions : DefaultDocumentCaptureOptions(
	MrzCaptureModeConfiguration()
) {

	init {
		acquisitionMode = AcquisitionMode.LOW
	}

	/**
	 * An instance is created in the superclass constructor call, so it exists before this class's
	 * init block runs.
	 */
	class MrzCaptureModeConfiguration : DocumentCaptureModeConfiguration {
		override fun provideCaptureMode() = DocumentMode.READ_MRZ
	}
}
