package com.dramevik.mobileid.sdk.wallet

/**
 * Result of the additional credential issuance.
 */
public sealed interface IssuingResult {
    /**
     * Possible failure of the additional credential issuance.
     *
     * @property message short reason message.
     */
    public class Failure(
        public val message: String
    ) : IssuingResult

    /**
     * Additional credential has been successfully issued.
     */
    public data object Success : IssuingResult
}
