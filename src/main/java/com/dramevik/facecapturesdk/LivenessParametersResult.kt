/*
 * Result type of awaitResult: SettingsResult for a successful fetch, CaptureFailure for HTTP or IO
 * errors.
 */
package com.dramevik.facecapturesdk

sealed class LivenessParametersResult
