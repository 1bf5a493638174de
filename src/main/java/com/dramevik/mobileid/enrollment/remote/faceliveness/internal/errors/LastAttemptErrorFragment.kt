/*
 * Shows the final error page of the remote face liveness flow after the last attempt has failed.
 * Building the view first wipes the stored attempt counters from the enrollment cache, then
 * renders a Compose error page from navigation arguments. Both exits, a confirmed back press and
 * the primary button, call onCancel with the flow's config and then finish the hosting activity,
 * so the user cannot return to the earlier capture screens from here.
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
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceLivenessArgs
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
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R as CommonUiR

@OptIn(KoinInternalApi::class)
internal class LastAttemptErrorFragment : Fragment(), KoinComponent {
    /**
     * Resolved lazily from the fragment's Koin scope, so the lookup first happens when a cancel
     * path runs.
     */
    private val lifecycleApi by lazy { getKoinScope().get<RemoteFaceLivenessApiLifecycle>() }

    private val navArgs: FaceLivenessArgs by navArgs()

    private val cacheProvider by lazy { getKoinScope().get<EnrollmentCacheProvider>() }

    /**
     * Koin lookups from this component go to the container held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; a back press opens
        // a cancel confirmation instead of navigating back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = {
            EnrollmentCancelDialog(requireContext()) {
                // The activity finishes only after onCancel returns, inside a coroutine bound to
                // the view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch {
                    lifecycleApi.onCancel(navArgs.config)
                    requireActivity().finish()
                }
            }.create().show()
        })
        val cache: Cache = cacheProvider.get()
        // The store is used here only for its logger; the counters are cleared by removing the
        // cache keys directly.
        val attemptCounterStore = AttemptCounterStore(cache)
        // Reset the face scan attempt counters
        attemptCounterStore.logger.d("clearFaceScanAttempt()")
        cache.remove("REMOTE_FACE_LIVENESS_COUNTER")
        cache.remove("ONE_RETRY_LEFT_COUNTER")
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnrollmentErrorContent(buildErrorData())
            }
        }
    }

    private fun buildErrorData(): EnrollmentErrorData = EnrollmentErrorData(
        title = getString(R.string.mid_sdk_remote_face_liveness_error_title),
        image = CommonUiR.drawable.ic_error,
        header = getString(R.string.mid_sdk_remote_face_liveness_error_last_attempt_header),
        description = getString(R.string.mid_sdk_remote_face_liveness_error_last_attempt_description),
        errorText = if (navArgs.lastFaceImage.isEmpty()) {
            ""
        } else {
            // When lastFaceImage is empty the footer is an empty string; otherwise only its first
            // entry is formatted into the reference text.
            getString(R.string.mid_sdk_remote_face_liveness_reference_error, navArgs.lastFaceImage.first())
        },
        buttonText = getString(R.string.mid_sdk_remote_face_liveness_error_restart_enrollment),
        buttonAction = {
            viewLifecycleOwner.lifecycleScope.launch {
                // Same cancel-then-finish sequence as the back-press dialog, but with no
                // confirmation step.
                lifecycleApi.onCancel(navArgs.config)
                requireActivity().finish()
            }
        },
        toolbarAction = null,
    )
}
