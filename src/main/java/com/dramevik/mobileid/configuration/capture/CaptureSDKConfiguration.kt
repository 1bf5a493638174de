/*
 * Holds separate liveness options for enrollment, online authentication and unlock, each under its
 * own JSON key and defaulting to all-default CaptureSDKOptions.
 */
package com.dramevik.mobileid.configuration.capture

import com.google.gson.annotations.SerializedName

class CaptureSDKConfiguration(
		@SerializedName("enrollment")
		val enrollment: CaptureSDKOptions = CaptureSDKOptions(),
		@SerializedName("onlineAuthentication")
		val onlineAuthentication: CaptureSDKOptions = CaptureSDKOptions(),
		@SerializedName("unlock")
		val unlock: CaptureSDKOptions = CaptureSDKOptions()
)
