package com.dramevik.facecapturesdk

/** Result carrying an [SdkError]. */
class CaptureFailure(val error: SdkError) : LivenessParametersResult()
