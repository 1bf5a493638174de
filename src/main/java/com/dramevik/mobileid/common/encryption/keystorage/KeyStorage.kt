/*
 * Hands out key pairs per KeyType under one instance-wide alias, creating each pair on first
 * request. Each type picks its backing KeyStore from the cache through its key spec. The entry
 * name joins the type value, SEPARATOR and the alias, so the same type under different aliases
 * gets separate entries.
 */
package com.dramevik.mobileid.common.encryption.keystorage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.encryption.keys.KeyPairGenerator
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.encryption.keystore.KeyStore
import com.dramevik.mobileid.common.log.LoggerFactory
import java.security.KeyPair

abstract class KeyStorage(private val cache: Cache, private val alias: String) {

  private val log: Logger by LoggerFactory()

  fun keyPair(type: KeyType): KeyPair {
    log.d("keyPair: ${type.value}, $alias (${type.keySpec::class.java.simpleName})")

    val keyStore = getKeyStore(type)

    val typeWithAlias = getTypeWithAlias(type)

    // A pair is generated only when the entry is missing, so repeated calls return the same stored
    // pair. The result is always read back from the store, never taken straight from the
    // generator.
    if (!keyStore.exists(typeWithAlias)) {
      log.d("generate: ${type.value}, $alias, (${type.keySpec::class.java.simpleName})")

      val generatedKeyPair = KeyPairGenerator(type.keySpec, typeWithAlias).generate()

      keyStore.store(typeWithAlias, generatedKeyPair.private, generatedKeyPair.public)
    }

    return keyStore.keyPair(typeWithAlias)
  }

  fun clear(type: KeyType) {
    log.d("clear: ${type.value}, $alias")

    // Removes only this alias's entry for the given type.
    getKeyStore(type).clear(getTypeWithAlias(type))
  }

  private fun getKeyStore(type: KeyType): KeyStore = type.keySpec.getKeyStore(cache)

  private fun getTypeWithAlias(type: KeyType) = "${type.value}${SEPARATOR}$alias"

  companion object {
    const val SEPARATOR = ""
  }
}
