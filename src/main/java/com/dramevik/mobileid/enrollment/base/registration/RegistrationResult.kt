/*
 * Registration service result: Idle, or Failure2 wrapping an Exception.
 */
package com.dramevik.mobileid.enrollment.base.registration

/**
 * Service result.
 */
sealed class RegistrationResult {
    object Idle: RegistrationResult()
    class Failure2(val exception: Exception): RegistrationResult()
}
