/*
 * Resolves the keystore key alias once at construction, creating the key if it is absent.
 */
package com.dramevik.mobileid.core.cache.crypto

import androidx.security.crypto.MasterKeys

class MasterKeyBuilder(masterKeysSpec: MasterKeysSpec) {

    val alias: String = MasterKeys.getOrCreate(masterKeysSpec.keySpec)
}
