/*
 * Declares a sender that restates three registration callbacks from CelebrationConfig as abstract
 * and adds an integer-coded failure event.
 */
package com.dramevik.mobileid.enrollment.base.events

import com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig

internal interface EventSender : CelebrationConfig {

    override fun registrationFailureCommand(code: Int?, message: String?)

    override fun registrationStart()

    override fun registrationSuccessCommand()

    fun sendFailureEvent(errorCode: Int)
}
