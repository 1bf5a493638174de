package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

/**
 * This class allows to return result about NFC scanning process
 * to the internal lib components.
 */
public sealed interface NfcInfrastructureResult {
    /**
     * Carries no data; callers only branch on the type.
     */
    public object Success : NfcInfrastructureResult

    /**
     * Wraps the NfcError whose errorCode is reported upward.
     */
    public class Failure(public val error: NfcError) : NfcInfrastructureResult
}
