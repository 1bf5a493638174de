package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareActionRunner
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmission
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmitResult
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.joinSeparatedByNewLine

/**
 * Implementation of the [MrzSubmission]
 *
 * @param navigator The [EnrollmentNavigator] to handle the conflict
 * @param ipvEngine The [IpvEngine] of the MRZ scanner
 * @param networkAwareActionRunner The [NetworkAwareActionRunner] to perform an MRZ submit
 */
class EnrollmentMrzSubmission internal constructor(
    private val navigator: EnrollmentNavigator,
    private val ipvEngine: IpvEngine,
    private val networkAwareActionRunner: NetworkAwareActionRunner,
) : MrzSubmission {

    private val loggerFactory = LoggerFactory()
    private val log by loggerFactory

    override suspend fun submit(lines: List<String>): MrzSubmitResult {
        log.trace { "submit()" }
        return when (
            networkAwareActionRunner.run {
                // An engine Error is rethrown inside the runner, so the runner decides whether it
                // counts as a network failure or a general failure. Both step branches
                // navigate and then end the block normally, so the caller still receives SUCCESS.
                when (val submitResult = ipvEngine.submitMrz(lines)) {
                    is RegistrationEvent.ErrorEvent -> throw submitResult.exception
                    is RegistrationEvent.StepEvent -> {
                        log.d("Navigate to destination ${submitResult.uiEnrollmentStep}")
                        navigator.navigate(submitResult.uiEnrollmentStep)
                    }
                    is RegistrationEvent.StepDataEvent -> navigator.navigate(submitResult.uiEnrollmentStep)
                }
            }
        ) {
            is NetworkAwareResult.Success -> {
                log.d("Successfully submitted MRZ")
                MrzSubmitResult.SUCCESS
            }
            // Written as a value match rather than "is" because this case is matched as a single
            // instance.
            NetworkAwareResult.NetworkFailure -> {
                log.d("Failed submit MRZ because of network")
                MrzSubmitResult.NETWORK_FAILURE
            }
            is NetworkAwareResult.Failure -> {
                log.d("Failed submit MRZ")
                MrzSubmitResult.FAILURE
            }
        }
    }
}
