/*
 * Koin definition that builds SdkSettings from the registered Android context and the
 * MobileIDConfiguration singleton.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val ContextDefinition: Definition<SdkSettings> = {
    SdkSettings(this.androidContext(), get<MobileIDConfiguration>())
}
