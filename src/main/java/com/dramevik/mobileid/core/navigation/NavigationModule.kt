/*
 * Registers a Koin factory that builds a new NavigationViewModel from a NavigationCommand passed
 * in as a parameter.
 */
package com.dramevik.mobileid.core.navigation

import org.koin.core.module.Module
import org.koin.dsl.module

object NavigationModule {

    fun module(): Module = module {
        factory { (navigationCommand: NavigationCommand) ->
            NavigationViewModel(navigationCommand = navigationCommand)
        }
    }
}
