/*
 * Hosts the NFC enrollment screens: it inflates a data-bound layout with a navigation host,
 * exposes an injected scan adapter through ScanNfcAdapterProvider, and passes the session token
 * and MRZ lines from its launch intent into the flow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NfcEnrollmentDataPassing
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.ActivityNfcEnrollmentBinding
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class NfcEnrollmentActivity : AppCompatActivity(), KoinComponent, ScanNfcAdapterProvider {

    companion object {
        /**
         * Intent extra keys; callers must put both as strings before launching.
         */
        const val MRZ_LINES = "MrzLines"
        const val NFC_SESSION_TOKEN = "NfcSessionToken"
    }

    /**
     * Routes the inject and viewModel delegates to the SDK's container, so the SDK's modules must
     * be loaded there first.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    /**
     * Resolved on first access, with this activity passed as a construction parameter.
     */
    override val scanNfcAdapter: ScanNfcAdapter by inject { parametersOf(this) }

    internal val viewModel by viewModel<NfcEnrollmentViewModel>()

    /**
     * Lazy because the fragment only exists after setContentView inflates the layout.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nfc_enrollment) as NavHostFragment
        navHostFragment.navController
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNfcEnrollmentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_nfc_enrollment)
        binding.apply {
            lifecycleOwner = this@NfcEnrollmentActivity
            viewModel = this@NfcEnrollmentActivity.viewModel
        }
        with(intent) {
            // A missing extra returns from onCreate early, leaving the layout shown but no data
            // passed on.
            val nfcSessionToken: String = getStringExtra(NFC_SESSION_TOKEN) ?: return
            val mrzLines: String = getStringExtra(MRZ_LINES) ?: return
            // Runs in the activity's lifecycle scope, so the work is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch {
                NfcEnrollmentDataPassing(
                    this@NfcEnrollmentActivity,
                    nfcSessionToken,
                    mrzLines
                )()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast picks the Openable overload; null means there is no drawer to open.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
}
