package mid.sdk.api

import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.device.PushTokenStorage
import org.koin.core.module.Module
import org.koin.dsl.bind

internal object CoreServicesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Settings>(definition = ContextDefinition)
        module.single<PushTokenStorage>(definition = PushTokenStorageDefinition).bind(PushTokenProvider::class)
    }
}
