package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.RegistrationStep
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class DocAuthStep : EnrollmentStepProvider {

  override val name: String = "DOC_AUTH"

  override val priority: Int = 0

  override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase =
    RegistrationStep.DoneStep()

}
