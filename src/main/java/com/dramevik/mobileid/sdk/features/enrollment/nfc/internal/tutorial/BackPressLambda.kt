/*
 * A no-argument callback that hands a back press to the hosting activity's back dispatcher.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

class BackPressLambda(private val fragment: NfcTutorialFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
