/*
 * Holds the capture settings shared by the front, back and MRZ options. Each subclass passes in
 * its own mode configuration and adds its own settings in a later init block.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Rectification

abstract class DefaultDocumentCaptureOptions(captureMode: DocumentCaptureModeConfiguration) : DocumentCaptureOptions(captureMode) {
	init {
		camera = Camera.REAR
		torch = Torch.OFF
		overlay = Overlay.OFF
		// The timeout and minimum DPI apply to every subclass unless one of them reassigns the
		// value in its own init block.
		captureTimeout = 20L
		minDPI = 300
		rectification = Rectification.DISABLE
	}
}
