package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import java.security.KeyPair

abstract class KeyPairStorage(private val cache: Cache) {

    private val loggerFactory: MidSdkLoggerFactory = midSdkLoggerFactory()

    private val log by loggerFactory

    fun clear(type: KeyPurpose) {
        log.verbose { "clear: ${type.value}" }
        type.keySpec.keyStore(cache).deleteKeyPair(type.value)
    }

    fun getKeyPair(type: KeyPurpose): KeyPair {
        log.verbose { "keyPair: ${type.value}, (${type.keySpec.javaClass.simpleName})" }
        return type.keySpec.keyStore(cache).let { store ->
            if (!store.hasKeyPair(type.value)) {
                log.verbose { "generate: ${type.value}, (${type.keySpec.javaClass.simpleName})" }
                val keyPair = EnrollmentKeyPairGenerator(type.keySpec, type.value).generateKeyPair()
                store.storeKeyPair(type.value, keyPair.private, keyPair.public)
            }
            store.getKeyPair(type.value)
        }
    }
}
