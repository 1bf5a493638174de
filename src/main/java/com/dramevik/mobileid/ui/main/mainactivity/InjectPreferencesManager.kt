/*
 * Resolves a PreferencesManager from the Koin scope of the given component, passing the optional
 * qualifier and parameters to the lookup. Each invoke runs a new lookup and this class keeps no
 * instance, so sharing depends on how Koin declares the manager.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPreferencesManager(private val callbacks: ComponentCallbacks,
                                       private val qualifier: Qualifier?,
                                       private val parameters: (() -> ParametersHolder)?): Function0<PreferencesManager?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): PreferencesManager? = callbacks.getKoinScope().get(PreferencesManager::class, qualifier, parameters)
}
