package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent
import org.koin.core.module.Module

/**
 * Registers the [Analytics] and [ScreenEvent] singletons.
 *
 * @property config The [AnalyticsConfig].
 */
class AnalyticsModule(
    private val config: AnalyticsConfig,
) : (Module) -> Unit {
    /**
     * Both are singletons, so the first resolution builds each one and later lookups share it.
     */
    override fun invoke(module: Module) {
        module.single<Analytics> { AnalyticsFactory(config)(this, it) as Analytics }
        // Analytics is taken from the Koin scope, so it must be resolvable when ScreenEvent is
        // first requested.
        module.single<ScreenEvent>(definition = ScreenEventFactory.instance)
    }
}
