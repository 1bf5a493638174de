package com.dramevik.native_

import com.dramevik.common.capturesdk.core.license.ActivationErrorType
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsActivationCountExceededException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsProfileExpiredException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsProfileOrApiKeyNotFoundException

/** Licence activation failed, for the reason given by [type]. */
class ActivationException(message: String, val type: ActivationErrorType) : Exception(message)

/** Turns a licence server failure into an [ActivationException] of the matching type. */
fun LkmsException.toActivationException(): ActivationException =
    ActivationException(
        message ?: "Unknown error.",
        when (this) {
            is LkmsProfileExpiredException -> ActivationErrorType.PROFILE_EXPIRED
            is LkmsActivationCountExceededException -> ActivationErrorType.ACTIVATION_COUNT_EXCEEDED
            is LkmsProfileOrApiKeyNotFoundException -> ActivationErrorType.AUTHENTICATION_ISSUE
            is LkmsNetworkException -> ActivationErrorType.CONNECTION_ISSUE
            else -> ActivationErrorType.UNKNOWN
        }
    )
