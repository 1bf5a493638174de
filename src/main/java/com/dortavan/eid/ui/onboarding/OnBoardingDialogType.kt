/*
 * Outcome of the timeout check: NotNeeded before the first reminder is due, ExtendTime and
 * LastExtendTime while reminders remain, EndedTime once none are left; each carries seconds.
 */
package com.dortavan.eid.ui.onboarding

import java.time.LocalDateTime

internal sealed interface OnBoardingDialogType {
    class NotNeeded(val started: LocalDateTime, val extensionTimeInSeconds: Long) : OnBoardingDialogType
    class ExtendTime(val extensionTimeInSeconds: Long) : OnBoardingDialogType
    class LastExtendTime(val extensionTimeInSeconds: Long) : OnBoardingDialogType
    class EndedTime(val extensionTimeInSeconds: Long) : OnBoardingDialogType
}
