package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.sdk.di.DependenciesStore
import pin.PinPolicyProvider

/**
 * Base for fragments hosting the PIN pad. Length limits come from the stored PIN policy, not from
 * the subclass.
 */
public abstract class RequestPinFragment : RecreatedAwareFragment() {

    /**
     * The provider is looked up on first use, so DependenciesStore must be set up before a length
     * is read, not before construction.
     */
    private val lazyPinService = lazy { DependenciesStore.get<PinPolicyProvider>() }


    override fun onFragmentRecreated() {
        // A recreated fragment is not used; the hosting activity is closed instead
        requireActivity().finish()
    }

    /**
     * To be able to show a pin pad UI, we need:
     *   1. Show modal fragment against current Fragment.
     *   2. Let current Fragment be controlled by pin flow
     *   3. Let current Fragment control pin flow
     */
    public abstract fun onPinFlowStarted(pinFlowController: KeyboardFragmentController)

    public abstract fun onPinStepChanged(pinManagementStepName: PinManagementStep)

    public abstract fun onPinValueChanged(pinDigitsCount: Int, pinFlowController: PinFlowController)

    /**
     * Read from the policy on every access, so a changed policy shows up without recreating the
     * fragment.
     */
    public val pinMaxLength: Int
        get() = lazyPinService.value.pinPolicy.pinConstraints.maxLength

    public val pinMinLength: Int
        get() = lazyPinService.value.pinPolicy.pinConstraints.minLength
}
