package com.dramevik.mid.error

import com.dramevik.mid.error.assets.AssetFileLoader
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object ErrorDI {

    /**
     * All three are singletons, so every dialog builder shares one error book and one asset
     * loader.
     */
    fun module() = module{
        single { AssetFileLoader(androidContext()) }
        // Bound to the ErrorBook interface so ErrorDialogBuilder resolves it by that type.
        single<ErrorBook> {
           JsonErrorBook(get<Settings>(), get<AssetFileLoader>())
        }
        single {
            val settings = get<Settings>()
            val errorBook: ErrorBook = get()
            ErrorDialogBuilder(errorBook, settings)
        }
    }

}
