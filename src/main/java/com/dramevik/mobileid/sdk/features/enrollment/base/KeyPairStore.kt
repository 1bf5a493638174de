package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import java.security.KeyPair

abstract class KeyPairStore(private val cache: Cache) {

    private val loggerFactory: MidSdkLoggerFactory = MidSdkLoggerFactory()

    private val log by loggerFactory

    fun deleteKeyPair(type: KeyPurpose) {
        log.trace { "clear: ${type.value}" }
        type.keySpec.createStore(cache).deleteKeyPair(type.value)
    }

    fun keyPair(type: KeyPurpose): KeyPair {
        log.trace { "keyPair: ${type.value}, (${type.keySpec.javaClass.simpleName})" }
        return type.keySpec.createStore(cache).let { store ->
            if (!store.hasKeyPair(type.value)) {
                log.trace { "generate: ${type.value}, (${type.keySpec.javaClass.simpleName})" }
                val keyPair = EnrollmentKeyPairGenerator(type.keySpec, type.value).generateKeyPair()
                store.storeKeyPair(type.value, keyPair.private, keyPair.public)
            }
            store.getKeyPair(type.value)
        }
    }
}
