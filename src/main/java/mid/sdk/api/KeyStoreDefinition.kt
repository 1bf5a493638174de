package mid.sdk.api

import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KeyStoreDefinition : Function2<Scope, ParametersHolder, MobileIdKeyStore> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileIdKeyStore {
        return MobileIdKeyStore.create(scope.androidContext())
    }
}
