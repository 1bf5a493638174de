/*
 * Exposes the liveness section of the parsed core configuration as the CaptureConfiguration used
 * elsewhere.
 */
package com.dramevik.mobileid.configuration

import com.dramevik.mobileid.common.configuration.capture.CaptureConfiguration
import com.dramevik.mobileid.common.configuration.capture.CaptureSDKConfiguration
import com.dramevik.mobileid.configuration.reader.CoreConfigurationReader

class CaptureConfigurationProvider(captureSettingsReader: CoreConfigurationReader) :
    CaptureConfiguration {

    /**
     * Read once at construction, so this instance never sees later configuration changes.
     */
    override val configuration: CaptureSDKConfiguration =
        captureSettingsReader.getConfiguration().captureSDKConfiguration.liveness
}
