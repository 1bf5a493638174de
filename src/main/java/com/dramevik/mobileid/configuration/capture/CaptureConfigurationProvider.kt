/*
 * Implements CaptureConfiguration by taking the liveness block from the reader's parsed
 * configuration once, at construction, and keeping that reference.
 */
package com.dramevik.mobileid.configuration.capture

import com.dramevik.mobileid.configuration.reader.CoreConfigurationReader

class CaptureConfigurationProvider (captureSettingsReader : CoreConfigurationReader): CaptureConfiguration {
	override val configuration: CaptureSDKConfiguration =
		captureSettingsReader.getConfiguration().captureSDKConfiguration.liveness
}
