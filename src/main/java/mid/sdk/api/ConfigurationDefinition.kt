package mid.sdk.api

import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigurationDefinition(private val configuration: MobileIDConfiguration) :
		(Scope, ParametersHolder) -> MobileIDConfiguration{
	override fun invoke(p1: Scope, p2: ParametersHolder): MobileIDConfiguration {
		return configuration
	}

}
