package com.dramevik.mobileid.sdk.features.enrollment.base

internal data class IpvFailure(val ipvErrors: List<EnrollmentError>) : ErrorBase() {
    override fun toString(): String = "Failure(ipvErrors=$ipvErrors)"
}
