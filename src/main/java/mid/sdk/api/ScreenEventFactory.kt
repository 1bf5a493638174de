/*
 * Koin factory that creates a new ScreenEvent for each invocation. Each event is bound to the
 * Analytics resolved from the scope, and the parameters are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScreenEventFactory : (Scope, ParametersHolder) -> ScreenEvent {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ScreenEvent {
        val analytics = scope.get<Analytics>()
        return ScreenEvent(analytics)
    }

    companion object {
        val instance = ScreenEventFactory()
    }
}
