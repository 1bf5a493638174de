/*
 * Shows the error page after a failed first face liveness attempt, drawn with Compose, and turns
 * the user's choices into calls on the liveness API. Try again asks the API to restart with
 * SkipTutorial, then finishes the activity. Back and step-back both lead to a cancel dialog, whose
 * confirmation clears the attempt counters from the enrollment cache, reports the cancel reason
 * from the navigation arguments, then finishes the activity.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RestartStrategy
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessConfig
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R as DramevikMobileIdSDKCommonUIR

@OptIn(KoinInternalApi::class)
internal class FirstAttemptErrorFragment : Fragment(), KoinComponent {
    private val livenessApi: RemoteFaceLivenessApiLifecycle by lazy { getKoinScope().get() }
    private val navArgs: FaceLivenessConfig by navArgs()
    private val cacheProvider: EnrollmentCacheProvider by lazy { getKoinScope().get() }

    /**
     * Koin lookups, including getKoinScope(), go to the container held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; while
        // enabled it takes every back press, so the cancel dialog replaces normal back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                showCancelDialog(this@FirstAttemptErrorFragment)
            }

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnrollmentErrorContent(buildErrorData())
            }
        }
    }

    /**
     * customerReference.first() throws on an empty reference, so the page needs at least one
     * element.
     */
    private fun buildErrorData(): EnrollmentErrorData {
        return EnrollmentErrorData(
            title = getString(R.string.mid_sdk_remote_face_liveness_error_title),
            image = DramevikMobileIdSDKCommonUIR.drawable.ic_error,
            header = getString(R.string.mid_sdk_remote_face_liveness_error_first_attempt_header),
            description = getString(R.string.mid_sdk_remote_face_liveness_error_first_attempt_description),
            buttonText = getString(R.string.mid_sdk_remote_face_liveness_error_try_again),
            errorText =  getString(R.string.mid_sdk_remote_face_liveness_reference_error, navArgs.customerReference.first()),
            buttonAction = { restartFlow(this) },
            toolbarAction = { goBack(this) }
        )
    }

    private companion object {
        private fun showCancelDialog(fragment: FirstAttemptErrorFragment) {
            EnrollmentCancelDialog(
                context = fragment.requireContext(),
                onCancel = {
                    cancelFlow(fragment)
                }
            ).create().show()
        }

        /**
         * The dispatcher hands this back press to the callback added in onCreateView, so stepping
         * back also opens the cancel dialog.
         */
        private fun goBack(fragment: FirstAttemptErrorFragment) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        private fun cancelFlow(fragment: FirstAttemptErrorFragment) {
            fragment.apply {
                // Runs in the view's lifecycle scope, so the work stops if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch {
                    with(cacheProvider.get()) {
                        // Clears the stored face scan attempt counters
                        AttemptCounterStore(this).logger.d("clearFaceScanAttempt()")
                        // Both counter entries leave the cache before cancellation is reported.
                        remove("REMOTE_FACE_LIVENESS_COUNTER")
                        remove("ONE_RETRY_LEFT_COUNTER")
                    }
                    // Suspends until onCancel returns; only then is the activity finished.
                    livenessApi.onCancel(navArgs.cancelReason)
                    requireActivity().finish()
                }
            }
        }

        private fun restartFlow(fragment: FirstAttemptErrorFragment) {
            fragment.apply {
                // Uses the fragment's lifecycle scope, not the view's, and finishes the activity
                // only after onRestart returns.
                lifecycleScope.launch {
                    livenessApi.onRestart(RestartStrategy.SkipTutorial)
                    requireActivity().finish()
                }
            }
        }
    }
}
