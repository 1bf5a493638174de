package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

/**
 * This class allows to return result about NFC token renewal
 * to the internal lib components.
 */
public sealed interface NfcRenewTokenResult {
    /**
     * Holds the renewed token for the next scanning attempt.
     */
    public class Success(public val token: String) : NfcRenewTokenResult

    /**
     * Kept apart from Failure so callers can treat missing connectivity differently from other
     * renewal failures.
     */
    public object NoInternetFailure : NfcRenewTokenResult

    public object Failure : NfcRenewTokenResult
}
