package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import com.dramevik.mobileid.sdk.core.config.Settings

/**
 * The step providers of an enrollment: the built-in ones and one for each integrator step, each
 * known by the expected data name it handles. A response becomes the step of the highest priority
 * provider among those its expected data names (the first of them on a tie); a response that
 * expects nothing known becomes the errors it reports.
 */
class EnrollmentFlowSteps(settings: Settings, integratorSteps: Set<CustomExpectedData>) {

    private val defaultProvider = DefaultStepProvider()

    private val providers: Map<String, EnrollmentStepProvider> = (listOf(
        LkmsActivationStep(settings.environment.lkms),
        DocAuthStep(),
        EmailInfoStepProvider(),
        EndRegistrationStepProvider(),
        FaceMatchingStepProvider(),
        GenericOtpStepProvider(),
        LivenessMetadataMatchingFactory(),
        LivenessSessionCreationStep(),
        MobileIdIssuanceStep(),
        NfcPhaseMapper(),
        PhoneInfoStepProvider(),
        PhoneOtpStepFactory(),
        SelfieMatchingStepProvider(),
    ) + integratorSteps.map { step ->
        object : EnrollmentStepProvider {
            override val name = step.key
            override val priority = step.priority
            override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase =
                ExpectedDataStep(step.key)
        }
    }).associateBy { it.name }

    fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        val provider = lastResponse.status.expectedData.orEmpty()
            .mapNotNull { providers[it] }
            .maxByOrNull { it.priority }
            ?: defaultProvider
        return provider.toEnrollmentStep(lastResponse)
    }
}
