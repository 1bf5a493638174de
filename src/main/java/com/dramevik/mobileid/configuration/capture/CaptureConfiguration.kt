/*
 * Exposes the liveness options that MidConfigurationProvider converts into SDK capture settings.
 */
package com.dramevik.mobileid.configuration.capture

interface CaptureConfiguration {
	val configuration: CaptureSDKConfiguration
}
