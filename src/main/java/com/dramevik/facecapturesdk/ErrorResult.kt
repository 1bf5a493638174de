package com.dramevik.facecapturesdk

internal class ErrorResult(val error: SdkError) : FaceResult()
