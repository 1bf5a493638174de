/*
 * Hosts the accessibility step of face liveness enrollment. It inflates a layout with two Compose
 * views, fills in the action bar, and then either shows an accessibility dialog or moves straight
 * on to the next screen. The dialog appears only when the injected use case reports REQUIRED and
 * the navigation argument accessibilityRequired is true. Both exits forward the incoming session
 * id, liveness type, accessibility flag and attempt count. System back and the action bar's back
 * action both lead to the error screen.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AccessibilityDialog
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AccessibilityHostArgs
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AccessibilityHostBinding
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.ToErrorScreenAction
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.ToNextScreenAction
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.AccessibilityDialogCondition
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkEnrollmentActionBar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
class AccessibilityHostFragment : Fragment(), AnalyticsInfo, KoinComponent {

    override val name: String = "Accessibility Host Fragment"

    private val navArgs: AccessibilityHostArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and each recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToErrorScreen()
        }
        val view = inflater.inflate(R.layout.accessibility_host, container, false)
        // missingId always holds the id of the lookup in progress, so the exception at the end
        // names the exact child view that was not found.
        var missingId = R.id.accessibilityHostActionBar
        val actionBarView = ViewBindings.findChildViewById<ComposeView>(view, missingId)
        if (actionBarView != null) {
            missingId = R.id.accessibilityHostView
            val hostView = ViewBindings.findChildViewById<ComposeView>(view, missingId)
            if (hostView != null) {
                val binding = AccessibilityHostBinding(view as ConstraintLayout, actionBarView, hostView)
                // The same string is passed as both of the action bar's first two arguments, and
                // its third argument routes the action bar's back action to the error screen.
                actionBarView.setContent {
                    MidSdkEnrollmentActionBar(
                        stringResource(id = R.string.mid_sdk_welcome_title_scan_face),
                        stringResource(id = R.string.mid_sdk_welcome_title_scan_face),
                        { navigateToErrorScreen() }
                    )
                }
                // Reading conditionUseCase here triggers its lazy Koin resolution the first time a
                // view is created. The use case suspends, so the choice is made in the view's scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    val accessibilityDialogCondition = conditionUseCase()
                    // Both checks must pass: for example, REQUIRED with accessibilityRequired false
                    // skips the dialog and navigates on.
                    if (accessibilityDialogCondition == AccessibilityDialogCondition.REQUIRED && navArgs.accessibilityRequired) {
                        hostView.setContent {
                            showAccessibilityDialog()
                        }
                    } else {
                        // Navigation starts once the use case has answered, after the view is
                        // returned.
                        navigateToNextScreen()
                    }
                }
                return binding.root
            }
        }
        // Reached only when one of the two Compose views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun navigateToErrorScreen() {
        // The error action is built with an empty array as its first argument, followed by the
        // same four values that the next-screen action receives.
        findNavController().navigate(
            ToErrorScreenAction(
                arrayOf(),
                navArgs.sessionId,
                navArgs.livenessType,
                navArgs.accessibilityRequired,
                navArgs.attempts
            )
        )
    }

    @Composable
    private fun showAccessibilityDialog() {
        AccessibilityDialog(
            stringResource(id = R.string.mid_sdk_accessibility_dialog_title),
            stringResource(id = R.string.mid_sdk_accessibility_dialog_message),
            navArgs.accessibilityRequired,
            { navigateToNextScreen() },
            { navigateToErrorScreen() }
        )
    }

    private fun navigateToNextScreen() {
        findNavController().navigate(
            ToNextScreenAction(
                navArgs.sessionId,
                navArgs.livenessType,
                navArgs.accessibilityRequired,
                navArgs.attempts
            )
        )
    }

    /**
     * SYNCHRONIZED ensures the use case is resolved only once, even on concurrent first access.
     */
    private val conditionUseCase: GetAccessibilityDialogConditionUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GetAccessibilityDialogConditionUseCase>(GetAccessibilityDialogConditionUseCase::class, null, null)
    }

    /**
     * Overriding getKoin makes this class's KoinComponent lookups use the Koin instance held by
     * DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koin
}
