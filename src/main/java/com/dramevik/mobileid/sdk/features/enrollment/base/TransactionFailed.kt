/*
 * Records the global state of a failed transaction; as a data class, it compares equal by that
 * state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.GlobalState

data class TransactionFailed(val state: GlobalState) : EnrollmentError
