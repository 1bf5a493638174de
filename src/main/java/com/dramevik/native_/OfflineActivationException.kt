package com.dramevik.native_

import com.dramevik.common.capturesdk.core.license.offline.OfflineActivationErrorType

/** Offline licence activation failed, for the reason given by [errorType]. */
class OfflineActivationException(message: String, val errorType: OfflineActivationErrorType) : Exception(message)
