/*
 * Signals a missing network, carrying code 10100, which ErrorCode classifies as
 * GENERAL_CONNECTIVITY_ERRORS.
 */
package com.dramevik.mid.error.exception

import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodes

/**
 * Network availability error while initiating request.
 *
 */
class NetworkUnavailableException : Exception() {

    val errorCode: ErrorCode = ErrorCode(ErrorCodes.System_Network_NoConnectivity)
}
