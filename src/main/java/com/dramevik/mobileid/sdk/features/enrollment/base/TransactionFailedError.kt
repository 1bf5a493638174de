package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.GlobalState

/**
 * The IPV transaction ended in a failed global [state]; a KO state fails the whole enrollment.
 */
class TransactionFailedError(val state: GlobalState) : EnrollmentError
