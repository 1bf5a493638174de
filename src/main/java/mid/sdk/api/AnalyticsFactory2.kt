package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsFactory2 : (Scope, ParametersHolder) -> AnalyticsHolder2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsHolder2 {
        val analytics = scope.get<Analytics>()
        return AnalyticsHolder2(analytics)
    }
}
