/*
 * Hosts the PIN keypad for one of three flows (change, setup or verification), chosen from a
 * fragment argument, and passes every flow outcome to a listener found at attach time. onAttach
 * resolves that listener and marks the activity window secure, and onDetach undoes both. The
 * presenter is built lazily from the inflated binding and from dependencies taken from
 * DependenciesStore, so nothing may touch it before onCreateView has run. Step, success, cancel
 * and error callbacks go to the listener, and digit counts stream to it while the view lives.
 */
package com.dramevik.mobileid.authentication.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.ParentComponentListenerNotFoundException
import com.dramevik.mobileid.sdk.di.DependenciesStore
import kotlinx.coroutines.launch
import pin.AnalyticsHolder
import pin.ChangePinController
import pin.KeyboardControllerImpl
import pin.KeyboardPinFlowBinding
import pin.PinAnalytics
import pin.PinBackoffManager
import pin.PinController
import pin.PinFlowCallbacks
import pin.PinFlowControllerImpl
import pin.PinFlowDriver
import pin.PinFlowMode
import pin.PinInputController
import pin.PinKeyboardState
import pin.PinSetupUseCase
import pin.PinPolicyProvider
import pin.PinResultHandler
import pin.PinSetupController
import pin.PinSetupState
import pin.HashedPinStorage
import pin.PinValidationAdapter
import pin.PinValidationChain
import pin.PinVerifier
import pin.SetupNewPinEvent
import pin.VerifyPinUseCase

