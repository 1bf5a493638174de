package com.dramevik.mobileid.sdk.features.enrollment.base

internal data class IpvFailure(val ipvErrors: List<EnrollmentError>) : SubmissionResult() {
    override fun toString(): String = "Failure(ipvErrors=$ipvErrors)"
}
