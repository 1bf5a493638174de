/*
 * Names the key store kinds; only the Android one carries a provider name.
 */
package com.dramevik.mobileid.common.encryption.keystore

sealed class KeyStoreType(val provider: String? = null) {
  object AndroidKeyStore : KeyStoreType("AndroidKeyStore")
  object EncryptedKeyStore : KeyStoreType()
}
