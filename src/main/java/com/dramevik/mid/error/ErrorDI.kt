/*
 * Registers the error-handling components in a Koin module. The dialog factory depends on both the
 * error book and Settings. Settings must be defined in another module loaded into the same Koin
 * application, or resolving these singletons fails.
 */
package com.dramevik.mid.error

import com.dramevik.mid.error.assets.AssetFileLoader
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mid.error.fragment.ErrorDialogViewModel
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ErrorDI {

    fun module() = module{
        // A single shared loader, given the Android application context.
        single { AssetFileLoader(androidContext()) }
        // Bound to the ErrorBook interface, so consumers depend on the interface rather than on
        // JsonErrorBook.
        single<ErrorBook> {
           JsonErrorBook(get<Settings>(), get<AssetFileLoader>())
        }
        // One shared factory; each dialog it creates still gets its own Context.
        single {
            val settings = get<Settings>()
            val errorBook: ErrorBook = get()
            ErrorDialogBuilder(errorBook, settings)
        }
        // ErrorDialogFragment passes its tag and type as parameters.
        viewModel { (tag: String, type: ErrorDialogType) -> ErrorDialogViewModel(tag, type, get()) }
    }

}
