/*
 * A no-argument callback that navigates from the tutorial to the NFC capture dialog. It passes the
 * chosen chip location together with the tutorial's own renewToken argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

class NavigateToCaptureLambda(
    private val fragment: NfcTutorialFragment,
    private val location: NfcLocation,
    private val navArgsLazy: NavArgsLazy<NfcTutorialFragmentArgs>
) :
    () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigate(
            NfcTutorialFragmentDirections.toNfcCaptureDialog(
                nfcLocationPositionKey = location,
                renewToken = navArgsLazy.value.renewToken,
            )
        )

    }
}
