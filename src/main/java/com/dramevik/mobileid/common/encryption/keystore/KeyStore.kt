package com.dramevik.mobileid.common.encryption.keystore

import com.dramevik.mobileid.common.encryption.X509
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateEncodingException
import java.security.spec.InvalidKeySpecException

/**
 * Store private and public keys in an interface manner.
 */
interface KeyStore {
    /**
     * Save private key and corresponding public key.
     * @param alias alias used to store the keypair
     * @param privateKey private key to be stored
     * @param publicKey public key to be stored
     */
    fun store(alias: String, privateKey: PrivateKey, publicKey: PublicKey): Boolean

    /**
     * Save private key and public key certificate (as defined by X509 standard).
     * @param alias alias used to store the keypair
     * @param privateKey private key to be stored
     * @param x509 X509 certificate
     */
    @Throws(CertificateEncodingException::class)
    fun store(alias: String, privateKey: PrivateKey, x509: X509): Boolean

    /**
     * Get the keys pair for the specified alias if they exist.
     */
    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        InvalidKeySpecException::class
    )
    fun keyPair(alias: String): KeyPair

    /**
     * Clear any existing private key and corresponding public key.
     */
    @Throws(KeyStoreException::class)
    fun clear(alias: String)

    /**
     * Whether keys information exists in the key store or not.
     */
    @Throws(KeyStoreException::class)
    fun exists(alias: String): Boolean
}
