/*
 * Encrypts and decrypts local data with AES-GCM keys held in the Android Keystore, one key per
 * alias derived from the associated data. Each call derives the alias, makes sure that key exists,
 * and then hands the bytes to KeystoreCipher, all on the default dispatcher. The same aad must be
 * given to decrypt as to encrypt, since it both selects the key and is authenticated by GCM.
 */
package com.dramevik.mobileid.sdk.core.security.encryption.datastore

import android.content.Context
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import security.KeyContext
import security.KeyStoreWrapper
import security.SuffixedAlias

internal class AndroidKeystoreDataEncryption(
    context: Context,
    private val aliasGenerator: SuffixedAlias
) : LocalDataEncryptionProtocol {

    private val loggerFactory = MidSdkLoggerFactory()
    private val logger by loggerFactory
    private val keyManager = KeyStoreWrapper(KeyContext(context))

    /**
     * The mutex lives in the companion, so every instance in the process shares one lock rather
     * than each holding its own.
     */
    private companion object {
        // Serializes key existence check and generation across instances
        private val mutex = Mutex()
    }

    /**
     * The key check runs before decryption too, so the keystore is never asked to use an alias
     * with no key behind it.
     */
    override suspend fun decrypt(encrypted: Encrypted, aad: ByteArray): Decrypted =
        withContext(Dispatchers.Default) {
            val keyAlias = aliasGenerator.deriveAlias(aad)
            generateKey(keyAlias)
            logger.d { "Decrypting with keyAlias = $keyAlias" }
            val plain = KeystoreCipher(keyAlias).decrypt(encrypted, aad)
            logger.d { "Decryption completed" }
            Decrypted.DecryptedByteArray(plain)
        }

    override suspend fun encrypt(decrypted: Decrypted, aad: ByteArray): Encrypted =
        withContext(Dispatchers.Default) {
            val keyAlias = aliasGenerator.deriveAlias(aad)
            generateKey(keyAlias)
            // Only the whole-array form can be encrypted; a DecryptedListArray raises
            // IllegalArgumentException after the key has already been ensured.
            if (decrypted is Decrypted.DecryptedByteArray) {
                val cipher = KeystoreCipher(keyAlias)
                    .keystoreAesGcm
                    .encrypt(decrypted.plainData, aad)
                Encrypted(cipher)
            } else {
                throw IllegalArgumentException("Expected input data as single ByteArray, not split into parts")
            }
        }

    /**
     * The existence check and the generation sit in one locked section, so two concurrent callers
     * with the same alias cannot both generate a key.
     */
    private suspend fun generateKey(keyAlias: String) {
        val keyHandle = KeyHandle(keyAlias)
        mutex.withLock {
            if (!keyManager.containsKey(keyHandle)) {
                logger.d { "Encryption key generation (keyAlias = $keyAlias)" }
                keyManager.generateKey(keyHandle)
            }
        }
    }
}
