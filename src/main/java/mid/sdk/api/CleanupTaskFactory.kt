package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CleanupTaskFactory : (Scope, ParametersHolder)->CleanupTask{
	override fun invoke(scope: Scope, parameters: ParametersHolder): CleanupTask {
		return CleanupTask(
				scope.get<InternalWallet>(),
				scope.get<MetadataCleaner>()
		)
	}
}
