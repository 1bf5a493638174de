package credentials

import com.dramevik.mobileid.sdk.core.security.encryption.datastore.LocalDataEncryptionProtocol
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalProtocolFactory : Function2<Scope, ParametersHolder, LocalDataCipher.LocalDataCipherFactory> {
    override operator fun invoke(
        scope: Scope,
        definition: ParametersHolder
    ): LocalDataCipher.LocalDataCipherFactory =
    LocalDataCipher.LocalDataCipherFactory(LocalDataEncryptionProtocol.create(scope.androidContext()))

    companion object {
        val instance = LocalProtocolFactory()
    }
}
