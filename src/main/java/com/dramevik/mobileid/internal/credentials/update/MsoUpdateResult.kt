/*
 * Outcome of an MSO update: either it was updated, or it had not yet expired.
 */
package com.dramevik.mobileid.internal.credentials.update

internal sealed class MsoUpdateResult {
    object Updated: MsoUpdateResult()
    object NotExpired: MsoUpdateResult()
}
