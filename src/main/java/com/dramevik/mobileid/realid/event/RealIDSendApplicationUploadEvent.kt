/*
 * Carries the phase string and transaction id that the upload sender puts into its event.
 */
package com.dramevik.mobileid.realid.event

class RealIDSendApplicationUploadEvent(
    val phase: String,
    val transactionId: String
)
