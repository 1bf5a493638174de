package com.dramevik.mobileid.realid.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationDialog
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the Real ID filling screens (R.navigation.real_id_filling_navigation) for one credential.
 * The document menu and the document details screen open it with the "credentialId" extra, which
 * is handed to the graph as its start arguments. The screens ask it to show the expiration dialog;
 * an expired application is cleared and the flow closes.
 */
internal class RealIDActivity : AppCompatActivity(R.layout.activity_real_id), AppAnalyticsInfo, RealIDExpiration {

    override val name: String = "RealID Activity"

    private val expirationViewModel: RealIDExpirationViewModel by viewModel()

    // The screens take this view model with sharedViewModel(), which has no credential id to hand
    // it, so the activity creates it first.
    private val credentialViewModel: RealIDCredentialViewModel by viewModel {
        parametersOf(requireNotNull(intent.getStringExtra(CREDENTIAL_ID)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expirationViewModel.setStartRealIDApplicationTime()
        credentialViewModel

        val navController = findNavController(R.id.nav_host_fragment)
        navController.setGraph(R.navigation.real_id_filling_navigation, intent.extras)
    }

    override fun displayExpirationDialogIfExpired() {
        if (expirationViewModel.isExpired()) {
            RealIDExpirationDialog(this) {
                lifecycleScope.launch {
                    expirationViewModel.clearRealID()
                    finish()
                }
            }.show()
        }
    }

    companion object {
        const val CREDENTIAL_ID = "credentialId"

        fun createIntent(context: Context, credentialId: String): Intent =
            Intent(context, RealIDActivity::class.java).putExtra(CREDENTIAL_ID, credentialId)
    }
}
