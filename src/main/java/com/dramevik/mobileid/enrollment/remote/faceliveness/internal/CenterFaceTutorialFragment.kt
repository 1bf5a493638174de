/*
 * Shows a Compose face-centering tutorial before a face liveness capture and decides where the
 * user goes from it. The navigation arguments (session id, liveness type, camera facing, attempt)
 * are copied unchanged into whichever action is navigated to. Continue either finishes the
 * tutorial flow when skipTutorial is set or opens liveness capture. Both system back and the
 * on-screen back button end on the next-step action, because the screen's back button is routed
 * through the activity dispatcher. Menu clicks go to a lifecycle API resolved from Koin.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceTutorialArgs
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FaceTutorialBinding
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.ToLivenessAction
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.ToNextStepAction
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.TutorialContent
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.completeTutorial
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.di.DependenciesStore
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode

@OptIn(KoinInternalApi::class)
internal class CenterFaceTutorialFragment : Fragment(), AnalyticsInfo, KoinComponent {

    private val screenName: String = "Center Face Tutorial Fragment"

    private val navArgs: FaceTutorialArgs by navArgs()
    /**
     * Resolved only on first access, which in this class happens on the first menu click.
     */
    private val apiLifecycle: RemoteFaceLivenessApiLifecycle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * The back callback is bound to viewLifecycleOwner, so it is removed with the view and a
     * recreated view does not stack a second callback.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // System back skips the tutorial and goes on to the next step
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToNextStep()
        }

        val rootView = inflater.inflate(R.layout.face_liveness_face_centering_tutorial, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a ComposeView; any other root fails here with a
        // ClassCastException.
        val composeView = rootView as ComposeView
        val binding = FaceTutorialBinding(composeView, composeView)
        composeView.setContent {
            TutorialContent(
                backToNextStepAction = ::onContinueClicked,
                onBackClicked = ::onBackClicked,
                onMenuClicked = ::onMenuClicked
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun navigateToNextStep() {
        val action = ToNextStepAction(
            sessionId = navArgs.sessionId,
            livenessType = navArgs.livenessType,
            isFrontCamera = navArgs.isFrontCamera,
            attempt = navArgs.attempt
        )
        findNavController().navigate(action)
    }

    private fun onContinueClicked() {
        // When skipTutorial is true, continue never opens liveness capture and only runs
        // completeTutorial.
        if (navArgs.skipTutorial) {
            // Launched in the fragment's lifecycleScope, so the work is cancelled if the fragment
            // is destroyed first.
            lifecycleScope.launch {
                completeTutorial()
            }
        } else {
            val action = ToLivenessAction(
                sessionId = navArgs.sessionId,
                livenessType = navArgs.livenessType,
                isFrontCamera = navArgs.isFrontCamera,
                attempt = navArgs.attempt
            )
            findNavController().navigate(action)
        }
    }

    private fun onBackClicked() {
        // Sends the press through the activity dispatcher instead of navigating directly, so it
        // reaches the callback registered in onCreateView and ends in navigateToNextStep.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onMenuClicked() {
        apiLifecycle.onMenuClicked(requireActivity())
    }

    override fun getKoin(): Koin {
        return DependenciesStore.koin
    }

    /**
     * Reports the fixed screenName as this screen's analytics name.
     */
    override val name: String get() {
        return screenName
    }
}
