package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.FailureType

/**
 * Lists every exception type; a subtype not mapped here falls to UNKNOWN.
 */
internal fun SdkException.toFailureType(): FailureType =
    when (this) {
        is SdkErrorException -> FailureType.INVALID_SESSION
        is MscFailureException -> FailureType.AUTHENTICATION
        is NoInternetError,
        is CaptureError2001Exception,
        is NativeSdkException,
        is MscException2,
        is CodedException,
        is CaptureError3800Exception -> FailureType.CONNECTION_ISSUE
        is ProviderException -> FailureType.UNKNOWN
        is GenericMscError -> FailureType.BAD_CAPTURE
        is CaptureError1006Exception -> FailureType.INVALID_LICENSE
        else -> FailureType.UNKNOWN
    }
