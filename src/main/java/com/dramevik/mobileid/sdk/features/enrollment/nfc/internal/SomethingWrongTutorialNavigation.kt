/*
 * Packs the something-wrong error screen's route to the NFC tutorial into a no-argument function.
 * The route forwards the NFC location key and the renew token from the screen's navigation args.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

/**
 * Navigate to tutorial screen
 * */
internal class SomethingWrongTutorialNavigation(
    private val somethingWrongFragment: NfcSomethingWrongErrorFragment,
    private val argsLazy: NavArgsLazy<NfcSomethingWrongErrorFragmentArgs>
) : () -> Unit {

    /**
     * The args are resolved lazily on first use. The fragment must already be hosted by a
     * NavController when this runs.
     */
    override fun invoke() =
        somethingWrongFragment.findNavController().navigate(
            NfcSomethingWrongErrorFragmentDirections
                .toNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
}
