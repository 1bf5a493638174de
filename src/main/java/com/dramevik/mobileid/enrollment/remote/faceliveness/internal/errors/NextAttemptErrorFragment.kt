/*
 * Shows a Compose error screen after a failed face liveness attempt, with a retry and a cancel
 * path. Dependencies come lazily from a Koin scope backed by DependenciesStore, and session data
 * comes from navigation arguments. Retrying asks the lifecycle listener to restart without the
 * tutorial and then finishes the activity. Confirming the cancel dialog clears the attempt
 * counters from the cache, reports the cancellation with the session id, and then finishes the
 * activity.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RestartStrategy
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessArgs
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R.drawable as DramevikDrawable
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
class NextAttemptErrorFragment : Fragment(), KoinComponent {
    /**
     * Resolved on first access, not at construction. SYNCHRONIZED ensures that concurrent first
     * accesses share one instance.
     */
    private val apiLifecycle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope()
            .get<RemoteFaceLivenessApiLifecycle>()
    }
    private val navArgs by navArgs<FaceLivenessArgs>()
    private val cacheProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope()
            .get<EnrollmentCacheProvider>()
    }

    /**
     * Routes every Koin lookup in this component to the container held by DependenciesStore
     * instead of the default global one.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog(this)
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle, not when the
            // view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnrollmentErrorContent(buildErrorData())
            }
        }
    }

    private fun buildErrorData(): EnrollmentErrorData {
        return EnrollmentErrorData(
            title = getString(R.string.mid_sdk_remote_face_liveness_error_title),
            image = DramevikDrawable.ic_error,
            header = getString(R.string.mid_sdk_remote_face_liveness_error_next_attempt_header),
            description = getString(R.string.mid_sdk_remote_face_liveness_error_next_attempt_description),
            buttonText = getString(R.string.mid_sdk_remote_face_liveness_error_try_again),
            errorText = getString(R.string.mid_sdk_remote_face_liveness_reference_error, navArgs.references.first()),
            buttonAction = { restartFlow() },
            toolbarAction = { goBack() },
        )
    }

    private fun showCancelDialog(backCallback: OnBackPressedCallback) {
        EnrollmentCancelDialog(requireContext()) { cancelEnrollment() }.create().show()
    }

    private fun goBack() {
        // Routed through the dispatcher, so any enabled back callback runs before the default back
        // behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun cancelEnrollment() {
        // Runs in the view's scope, so the work is cancelled if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val cache = cacheProvider.get()
            // clear counters
            AttemptCounterStore(cache).logger.d("clearFaceScanAttempt()")
            cache.remove("REMOTE_FACE_LIVENESS_COUNTER")
            cache.remove("ONE_RETRY_LEFT_COUNTER")
            apiLifecycle.onCancel(navArgs.sessionId)
            requireActivity().finish()
        }
    }

    private fun restartFlow() {
        // Uses the fragment's scope rather than the view's, so the restart outlives a view that is
        // destroyed while the fragment remains.
        lifecycleScope.launch {
            apiLifecycle.onRestart(RestartStrategy.SkipTutorial)
            requireActivity().finish()
        }
    }

}
