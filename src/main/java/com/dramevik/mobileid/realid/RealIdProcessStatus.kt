/*
 * Decides if a user can start Real ID. The status must equal NON_COMPLIANT, ignoring case, and the
 * age must be at least 18, with age worked out from the server timestamp store.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.ui.main.profile.AgeInYearsProvider

internal class RealIdProcessStatus(serverTimestampStore: ServerTimestampStore) {
  companion object {
    private const val IS_18 = 18
    private const val NON_COMPLIANT = "NON_COMPLIANT"
  }

  private val ageInYearsProvider = AgeInYearsProvider(serverTimestampStore)

  /**
   * Null or empty inputs short-circuit to false before any age is computed. For example,
   * "non_compliant" with an age of exactly 18 gives true.
   */
  fun isEligibleForRealId(realId: String?, dateOfBirth: String?) =
      !realId.isNullOrEmpty() && !dateOfBirth.isNullOrEmpty() &&
      isNonCompliant(realId) && isOver18(dateOfBirth)

  private fun isNonCompliant(status: String?) = NON_COMPLIANT.equals(status, ignoreCase = true)
  private fun isOver18(dateOfBirth: String) = ageInYearsProvider.getAgeInYears(dateOfBirth) >= IS_18
}
