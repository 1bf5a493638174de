package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsFactory3 : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = AnalyticsFactory3()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val analytics = p1.get<Analytics>(Analytics::class, null, null)
        return AnalyticsHolder(analytics)
    }
}
