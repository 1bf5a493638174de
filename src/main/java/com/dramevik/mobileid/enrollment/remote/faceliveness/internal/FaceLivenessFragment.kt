/*
 * Shows a face-liveness screen whose content comes from a presenter's state stream, and forwards
 * the user to the liveness capture destination. Dependencies are resolved lazily from Koin and
 * passed into the presenter when the fragment is constructed. Each time the view is created, the
 * fragment points the back button and the action bar at the same navigation, renders every emitted
 * state into a Compose host inside the inflated binding, and starts the presenter's run. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessArgs
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessBinding
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessPresenter
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.LivenessContent
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.LivenessDestination
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.LivenessResources
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.LivenessSettings
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkEnrollmentActionBar
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
internal class FaceLivenessFragment : Fragment(), AnalyticsInfo, KoinComponent {

    /**
     * Label reported through AnalyticsInfo.
     */
    override val name: String = "Face Liveness Fragment"

    private val navArgs: FaceLivenessArgs by navArgs()

    /**
     * Each dependency is resolved from getKoinScope() on first access, and the synchronized lazy
     * makes sure it is resolved only once even if several threads read it.
     */
    private val apiLifecycle: RemoteFaceLivenessApiLifecycle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val settings: Settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val resourcesProvider: ResourcesProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val license: License by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val log by LoggerFactory()
    private val cacheProvider: EnrollmentCacheProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * This is built during construction, so the lazy delegates above are read at that point. They
     * must stay declared before this property, or their delegates would not yet be initialized.
     * AttemptCounterStore wraps the cache returned by cacheProvider.
     */
    private val presenter =
        FaceLivenessPresenter(
            LivenessResources(resourcesProvider),
            LivenessSettings(settings),
            AttemptCounterStore(cacheProvider.get()), license
        )

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FaceLivenessBinding? = null

    /**
     * KoinComponent lookups go through the shared Koin instance held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // While the view exists, back presses are intercepted and go to the liveness destination
        // instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateToLiveness() }

        binding = FaceLivenessBinding.inflate(inflater, container)
        with(binding!!) {
            actionBar.setContent { renderActionBar() }
            // Each state emitted while the fragment is at least STARTED replaces the Compose
            // content. Collection ends when the view's scope is cancelled.
            presenter.stateFlow()
                .flowWithLifecycle(lifecycle)
                .onEach { state -> content.setContent { state.LivenessContent() } }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        log.d("sessionId: ${navArgs.sessionId}")

        // This runs in the view's scope. A run started here is cancelled when the view is
        // destroyed, and the next onCreateView starts a new run.
        viewLifecycleOwner.lifecycleScope.launch { presenter.run() }

        return binding!!.root
    }

    @Composable
    private fun renderActionBar() {
        // Both title arguments use the same string, and the click callback triggers the same
        // navigation as a back press.
        MidSdkEnrollmentActionBar(
            stringResource(R.string.mid_sdk_welcome_title_scan_face),
            stringResource(R.string.mid_sdk_welcome_title_scan_face),
            { navigateToLiveness() }
        )
    }

    private fun navigateToLiveness() {
        // sessionId and livenessType pass through unchanged, flag becomes isGuidedCapture and
        // count becomes maxAttempts.
        findNavController().navigate(
            LivenessDestination(
                sessionId = navArgs.sessionId,
                livenessType = navArgs.livenessType,
                isGuidedCapture = navArgs.flag,
                maxAttempts = navArgs.count
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be released. Any binding access
        // after this point would find null.
        binding = null
    }
}
