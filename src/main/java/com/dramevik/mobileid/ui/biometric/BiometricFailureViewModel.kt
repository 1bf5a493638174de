/*
 * Backs the biometric failure screen. Header and subtitle are formatted once at construction with
 * the app name from Settings. The button forwards the injected NavigationCommand to the delegated
 * Navigator, where the hosting view acts on it.
 */
package com.dramevik.mobileid.ui.biometric

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dortavan.eid.R

class BiometricFailureViewModel(
    private val navigationCommand: NavigationCommand,
    settings: Settings,
    resourcesProvider: ResourcesProvider
) : ViewModel(),
    Navigator by DefaultNavigator() {

    val header = resourcesProvider.getString(R.string.mid_wl_biometric_failure_header, settings.appName)
    val subtitle = resourcesProvider.getString(R.string.mid_wl_biometric_failure_subtitle, settings.appName)

    fun onButtonClick() {
        // The destination is fixed by whoever constructs this view model.
        navigate(navigationCommand)
    }
}
