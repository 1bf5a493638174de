/*
 * Hosts the biometric settings navigation graph and ties the action bar to its NavController, so
 * the title and Up button follow the current destination. onCreate must set the content view
 * before the lazy controller is first read.
 */
package com.dramevik.mobileid.ui.biometric.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R

class BiometricSettingsActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name = "Biometric Settings Screen"

    /**
     * Lazy because the nav host view exists only after setContentView. Reading this earlier would
     * throw, since the view cannot be found yet.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.navHostBiometricSettingsFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        setContentView(R.layout.activity_biometric_settings)

        // Both the settings and failure destinations count as top-level, so neither shows an Up
        // arrow, even when one is reached from the other.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.biometricSettingsFragment,
            R.id.biometricSettingsFailureFragment
        )
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    /**
     * A null Openable means no drawer takes part. The result is whether the controller could pop a
     * destination.
     */
    override fun onSupportNavigateUp() =
        NavigationUI.navigateUp(navController, null as Openable?)
}
