/*
 * A no-argument callback that forwards a menu click to the fragment.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

class MenuClickLambda(private val fragment: NfcTutorialFragment) : () -> Unit {
    override fun invoke() {
        fragment.onMenuClicked()
    }

}
