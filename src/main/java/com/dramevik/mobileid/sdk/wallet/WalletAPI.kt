/*
 * Keeps only enrolled credentials from a list.
 */
package com.dramevik.mobileid.sdk.wallet

/**
 * Return all credentials which are fully initialized, thus excluding credentials which require additional credential issuance.
 *
 * @return list of enrolled credentials.
 */
public fun List<Credential>.enrolled(): List<Credential.EnrolledCredential> =
    mapNotNull {
        // as? yields null for other subtypes; mapNotNull drops those and preserves order.
        it as? Credential.EnrolledCredential
    }
