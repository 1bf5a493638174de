/*
 * Koin module that registers the error subsystem as singletons. It builds a ConfigLoader from the
 * Android context and an ErrorBook from Settings and an asset file loader. It also builds an
 * ErrorDialogBuilder that combines Settings and the ErrorBook.
 */
package com.dramevik.mid.sdk.error

import com.dramevik.mobileid.sdk.core.config.Settings
import error.ConfigLoader
import error.ErrorBookImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal object ErrorDI {

    fun module(): Module {
        return module {
            single<ConfigLoader> {
                ConfigLoader(
                    context = androidContext()
                )
            }
            // Settings and the asset file loader are not declared here, so a loaded module must
            // supply them, or Koin fails on first resolution.
            single<ErrorBook> {
                ErrorBookImpl(
                    settings = get(),
                    assetFileLoader = get()
                )
            }
            single {
                val settings = get<Settings>()
                val errorBook = get<ErrorBook>()

                ErrorDialogBuilder(
                    errorBook = errorBook,
                    settings = settings
                )
            }
        }
    }

}
