/*
 * Shows a dialog that holds a pin view fragment supplied by the caller and a keyboard fragment,
 * and reports one verification result to a callback. onCreateView adds the pin fragment under a
 * tag. It then launches a coroutine that asks the pin manager for a view controller and adds the
 * keyboard fragment that controller creates. Flow events (start, step change, digit count) are
 * passed on to the pin fragment found by that tag, and next() advances the flow through the
 * keyboard controller received in onPinFlowStarted. onSuccess, onFailure and onCancel set
 * resultReported before dismissing, so onDismiss does not also report a cancel.
 */
package com.dramevik.mobileid.authentication.pin.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowController
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.authentication.pin.RequestPinFragment
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import kotlinx.coroutines.launch
import pin.FragmentPinVerificationBinding
import pin.PinRegistryMarker
import pin.PinVerificationScope
import java.util.Optional

/**
 * Fragment responsible for providing keyboard ui and pin view to verify pin.
 */
class PinVerificationFragment private constructor(
    private val callback: Optional<PinVerificationCallback>,
    private val pinFragment: Optional<RequestPinFragment>
) : DialogFragment(),
    PinFlowListener,
    PinFlowController,
    AnalyticsInfo {

    private val logger: Logger by MidSdkLoggerFactory()
    private var binding: FragmentPinVerificationBinding? = null
    /**
     * Assigned inside the coroutine launched in onCreateView, just before addKeyboardFragment
     * reads it, so it is unset until pinManager.verifyPin returns.
     */
    private lateinit var pinViewController: PinViewController
    /**
     * Set only in onPinFlowStarted, so next() can only run after the flow has started.
     */
    private lateinit var keyboardFragmentController: KeyboardFragmentController
    /**
     * Resolved on first use by the tag shared with the add transaction in onCreateView; the cast
     * throws if no fragment has that tag yet.
     */
    private val requestPinFragment: RequestPinFragment by lazy {
        childFragmentManager.findFragmentByTag(
            fragmentLocator.viewFragmentTag
        ) as RequestPinFragment
    }
    private val pinManager: InternalPinManager by lazy { DependenciesStore.get<InternalPinManager>() }
    /**
     * Supplies the one tag used to add the pin fragment and to find it again in both lookups.
     */
    private val fragmentLocator = PinRegistryMarker()

    private val fragmentName = "PIN Verification Fragment"
    /**
     * Set by every result path before callback or dismiss, so the callback receives at most one
     * result per dialog.
     */
    private var resultReported = false

    override val name: String get() = fragmentName

    /**
     * Fragment constructor.
     *
     * @param pinFragment [RequestPinFragment] to handle pin view.
     * @param callback [PinVerificationCallback] to handle pin verification result callback.
     */
    constructor(
        callback: PinVerificationCallback,
        pinFragment: RequestPinFragment
    ) : this(Optional.of(callback), Optional.of(pinFragment))

    /**
     * Empty constructor used by fragment transaction.
     */
    constructor() : this(Optional.empty(), Optional.empty())

    override fun getTheme(): Int = R.style.DialogTheme

    override suspend fun next() {
        // Delegates to the flow controller of the keyboard controller received in
        // onPinFlowStarted.
        keyboardFragmentController.flowController.proceedPinFlow()
    }

    override fun onCancel() {
        logger.warning { "onCancel" }
        // dismiss below also reaches onDismiss, which skips its own onCancel once a result
        // has been reported.
        resultReported = true
        // Requires a present callback, which holds only for instances built with the two-argument
        // constructor.
        callback.get().onCancel()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance created through the empty constructor has neither Optional set, so it closes
        // itself instead of running without a callback or pin view.
        if (!(callback.isPresent && pinFragment.isPresent)) {
            logger.warning { "callback is not set" }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logger.warning { "onCreateView" }
        binding = FragmentPinVerificationBinding.inflate(inflater, container)
        // With no pin fragment, only the empty layout is returned, and no child fragments or
        // coroutine are started.
        if (!pinFragment.isPresent) {
            return requireNotNull(binding).root
        }

        ActivityGate.check()
        childFragmentManager.beginTransaction().add(
            R.id.fragment_pin_verification_container_view,
            pinFragment.get(),
            fragmentLocator.viewFragmentTag
        ).commitAllowingStateLoss()
        // Runs the add at once, so the tag lookups in onPinFlowStarted and requestPinFragment can
        // find the fragment.
        childFragmentManager.executePendingTransactions()

        // Tied to the view lifecycle, so the suspended verifyPin call and the keyboard add are
        // cancelled if the view is destroyed first.
        this.viewLifecycleOwner.lifecycleScope.launch {
            pinViewController = pinManager.verifyPin()
            addKeyboardFragment(savedInstanceState)
        }
        return requireNotNull(binding).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismiss, including the ones after onSuccess, onFailure and onCancel, ends here; it
        // reports onCancel only when no result has been reported yet.
        if (!resultReported && callback.isPresent) {
            resultReported = true
            callback.get().onCancel()
        }
    }

    override suspend fun onFailure(exception: PinException) {
        logger.error { "onPinFailure ${exception.message}" }
        resultReported = true
        callback.get().onError(exception)
        dismiss()
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        // Kept for next(), then handed to the same tagged pin fragment that the other flow events
        // reach.
        this.keyboardFragmentController = keyboardFragmentController
        (childFragmentManager.findFragmentByTag(
            fragmentLocator.viewFragmentTag
        ) as RequestPinFragment).onPinFlowStarted(keyboardFragmentController)
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        requestPinFragment.onPinStepChanged(pinManagementStepName)
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        // Passes this fragment, as its PinFlowController, along with the current digit count.
        requestPinFragment.onPinValueChanged(pinDigitsCount, this)
    }

    override fun onSuccess() {
        logger.warning { "onSuccess" }
        // Marked before calling back, so the dismiss below does not also report a cancel through
        // onDismiss.
        resultReported = true
        callback.get().onSuccess()
        dismiss()
    }

    // The keyboard is only added on a fresh start; after recreation it is restored by the fragment manager.
    private suspend fun addKeyboardFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Same gate as before the pin fragment transaction, checked again because this runs
            // later inside the coroutine.
            ActivityGate.check()
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.pin_verification_keyboard,
                    pinViewController.createKeyboardFragment()!!
                )
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Entry point to verify pin.
         *
         * @param fragmentActivity [FragmentActivity] to handle pin validation flow.
         * @param callback [PinVerificationCallback] for pin verification result.
         */
        fun verify(
            fragmentActivity: FragmentActivity,
            pinFragment: RequestPinFragment,
            callback: PinVerificationCallback
        ) {
            // The lazy wrapper is read at once, so the pin manager is fetched from the store when
            // verify is called.
            val scope = PinVerificationScope(
                fragmentActivity,
                pinFragment,
                callback,
                lazy { DependenciesStore.get<InternalPinManager>() }.value
            )
            // Runs on the activity's lifecycle scope, so verification started here is cancelled if
            // that activity is destroyed.
            scope.fragmentActivity.lifecycleScope.launch {
                scope.launchVerification()
            }
        }
    }
}
