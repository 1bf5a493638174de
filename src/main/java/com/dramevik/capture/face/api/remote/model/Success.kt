/*
 * CaptureResult branch that carries the captured FaceImage.
 */
package com.dramevik.capture.face.api.remote.model

import com.dramevik.capture.face.api.model.FaceImage

class Success(val faceImage: FaceImage) : CaptureResult()
