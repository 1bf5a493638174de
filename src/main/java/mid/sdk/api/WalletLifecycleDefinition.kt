package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletLifecycleDefinition : (Scope, ParametersHolder) -> RevocationEventCollector {
	override fun invoke(scope: Scope, defParams: ParametersHolder): RevocationEventCollector {
		return RevocationEventCollector(
			scope.get<InternalWallet>(),
			scope.get<EventRetryTrigger>(),
			scope.get<EnvironmentDataFactoryImpl>()
		)
	}
}
