package com.dramevik.mobileid.enrollment.ui.reenroll

/**
 * Tells the fragment whether to show the re-enroll prompt or a spinner.
 */
sealed interface UnlockReenrollState {
    object Reenroll : UnlockReenrollState
    object Loading : UnlockReenrollState
}
