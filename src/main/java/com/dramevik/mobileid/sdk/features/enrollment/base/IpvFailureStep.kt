package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.State

internal class IpvFailureStep internal constructor(
    val nfcSessionId: String,
    val state: State?,
    val errors: List<String>,
) : UiEnrollmentStep()
