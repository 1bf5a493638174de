/*
 * Base fragment for PIN screens: subclasses get flow start, failures, digit count changes and step
 * changes through the abstract callbacks. The PIN length limits come from the PinPolicyProvider in
 * DependenciesStore, which is fetched on first access and then reused.
 */
package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.sdk.di.DependenciesStore
import pin.PinPolicyProvider

public abstract class PinFragment : RecreatedAwareFragment() {

    public val pinMinLength: Int
        get() = configLazy.value.pinPolicy.pinConstraints.minLength
    public val pinMaxLength: Int
        get() = configLazy.value.pinPolicy.pinConstraints.maxLength
    private val configLazy: Lazy<PinPolicyProvider> = lazy {
        DependenciesStore.get(PinPolicyProvider::class)
    }

    /**
     * Finishes the host activity instead of restoring this fragment.
     */
    override fun onFragmentRecreated() {
        requireActivity().finish()
    }

    public abstract fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController)

    public abstract suspend fun onPinFailure(
        pinFlowErrorController: PinFlowErrorController, exception: PinException
    )

    public abstract fun onPinValueChanged(pinDigitsCount: Int, pinFlowController: PinFlowController)

    public abstract fun onPinStepChanged(pinManagementStepName: PinManagementStep)

}
