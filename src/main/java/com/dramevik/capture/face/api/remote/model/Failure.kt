/*
 * CaptureResult branch that carries the Error describing why the capture failed.
 */
package com.dramevik.capture.face.api.remote.model

import com.dramevik.capture.face.api.model.Error

class Failure(val error: Error) : CaptureResult()
