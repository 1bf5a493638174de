/*
 * Registers one Koin singleton PinStorage whose Cache comes from CacheModule under a dedicated
 * shared-preferences file name.
 */
package com.dramevik.mobileid.pin

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object PinModule {
    fun module(): Module {
        return module {
            single { PinStorage(sharedPrefs()) }
        }
    }

    /**
     * Passes the current Koin scope and the fixed file name to CacheModule to build the Cache.
     */
    private fun Scope.sharedPrefs(): Cache =
        CacheModule.sharedPrefs(this, PIN_STORAGE_SHARED_PREFS_FILE_NAME)

    const val PIN_STORAGE_SHARED_PREFS_FILE_NAME = "pin_storage_shared_prefs"
}
