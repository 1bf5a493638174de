package iso18013

import androidx.fragment.app.FragmentActivity

/**
 * Holds the activity on which the biometric prompt is shown
 */
class ActivityHolder internal constructor(internal val activity: FragmentActivity) {
}
