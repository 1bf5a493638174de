/*
 * Shows a Compose error page after a failed remote face liveness attempt, with two exits: restart,
 * which dispatches a back press, or cancel, which reports the cancel for the session and finishes
 * the activity. Creating the view registers a back handler that opens a cancel-confirmation dialog
 * and clears two cached attempt counters. Koin lookups go through DependenciesStore, and the
 * session id and reference codes come from navigation arguments.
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
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessErrorArgs
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class GeneralErrorFragment : Fragment(), KoinComponent {
    private val apiLifecycle: RemoteFaceLivenessApiLifecycle by inject()
    private val navArgs: FaceLivenessErrorArgs by navArgs()
    private val cacheProvider: EnrollmentCacheProvider by inject()

    /**
     * Makes the inject() delegates above resolve from DependenciesStore's Koin instance.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while it is registered, a back press opens the cancel dialog instead of leaving the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog()
        }

        // Reset the stored face scan attempt counters
        cacheProvider.get()
            .also { cache ->
                AttemptCounterStore(cache)
                    .also { counter ->
                        counter.logger.d("clearFaceScanAttempt()")
                        // This runs on every view creation, so the counters are cleared again each
                        // time the page is rebuilt. AttemptCounterStore is built here only for its
                        // logger.
                        cache.remove("REMOTE_FACE_LIVENESS_COUNTER")
                    }

                cache.remove("ONE_RETRY_LEFT_COUNTER")
            }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                EnrollmentErrorContent(buildErrorData())
            }
        }
    }

    private fun buildErrorData(): EnrollmentErrorData {
        return EnrollmentErrorData(
            title = getString(R.string.mid_sdk_remote_face_liveness_error_title),
            image = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.drawable.ic_error,
            header = getString(R.string.mid_sdk_remote_face_liveness_error_general_header),
            description = getString(R.string.mid_sdk_remote_face_liveness_error_general_description),
            errorText = navArgs.referenceCodes.firstOrNull()?.let {
                // Only the first reference code is shown. For example, codes [A, B] format the
                // string with A, and an empty list gives an empty string.
                getString(R.string.mid_sdk_remote_face_liveness_reference_error, it)
            }.orEmpty(),
            toolbarAction = {
                lifecycleScope.launch {
                    cancelSession()
                }
            },
            buttonAction = ::goBack,
            buttonText = getString(R.string.mid_sdk_remote_face_liveness_error_restart_enrollment)
        )
    }

    private fun showCancelDialog() {
        // Confirming the dialog runs launchCancel, which is the same cancel path as the page's
        // cancel button.
        EnrollmentCancelDialog(requireContext(), ::launchCancel)
            .create()
            .show()
    }

    private fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun launchCancel() {
        viewLifecycleOwner.lifecycleScope.launch {
            cancelSession()
        }
    }

    /**
     * The session cancel is reported first and the activity is finished only after onCancel
     * returns; requireActivity throws if the fragment has detached by then.
     */
    private suspend fun cancelSession() {
        apiLifecycle.onCancel(sessionId = navArgs.sessionId)
        requireActivity().finish()
    }
}
