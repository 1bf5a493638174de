package com.dramevik.mobileid.ui.nonwalletmigration

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R

/**
 * Hosts the non-wallet migration screens. NonWalletMigrationController opens it; with the
 * "continueMigration" extra the flow resumes at the PIN verification, because the credentials
 * were already migrated and only the SDK PIN is missing.
 */
class NonWalletMigrationActivity : AppCompatActivity(R.layout.activity_non_wallet_migration), AppAnalyticsInfo {

    override val name: String = "Non Wallet Migration Screen"

    private val navController by lazy { findNavController(R.id.nonWalletMigrationNavHost) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()

        val graph = navController.navInflater.inflate(R.navigation.non_wallet_migration_navigation)
        if (intent.extras?.getBoolean(CONTINUE_MIGRATION) == true) {
            graph.setStartDestination(R.id.nonWalletMigrationVerifyPinFragment)
        }
        navController.graph = graph
    }

    companion object {
        const val CONTINUE_MIGRATION = "continueMigration"
    }
}
