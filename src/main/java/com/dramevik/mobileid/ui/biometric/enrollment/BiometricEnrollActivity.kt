/*
 * Hosts the biometric enrollment navigation graph. Screenshots are blocked before the layout is
 * inflated. The action bar is wired to the NavController so its title and Up button follow the
 * current destination.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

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

class BiometricEnrollActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name = "Biometric Enroll Screen"

    /**
     * Lazy, so the lookup waits until setContentView has inflated the nav host.
     */
    private val navController: NavController by lazy { Navigation.findNavController(this, R.id.navHostBiometricEnrollFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        setContentView(R.layout.activity_biometric_enroll)

        // Both destinations count as top level, so neither shows an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.biometricEnrollFragment, R.id.biometricEnrollFailureFragment
        ).build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // A null Openable means there is no drawer to open, so Up only pops the back stack.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
}
