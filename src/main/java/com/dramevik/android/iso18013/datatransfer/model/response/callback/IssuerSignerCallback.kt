package com.dramevik.android.iso18013.datatransfer.model.response.callback

import com.dramevik.android.iso18013.datatransfer.model.DigestAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerNameSpace
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSigned

/**
 * Interface to provide callback to process issuer signed including issuer signing and value digest calculation.
 */
interface IssuerSignerCallback {
    /**
     * Callback for providing the signature to transmitter (aka Issuer).
     */
    fun doSign(authStructure: ByteArray, docType: String): IssuerSigned.IssuerAuthSigned

    /**
     * Callback for Calculating the Value Digests for the data elements selected by receiver (aka Verifier).
     */
    fun calculateValueDigests(
        digestAlgorithm: String = DigestAlgorithm.DEFAULT.algoName,
        nameSpaces: Collection<IssuerNameSpace>
    ): IssuerSigned.ValueDigests
}
