/*
 * Binds KeyStorage to the iso key type: iso() returns that key pair and clear() removes it, while
 * cache and alias go to the base class unchanged.
 */
package com.dramevik.mobileid.sdk.encryption.keystorage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorage
import java.security.KeyPair

class IsoKeyStorage(cache: Cache, alias: String) : KeyStorage(cache, alias) {

    fun clear() = clear(KeyType.iso)

    fun iso(): KeyPair = keyPair(KeyType.iso)
}