internal class InternalKeyboardFragment(
) : Fragment(), KeyboardFragmentController, PinFlowCallbacks, AnalyticsInfo {

    /**
     * Each dependency is resolved only on first access, which happens when the presenter is built.
     */
    private val configProvider by lazy { DependenciesStore.get(PinPolicyProvider::class, null, null) }
    private val pinStateProvider by lazy { DependenciesStore.get(HashedPinStorage::class, null, null) }
    private val pinValidatorProvider by lazy { DependenciesStore.get(PinBackoffManager::class, null, null) }
    private val analyticsProvider by lazy { DependenciesStore.get(Analytics::class, null, null) }
    private var secureWindowHelper: SecureWindowHelper? = null

    /**
     * Receives this fragment, which is its PinFlowCallbacks target.
     */
    private val fragmentHost = PinResultHandler(this)

    /**
     * Reads binding, so the first access must come after onCreateView, including through
     * flowController, keyboardController or onStep.
     */
    private val presenter: PinInputController by lazy {
        val keyboard = requireNotNull(binding).keyboardView
        // A missing argument, or one that is not a PinFlowMode, throws IllegalArgumentException
        // with this message.
        val mode = requireNotNull(arguments?.get("_pin_process_flow_type_") as? PinFlowMode) {
            "Missing flowType parameter!"
        }
        // CHANGE_PIN and SETUP_PIN both validate new PINs against the policy's pinConstraints,
        // while CHANGE_PIN and PIN_VERIFICATION both check the stored PIN through VerifyPinUseCase
        // with the backoff manager.
        val flowDriver: PinFlowDriver =
            when (mode) {
                PinFlowMode.CHANGE_PIN -> ChangePinController(
                    fragmentHost,
                    PinController(
                        pinStateProvider,
                        PinValidationAdapter(PinValidationChain(configProvider.pinPolicy.pinConstraints))
                    ),
                    VerifyPinUseCase(pinStateProvider, pinValidatorProvider),
                    AnalyticsHolder(analyticsProvider)
                )

                PinFlowMode.SETUP_PIN -> PinSetupController(
                    fragmentHost,
                    PinSetupUseCase(
                        pinStateProvider,
                        PinValidationAdapter(PinValidationChain(configProvider.pinPolicy.pinConstraints))
                    ),
                    SetupNewPinEvent(analyticsProvider)
                )

                PinFlowMode.PIN_VERIFICATION -> PinVerifier(
                    fragmentHost,
                    VerifyPinUseCase(
                        pinStateProvider,
                        pinValidatorProvider
                    ),
                    PinAnalytics(analyticsProvider)
                )
            }

        PinInputController(
            keyboard,
            PinKeyboardState(),
            flowDriver
        )
    }

    /**
     * Generic flow controller interface.
     */
    override val flowController: FlowController by lazy {
        PinFlowControllerImpl(presenter)
    }

    /**
     * Generic keyboard controller interface.
     */
    override val keyboardController: KeyboardController by lazy {
        KeyboardControllerImpl(presenter)
    }

    override val name: String get() = "Internal Keyboard Fragment"
    /**
     * Set in onCreateView and read through requireNotNull by the presenter.
     */
    private var binding: KeyboardPinFlowBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the listener takes priority over the host context; if
        // neither implements it, attaching fails with ParentComponentListenerNotFoundException.
        pinFlowListener = (parentFragment as? PinFlowListener
            ?: context as? PinFlowListener)
            ?: throw ParentComponentListenerNotFoundException(PinFlowListener::class.java.name)

        // The flag is added right away, at attach rather than at resume, and only if the window
        // did not already have it.
        secureWindowHelper = SecureWindowHelper(requireActivity()).apply { onResume() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeyboardPinFlowBinding.inflate(
            inflater,
            container
        )

        // Runs after binding is set, so the listener may use flowController or keyboardController,
        // which build the presenter, inside this callback.
        requiredPinFlowListener.onPinFlowStarted(this)

        return requireNotNull(binding).root
    }

    /**
     * Clears FLAG_SECURE only when this helper added it, then drops the listener; later callbacks
     * would throw.
     */
    override fun onDetach() {
        secureWindowHelper?.onPause()
        secureWindowHelper = null
        super.onDetach()

        pinFlowListener = null
    }

    override fun onCancel() {
        requiredPinFlowListener.onCancel()
    }

    override fun onSuccess() {
        requiredPinFlowListener.onSuccess()
    }

    override suspend fun onError(exception: PinException) {
        requiredPinFlowListener.onFailure(exception)
    }

    override fun onStep(step: PinSetupState.PinManagementState) {
        requiredPinFlowListener.onPinStepChanged(step.id)

        // The listener is told about the new step before the keypad is.
        presenter.onStepChanged(step.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated from saved state cancels the flow instead of wiring the keypad.
        if (savedInstanceState != null) return onCancel()
        setupKeyboard()
    }

    private fun setupKeyboard() {
        val onTickButtonClicked = View.OnClickListener {
            // The submit is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed mid-call.
            viewLifecycleOwner.lifecycleScope.launch {
                presenter.submitFirstPin()
            }
        }

        presenter.apply {
            setupKeyboard(onClickAction = onTickButtonClicked)

            // completePinEntry finishes before collection starts; the collect then suspends for
            // the view's lifetime and forwards only the length of each value, never the digits.
            viewLifecycleOwner.lifecycleScope.launch {
                completePinEntry()

                presenter
                    .pinFlow
                    .collect {
                        requiredPinFlowListener.onPinValueChanged(it.length)
                    }
            }
        }
    }

    /**
     * Records at construction whether the window already had FLAG_SECURE; onResume and onPause
     * change the flag only when it did not. For example, on an already secure activity both calls
     * do nothing.
     */
    class SecureWindowHelper(activity: FragmentActivity) {
        private val secureFlag = WindowManager.LayoutParams.FLAG_SECURE
        private val window: Window = activity.window

        // Only a flag this helper added itself is cleared again.
        private val flagInitiallyUnset = (window.attributes.flags and secureFlag) == 0

        fun onResume() {
            if (flagInitiallyUnset) window.addFlags(secureFlag)
        }

        fun onPause() {
            if (flagInitiallyUnset) window.clearFlags(secureFlag)
        }
    }

    private var pinFlowListener: PinFlowListener? = null

    /**
     * Throws for any callback that arrives before onAttach or after onDetach.
     */
    private val requiredPinFlowListener: PinFlowListener
        get() = pinFlowListener ?: throw Exception("PIN callback is not initialized")
}
