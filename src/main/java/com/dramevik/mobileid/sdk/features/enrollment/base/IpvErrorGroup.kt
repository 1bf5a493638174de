package com.dramevik.mobileid.sdk.features.enrollment.base

data class IpvErrorGroup(val ipvErrors: List<EnrollmentError>) : SubmissionResult(0) {
    override fun toString(): String = "Error(ipvErrors=$ipvErrors)"
}
