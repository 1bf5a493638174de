/*
 * Extends the enrollment registrar, keeping its three callbacks abstract, and adds a failure event
 * that takes a non-null code.
 */
package com.dramevik.mobileid.enrollment.events

import enrollment.EnrollmentRegistrar

interface EventSender : EnrollmentRegistrar {
  override fun registrationFailureCommand(errorCode: Int?, message: String?)

  override fun registrationStart()

  override fun registrationSuccessCommand()

  fun sendFailureEvent(errorCode: Int)
}
