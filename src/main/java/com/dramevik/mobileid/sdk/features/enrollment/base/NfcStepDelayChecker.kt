package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.State
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage

import kotlinx.coroutines.delay

internal class NfcStepDelayChecker(
  private val storage: NfcEnrollmentStorage,
) {

  private val log by LoggerFactory()

  suspend fun awaitStepAllowed(
    step: IpvFailureStep,
    policy: RetryPolicy,
  ): CaptureStep {

    return when {
      step.errors.isNotEmpty() -> CaptureStep.CodesStep(step.errors)

      step.state != State.NOT_SET -> {
        storage.clearIpvStepAttempts()
        CaptureStep.DoneStep
      }

      else -> {
        log.d { "Handling NFC step delay (nextStep = $step) wait for proper next step." }

        delay(policy.delayMillis)
        storage.incrementCheckRemoteStep()

        if (storage.getCheckIpvStepAttempts() >= policy.maxRetries) {
          log
          CaptureStep.StartStep
        } else CaptureStep.ReviewStep
      }
    }
  }
}
