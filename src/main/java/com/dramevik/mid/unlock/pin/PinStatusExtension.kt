/*
 * Provides predicates and accessors over PinFlowStatus, PinException and PinVerificationAttempts,
 * which PinExceptionConverter uses to classify failures. Status checks test Locked against
 * Unlocked, and exception checks look only at the type of the exception's cause. Attempt checks
 * split Limited counts around a threshold of one.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinInvalidException
import com.dramevik.mobileid.authentication.pin.PinNotMatchRequirementsException
import com.dramevik.mobileid.authentication.pin.PinValuesNotMatchException
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException
import com.dramevik.mobileid.authentication.pin.UnableToFetchServerTimeException

private const val ONE_ATTEMPT = 1

/**
 * Returns null for anything not Locked, so callers can chain with ?.
 */
internal fun PinFlowStatus.locked() = this as? PinFlowStatus.Locked

/**
 * Null when the lock has any other cause, such as missing server time.
 */
internal fun PinFlowStatus.Locked.blocked() =
    this.exception.cause as? PinVerificationBlockedException

internal fun PinFlowStatus.isOneAttempt() =
    this is PinFlowStatus.Unlocked && pinVerificationAttempts.isLimitedAndHasOneAttempt()

/**
 * Unlimited counts as more attempts. Limited with count 0 satisfies neither this check nor
 * isOneAttempt.
 */
internal fun PinFlowStatus.isMoreAttempts() =
    this is PinFlowStatus.Unlocked &&
        (pinVerificationAttempts.isUnlimited() || pinVerificationAttempts.isLimitedButHasMoreAttempts())

/**
 * The receiver is nullable, and null yields false.
 */
internal fun PinFlowStatus?.isUnlockAvailable() =
    this is PinFlowStatus.Unlocked

internal fun PinFlowStatus.isLocked() =
    this is PinFlowStatus.Locked

internal val PinFlowStatus.Locked.isOnline: Boolean
    get() = isOnline(exception)

/**
 * A null exception or null cause counts as online. Only UnableToFetchServerTimeException means
 * offline.
 */
internal fun isOnline(exception: PinException?) =
    exception?.cause !is UnableToFetchServerTimeException

/**
 * Null when the lock is not blocked. For example, next 90_000 and now 30_000 give 60_000, which
 * turns negative once that time passes.
 */
internal fun PinFlowStatus.Locked.getPinRemainingMillis(currentTimeMillis: Long) =
    blocked()?.let { it.nextAttemptTime - currentTimeMillis }

internal fun PinException.isPinInvalid() =
    cause is PinInvalidException

internal fun PinException.isPinValuesNotMatch() =
    cause is PinValuesNotMatchException

internal fun PinException.isPinNotSecure() =
    cause is PinNotMatchRequirementsException

internal fun PinVerificationAttempts.isUnlimited() = this is PinVerificationAttempts.Unlimited

internal fun PinVerificationAttempts.isLimitedAndHasOneAttempt() =
    this is PinVerificationAttempts.Limited && count == ONE_ATTEMPT

internal fun PinVerificationAttempts.isLimitedButHasMoreAttempts() =
    this is PinVerificationAttempts.Limited && count > ONE_ATTEMPT
