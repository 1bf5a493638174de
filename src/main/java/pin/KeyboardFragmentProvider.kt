package pin

import androidx.fragment.app.Fragment

/**
 * Makes the keyboard fragment that runs the given PIN flow.
 */
fun interface KeyboardFragmentProvider {
    fun provideKeyboardFragment(processFlowType: PinFlowMode): Fragment
}
