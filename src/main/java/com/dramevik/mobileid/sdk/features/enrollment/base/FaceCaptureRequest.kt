package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent

class FaceCaptureRequest(
  val faceCaptureMode: ConfigSource,
  val faceCaptureIntent: Intent
)
