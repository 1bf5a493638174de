package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.FailureType

/**
 * Exhaustive over the exception types, so a new subtype fails compilation until it is mapped here.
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
        is MscErrorException -> FailureType.BAD_CAPTURE
        is GenericMscError -> FailureType.BAD_CAPTURE
        is CaptureError1006Exception -> FailureType.INVALID_LICENSE
    }
