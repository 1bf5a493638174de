package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheBackedKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EncryptionCache
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationConfigFactory : (Scope, ParametersHolder) -> MessageEncryptor {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MessageEncryptor {

        return MessageEncryptor(
            encryptionCache = scope.get<EncryptionCache>(),
            keyPairStore = scope.get<CacheBackedKeyStore>(),
            config = scope.get<Settings>()
        )
    }
}
