package com.dramevik.mobileid.sdk.core.security.keystore

import android.content.Context
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import java.security.cert.Certificate
import security.AndroidKeyStoreWrapper
import security.KeyStoreProvider

/**
 * Truststore keystore interface.
 */
internal class Truststore(private val androidKeyStore: AndroidKeyStoreWrapper) {

    /**
     * Verify whether a key handle is available in the keystore.
     */
    fun contains(keyHandle: KeyHandle): Boolean {
        return androidKeyStore.contains(keyHandle)
    }

    /**
     * Store a new certificate chain identifiable with the provided handle.
     */
    fun setCertificates(certificateHandle: KeyHandle, certificates: List<Certificate>) {
        androidKeyStore.ensureAvailable(certificateHandle, deviceBound = false)
        val privateKey = androidKeyStore.keyStore.getKey(certificateHandle.value, null)
        androidKeyStore.keyStore.setKeyEntry(
            certificateHandle.value,
            privateKey,
            null,
            certificates.toTypedArray()
        )
    }

    /**
     * Remove a certificate identifiable with the provided handle.
     */
    fun removeCertificate(keyHandle: KeyHandle) {
        androidKeyStore.keyStore.deleteEntry(keyHandle.value)
    }

    fun removeCertificates() {
        androidKeyStore.deleteEntries("truststore")
    }

    /**
     * Restore a certificate chain using the provided handle.
     */
    fun certificates(certificateHandle: KeyHandle): List<Certificate> {
        if (!androidKeyStore.contains(certificateHandle)) throw KeyNotFoundException(certificateHandle)
        return androidKeyStore.keyStore.getCertificateChain(certificateHandle.value).toList()
    }

    /**
     * Generate a new key handle to use during certificate storage.
     */
    fun generateKeyHandle(): KeyHandle {
        return KeyHandle.random("truststore")
    }
    companion object {
        fun create(context: Context) = Truststore(
            AndroidKeyStoreWrapper(
                KeyStoreProvider(context)
            )
        )
    }
}
