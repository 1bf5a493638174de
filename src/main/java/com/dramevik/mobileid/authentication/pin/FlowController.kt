/*
 * Suspending entry points to proceed with, resume or restart the PIN flow.
 */
package com.dramevik.mobileid.authentication.pin

interface FlowController {
    suspend fun proceedPinFlow()
    suspend fun resumePinFlow()
    suspend fun restartPinFlow()
}
