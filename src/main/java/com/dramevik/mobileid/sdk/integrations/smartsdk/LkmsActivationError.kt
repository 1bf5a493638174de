package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.common.capturesdk.core.license.ActivationErrorType

enum class LkmsActivationError(val value: Int) {
    PROFILE_EXPIRED(70100),
    ACTIVATION_COUNT_EXCEEDED(70101),
    AUTHENTICATION_ISSUE(70102),
    CONNECTION_ISSUE(70103),
    UNKNOWN(70104);

    companion object {
        fun toLkmsActivationError(type: ActivationErrorType): LkmsActivationError = LkmsActivationError.valueOf(type.name)
    }
}
