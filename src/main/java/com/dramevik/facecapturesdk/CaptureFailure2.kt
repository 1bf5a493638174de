package com.dramevik.facecapturesdk

/** Result carrying an [SdkError]. */
class CaptureFailure2(val error: SdkError) : LivenessParametersResult()
