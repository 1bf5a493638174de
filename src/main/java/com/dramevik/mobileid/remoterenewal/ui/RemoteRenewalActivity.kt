/*
 * Hosts the remote renewal navigation graph, ties the action bar's up button to it, and keeps the
 * lockout timer refreshed on start and on every user interaction.
 */
package com.dramevik.mobileid.remoterenewal.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.remoterenewal.R
import org.koin.android.ext.android.inject

class RemoteRenewalActivity : AppCompatActivity(R.layout.activity_remote_renewal), AppAnalyticsInfo {

    /**
     * Lazy so the lookup runs only after super.onCreate has inflated the constructor's layout,
     * which holds nav_host_fragment.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }
    private val lockoutManager: LockoutManager by inject()

    override val name: String = "Renew Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // At the graph's start destination navigateUp returns false, so the activity finishes
        // instead; returning true marks the event handled either way.
        if (!NavigationUI.navigateUp(navController, null as Openable?)) finish()
        return true
    }

    override fun onStart() {
        super.onStart()
        lockoutManager.updateLockoutTimerIfSupported()
    }

    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }
}
