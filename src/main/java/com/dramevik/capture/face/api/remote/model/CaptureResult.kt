/*
 * Sealed root of capture outcomes; a when over it needs only the Success and Failure branches.
 */
package com.dramevik.capture.face.api.remote.model

sealed class CaptureResult
