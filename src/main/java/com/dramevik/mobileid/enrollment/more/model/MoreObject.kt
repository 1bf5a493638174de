/*
 * Models menu entries as singletons, each pairing a string-resource title with a color resource;
 * all() returns them in a fixed order with CancelEnrollment last. Seven entries use black, and
 * CancelEnrollment uses the error accent.
 */
package com.dramevik.mobileid.enrollment.more.model

import com.dramevik.mobileid.sdk.features.enrollment.R

sealed class MoreObject(
  var title: Int,
  var colorResId: Int = BLACK
) {

  object Help : MoreObject(
    R.string.mid_sdk_action_help,
    android.R.color.black
  )

  object Faq : MoreObject(
    R.string.mid_sdk_action_faq,
    android.R.color.black
  )

  object Feedback : MoreObject(
    R.string.mid_sdk_action_feedback,
    android.R.color.black
  )

  object About : MoreObject(
    R.string.mid_sdk_action_about,
    android.R.color.black
  )

  object Terms : MoreObject(
    R.string.mid_sdk_action_tac,
    android.R.color.black
  )

  object PrivacyPolicy : MoreObject(
    R.string.mid_sdk_privacy_policy,
    android.R.color.black
  )

  object Accessibility : MoreObject(
    R.string.mid_sdk_action_accessibility,
    android.R.color.black
  )

  object CancelEnrollment : MoreObject(
    R.string.mid_sdk_cancel_enrollment_title,
    RED
  )

  companion object {
    const val BLACK = android.R.color.black

    /**
     * JvmField exposes RED to Java as a plain static field.
     */
    @JvmField
    val RED: Int = R.color.accent_error

    fun all(): List<MoreObject> {
      return listOf(
        Help,
        Faq,
        Feedback,
        About,
        Terms,
        PrivacyPolicy,
        Accessibility,
        CancelEnrollment
      )
    }
  }
}
