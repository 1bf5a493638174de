package com.dramevik.android.iso18013.security.util

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.SimpleValue
import com.dramevik.android.iso18013.security.DerIntegerCodec
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.Taggable
import com.dramevik.android.iso18013.security.common.decodeCborList
import com.dramevik.android.iso18013.security.common.encodeCbor
import com.dramevik.android.iso18013.security.common.tagAsEmbeddedCbor
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.model.SigningAlgorithm
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.ECPrivateKey
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DLSequence
import org.bouncycastle.util.BigIntegers

/**
 * Signature helpers: both sides exchange fixed-size raw r||s signatures unless isRaw is set, while
 * the JCA Signature API works with DER.
 */
internal object SigningUtils : Taggable {

    internal fun buildSigStructure(
        payload: ByteArray,
        algorithm: ByteArray,
        external_add: ByteArray = byteArrayOf(),
    ): ByteArray {
        // Four-element array: the "Signature1" context string, the algorithm bytes, the external
        // data (empty by default) and the payload. The bytes to sign are the CBOR encoding of this
        // array.
        return CborBuilder().addArray()
            .add("Signature1")
            .add(algorithm)
            .add(external_add)
            .add(payload)
            .end()
            .build().first().encodeCbor()
    }

    /**
     * DeviceAuthenticationBytes = tag24(["DeviceAuthentication", SessionTranscript, DocType,
     * DeviceNameSpacesBytes]); the callers hand in DeviceNameSpacesBytes already encoded as tag24.
     */
    internal fun calculateDeviceAuth(
        docType: String,
        deviceNamespaces: ByteArray?,
        sessionTranscriptBytes: ByteArray?,
    ): ByteArray {
        val sessionTranscript = sessionTranscriptBytes?.decodeCborList()?.firstOrNull() ?: SimpleValue.NULL
        val deviceAuthentication = CborBuilder().addArray()
            .add("DeviceAuthentication")
            .add(sessionTranscript)
            .add(docType)
            .add(deviceNamespaces?.decodeCborList()?.firstOrNull() ?: SimpleValue.NULL)
            .end()
            .build().first().encodeCbor()
        return deviceAuthentication.tagAsEmbeddedCbor().encodeCbor()
    }

    /**
     * Signs the Sig_structure with the key and returns the COSE_Sign1 array [protected header,
     * empty unprotected map, payload, signature]; null without a key or when signing fails.
     */
    internal fun signWithPrivateKey(
        sigStructure: ByteArray,
        protectedHeader: ByteArray,
        ecPrivateKey: ECPrivateKey?,
    ): ByteArray? {
        val key = ecPrivateKey ?: return null
        val signature = generateSignature(sigStructure, protectedHeader, key) ?: return null
        // The payload is the fourth element of the Sig_structure.
        val payload = (sigStructure.decodeCborList().first() as Array).dataItems[3]
        return CborBuilder().addArray()
            .add(protectedHeader)
            .addMap().end()
            .add(payload)
            .add(signature)
            .end()
            .build().first().encodeCbor()
    }

    // Takes r and s out of the DER sequence, each as its unsigned value in the algorithm's fixed size.
    @JvmStatic
    internal fun convertDerToRaw(
        asn1: ByteArray,
        algorithm: Int,
    ): ByteArray {
        val asn1InputStream = ASN1InputStream(asn1)
        val seq = asn1InputStream.readObject() as DLSequence
        // Only the first two elements, r and s, are read. A value shorter than the size gets zeros
        // in front, as the raw form wants.
        val size = when (algorithm) { 2 -> 48; 3 -> 66; else -> 32 }
        val (r, s) = seq.take(2).map { BigIntegers.asUnsignedByteArray(size, ASN1Integer.getInstance(it).positiveValue) }
        // Output is r followed by s.
        val sig = r + s
        // The stream is closed only on success. If the cast or the conversion throws, this line is
        // skipped.
        asn1InputStream.close()
        return sig
    }

    /**
     * Codes match the sizes of convertDerToRaw: 1 gives 32-byte, 2 gives 48-byte and 3 gives
     * 66-byte components. Any other algorithm falls into the 32-byte case.
     */
    internal fun getAlgorithmCode(algorithm: SigningAlgorithm) =
        when (algorithm) {
            SigningAlgorithm.SHA384_WITH_ECDSA -> 2
            SigningAlgorithm.SHA512_WITH_ECDSA -> 3
            else -> 1 // default to SHA256 alg 1
        }

    internal fun generateSignature(
        payload: ByteArray,
        signAlgoCBOR: ByteArray,
        key: PrivateKey?,
        isRaw: Boolean = false,
    ): ByteArray? {
        var signature: ByteArray?

        try {
            val algorithm = SigningAlgorithm.fromCbor(signAlgoCBOR)
            val algorithmCode = getAlgorithmCode(algorithm)
            val sig =
                algorithm.provider?.let {
                    Signature.getInstance(algorithm.algoName, it)
                } ?: Signature.getInstance(algorithm.algoName)
            sig.initSign(key)
            signature = signData(algorithmCode, sig, payload, isRaw)
        } catch (e: Exception) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                "generateSignature=failed:${e.message}",
                "SigningUtils",
            )
            signature = null
        }
        return signature
    }

    internal fun verifySignature(
        signAlgoCBOR: ByteArray,
        key: PublicKey?,
        payload: ByteArray,
        signature: ByteArray?,
        isRaw: Boolean = false,
    ): Boolean {
        // Unlike generateSignature, exceptions here, such as an unknown algorithm or key errors,
        // reach the caller.
        var modifiedSig = signature
        val algorithm = SigningAlgorithm.fromCbor(signAlgoCBOR)
        val verifier =
            algorithm.provider?.let {
                Signature.getInstance(algorithm.algoName, it)
            } ?: Signature.getInstance(algorithm.algoName)
        verifier.initVerify(key)
        verifier.update(payload)

        if (!isRaw) { // converting raw signature into DER encoded signature.
            if (modifiedSig != null) {
                // The raw signature is split in half: the first half becomes r and the second half
                // becomes s. Odd lengths put the extra byte into s.
                val indexCutOff = modifiedSig.size / 2
                val first = modifiedSig.copyOfRange(0, indexCutOff)
                val second = modifiedSig.copyOfRange(indexCutOff, modifiedSig.size)
                val integers =
                    DerIntegerCodec.concatenate(
                        arrayListOf(DerIntegerCodec.encodeInteger(first), DerIntegerCodec.encodeInteger(second)),
                    )
                val length = integers.size
                val lengthBytes =
                    if (length <= 127) {
                        byteArrayOf(length.toByte())
                    } else {
                        if (length >= 256) {
                            throw Exception("Error in ASN1.GetLength")
                        }
                        byteArrayOf(0x81.toByte(), length.toByte())
                    }
                modifiedSig = DerIntegerCodec.concatenate(arrayListOf(DerIntegerCodec.SEQUENCE_TAG, lengthBytes, integers))
            }
        }
        // A null signature is passed straight to verify.
        return verifier.verify(modifiedSig)
    }

    internal fun signData(
        algorithmCode: Int,
        signature: Signature,
        payload: ByteArray,
        isRaw: Boolean,
    ): ByteArray? {
        var sig: ByteArray?
        try {
            signature.update(payload)
            sig = signature.sign()

            // Checks if the raw signature is expected, converts to raw if necessary.
            if (!isRaw) {
                sig = convertDerToRaw(sig, algorithmCode)
            }
        } catch (e: Exception) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                "generateSignature=failed:${e.message}",
                "SigningUtils",
            )
            sig = null
        }
        return sig
    }
}
