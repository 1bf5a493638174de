/*
 * Shows a PIN entry screen built on the SDK's request-PIN fragment and renders it with Compose
 * from the view model's state. The PIN flow callbacks pass each new digit count to the view model.
 * Once the count is long enough, the view model emits a proceed event, and the fragment uses the
 * keyboard controller it captured to advance the PIN flow. onPinFlowStarted must run before that
 * event arrives, because the controller is lateinit.
 */
package com.dramevik.mid.unlock.pinrequests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinFlowController
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinUnlockRequestFragment :
  RequestPinViewFragment(),
  AppAnalyticsInfo {

  private val viewModel: PinUnlockRequestViewModel by viewModel()
  private val log: Logger by LoggerFactory()

  override val name: String = "PIN Unlock Request Fragment"
  private lateinit var keyboardFragmentController: KeyboardFragmentController

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Registers this fragment for the view model's navigation commands, which is how the
    // FinishFlow sent by onProceed reaches it.
    viewModel.observeNavigation(this)
    return ComposeView(requireContext()).apply {
      // Disposes the composition with the fragment's view lifecycle rather than when the
      // ComposeView detaches from its window.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )

      setContent {
        val state by viewModel.state.collectAsState()
        // Keyed on the fragment so the same lambda is kept across recompositions instead of being
        // rebuilt each time.
        val onProceed: () -> Unit = remember(this@PinUnlockRequestFragment) {
          { viewModel.navigate(NavigationCommand.FinishFlow) }
        }

        PinUnlockRequestContent(state, onProceed)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observed with the view's lifecycle owner so no event is handled after the view is destroyed,
    // and the launched call is cancelled with the view's lifecycle scope.
    viewModel.proceedAction.observe(viewLifecycleOwner, EventObserver {
      viewLifecycleOwner.lifecycleScope.launch {
        // Throws if onPinFlowStarted has not yet set the controller.
        keyboardFragmentController.flowController.proceedPinFlow()
      }
    })
  }

  override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
    log.d("PinFlowListener.onPinFlowStarted")

    // Kept so the proceed event handled in onViewCreated can advance the flow later.
    this.keyboardFragmentController = keyboardFragmentController

    // Hidden because the flow advances automatically once enough digits are entered.
    keyboardFragmentController.keyboardController.proceedButtonController.hide()
  }

  override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
    log.d("PinFlowListener.onPinStepChanged")
  }

  override fun onPinValueChanged(
    pinDigitsCount: Int,
    pinFlowController: PinFlowController
  ) {
    log.d("PinFlowListener.onPinValueChanged: $pinDigitsCount")

    // Only the count is passed on, and the view model decides when to proceed.
    viewModel.onPinValueChanged(pinDigitsCount)
  }
}
