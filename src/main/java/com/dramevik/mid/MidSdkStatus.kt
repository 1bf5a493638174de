package com.dramevik.mid

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.MidSdkProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.MobileIdStatus

class MidSdkStatus(
  private val midSdkProvider: MidSdkProvider,
  private val credentialsProvider: CredentialsProvider,
  private val emptyWalletStatus: EmptyWalletStatus,
  private val midAppStatusCache: MidAppStatusCache
) {

  private val log: Logger by LoggerFactory()

  suspend fun status(): MidAppStatus {
    return midAppStatusCache.get() ?: status(midSdkProvider.mobileIdSdk().status())
  }

  suspend fun save(status: MidAppStatus) {
    midAppStatusCache.save(status)
  }

  suspend fun status(status: MobileIdStatus): MidAppStatus {
    log.d("-> $status")
    return when (status) {
      MobileIdStatus.ACTIVE -> getActiveStatus()
      MobileIdStatus.UPGRADE_REQUIRED -> MidAppStatus.UPGRADE_REQUIRED
    }
  }

  @JvmName("isAppStatusLocked")
  suspend fun isAppStatusLocked() = status() == MidAppStatus.LOCKED

  @JvmName("isAppStatusPending")
  suspend fun isAppStatusPending() = status() == MidAppStatus.PENDING

  @JvmName("isEmptyWallet")
  suspend fun isEmptyWallet() : Boolean = status() == MidAppStatus.EMPTY_WALLET


  private suspend fun getActiveStatus(): MidAppStatus {
    val enrollment = midSdkProvider.mobileIdSdk().enrollment
    return if (enrollment.canResume()) {
      getEnrollmentInProgressStatus()
    } else {
      when {
        credentialsProvider.isEmpty() -> emptyWalletStatus.status()
        credentialsProvider.isAllCredentialsPending() -> MidAppStatus.PENDING
        credentialsProvider.isAllCredentialsLocked() -> MidAppStatus.LOCKED
        else -> MidAppStatus.ACTIVE
      }
    }
  }

  private suspend fun getEnrollmentInProgressStatus(): MidAppStatus {
    return if (credentialsProvider.isEmpty()) {
      MidAppStatus.FIRST_ENROLLMENT_IN_PROGRESS
    } else {
      MidAppStatus.NEXT_ENROLLMENT_IN_PROGRESS
    }
  }

}
