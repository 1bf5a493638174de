package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcReaderError

/**
 * Nfc error
 *
 * @property errorCode
 * Error code of this error
 *
 */
public sealed class NfcError(public val errorCode: String) {

    /**
     * Special error and associated code (6038000)
     * in case nothing else match this error
     */
    public object Other : NfcError("6038000")

    /**
     * Special error thrown when enrollment connection cannot be initialized (6038005)
     */
    public object ConnectionIssue : NfcError("6038005")

    /**
     * Special error and associated code (6038001)
     * in case the Nfc pull status max number of attempts has been exceeded
     */
    public object NfcMaxPullStatusAttempts : NfcError("6038001")

    /**
     * Special error and associated code (6038002)
     * in case the Nfc Enrollment Request was called more times
     * than the configured maximum
     */
    public object RequestsLimitExceeded : NfcError(errorCode = "6038002")

    /**
     * Special error and associated code (6038003)
     * in case nfc locations could not be found
     */
    public object NfcLocationsNotFound : NfcError(errorCode = "6038003")

    /**
     * Special error and associated code (6038004)
     * in case we could not find MRZ fields
     */
    public object EmptyMrzLines : NfcError(errorCode = "6038004")

    /**
     * Nfc reader error
     *
     * @property nfcReaderError
     * [NfcReaderError] mapped to the resulting code
     */
    public class NfcReader(
        public val nfcReaderError: NfcReaderError
    ) : NfcError(errorCode = nfcReaderError.code.toString())

    /**
     * Mrz step with error
     *
     * @param errorCode
     * Error code received from IPV process step
     *
     */
    public class MrzStepWithError(
        errorCode: List<String>
    ) : NfcError(errorCode = "60380" + errorCode.first())

    /**
     * Ipv error
     *
     * @param errorCode
     * Error code received from IPV process step
     *
     */
    public class IpvError(
        errorCode: List<String>
    ) : NfcError(errorCode = "60380" + errorCode.first())

    /**
     * Accessibility additional try
     *
     * @param errorCode
     * Error code received from Accessibility process step
     *
     */
    public class AccessibilityAdditionalTry(
        errorCode: String
    ) : NfcError(errorCode = errorCode)

    /**
     * Matches the code of Other, so a fallback built from this constant and Other report the same
     * value. MrzStepWithError and IpvError use only the first list entry after the "60380" prefix,
     * and throw on an empty list.
     */
    public companion object {
         /**
          * Keep equal to the string passed to Other; the two are separate literals and nothing
          * ties them together.
          */
         public const val DEFAULT_ERROR_CODE: String = "6038000"
    }
}
