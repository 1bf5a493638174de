package com.dramevik.mobileid.enrollment.base.registration

import android.os.Bundle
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
class EnrollmentMrzSubmission(
    private val navigator: EnrollmentNavigator,
    private val ipvEngine: IpvEngine,
    private val networkAwareActionRunner: NetworkAwareActionRunner,
) : MrzSubmission {

    private val loggerFactory = LoggerFactory()
    private val log by loggerFactory

    override suspend fun submit(lines: List<String>): MrzSubmitResult {
        log.trace()
        return when (
            networkAwareActionRunner.run {
                // An engine Error is rethrown inside the runner, so the runner decides whether it
                // counts as a network failure or a general failure. Both conflict branches
                // navigate and then end the block normally, so the caller still receives SUCCESS.
                when (val submitResult = ipvEngine.submitMrz(lines)) {
                    is IpvSubmitResult.Error -> throw submitResult.exception
                    is IpvSubmitResult.Conflict -> {
                        log.d("Navigate to destination ${submitResult.destination}")
                        navigator.navigate(submitResult.destination)
                    }
                    is IpvSubmitResult.ConflictWithArgs -> {
                        navigator.navigate(
                            submitResult.destination,
                            Bundle().apply {
                                // The scanned lines are joined with newlines under the "MrzLines"
                                // key, so the destination must read that key to get them back. For
                                // example, two lines become a single string with one newline
                                // between them.
                                putString(
                                    "MrzLines",
                                    joinSeparatedByNewLine(lines)
                                )
                            }
                        )
                    }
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
