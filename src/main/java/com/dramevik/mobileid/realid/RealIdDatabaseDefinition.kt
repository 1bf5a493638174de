/*
 * Builds the RealIdDatabase singleton from the Android context, a cache and the app settings.
 */
package com.dramevik.mobileid.realid

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.realid.database.RealIdDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIdDatabaseDefinition : (Scope, ParametersHolder) -> RealIdDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIdDatabase =
        RealIdDatabase(scope.get<Context>(), scope.get<Cache>(), scope.get<Settings>())
}
