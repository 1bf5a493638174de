/*
 * Lets the no-connection error screen send the user to the NFC tutorial through a plain function
 * call. It carries over the NFC location key and the renew token it received.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

/**
 * Navigate to tutorial screen
 * */
internal class NoConnectionTutorialNavigation(
    private val noConnectionFragment: NfcNoConnectionErrorFragment,
    private val argsLazy: NavArgsLazy<NfcNoConnectionErrorFragmentArgs>
) : () -> Unit {

    /**
     * The lazy args resolve on the first call. The same args are reused for both tutorial
     * parameters.
     */
    override fun invoke() =
        noConnectionFragment.findNavController().navigate(
            NfcNoConnectionErrorFragmentDirections
                .toNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
}
