/*
 * Binds the generic KeyStorage to the enrollment key type, so callers can clear or fetch that one
 * key pair without naming the type; cache and alias pass straight to the base class.
 */
package com.dramevik.mobileid.sdk.encryption.keystorage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorage
import java.security.KeyPair

class EnrollmentKeyStorage(cache: Cache, alias: String) : KeyStorage(cache, alias) {

    fun clear() = clear(KeyType.enrollment)

    fun keyPair(): KeyPair = keyPair(KeyType.enrollment)
}
