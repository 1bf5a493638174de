/*
 * Copies the private key stored under the auth alias in the old store into the new store under the
 * gluu alias. The key is paired with a certificate built from the old public key.
 */
package com.dramevik.mobileid.common.encryption.keystorage

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.encryption.keystore.KeyStore
import com.dramevik.mobileid.common.log.LoggerFactory

class U2FKeyMigration(
    private val oldKeyStore: KeyStore,
    private val keyStore: KeyStore
) : KeyMigration() {

  private val log: Logger by LoggerFactory()

  private val authKeyAlias = KeyType.auth.value

  private val gluuKeyAlias = KeyType.gluu.value

  override fun isNeeded(): Boolean {
    // Returns false once the gluu entry exists, so a repeated migration is skipped even if the old
    // key is still present.
    return oldKeyStore.exists(authKeyAlias) && !keyStore.exists(gluuKeyAlias)
  }

  override fun apply(): Boolean {
    log.d("apply")

    val oldKeyPair = oldKeyStore.keyPair(authKeyAlias)

    val certificate = prepareX509Certificate(oldKeyPair.public)

    return keyStore.store(gluuKeyAlias, oldKeyPair.private, certificate)
  }
}
