package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialsWriter
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriterStoreFactory: (Scope, ParametersHolder)-> PinSettingsStore{
	override fun invoke(scope: Scope, parameters: ParametersHolder): PinSettingsStore {
		return PinSettingsStore(
				scope.get<CredentialsWriter>(),
				scope.get<MobileIdKeyStore>()
		)
	}

}
