/*
 * Wraps the chip-not-found error screen's move to the NFC tutorial as a no-argument function that
 * a button or callback can hold. The fragment supplies the nav controller, and the lazy args
 * supply the values the tutorial needs.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

/**
 * Navigate to tutorial screen
 * */
internal class ChipNotFoundTutorialNavigation(
    private val chipNotFoundFragment: NfcChipNotFoundErrorFragment,
    private val argsLazy: NavArgsLazy<NfcChipNotFoundErrorFragmentArgs>
) : () -> Unit {

    /**
     * Both tutorial values come from the same lazy args. This must run while the fragment sits in
     * a nav host, or findNavController throws.
     */
    override fun invoke() =
        chipNotFoundFragment.findNavController().navigate(
            NfcChipNotFoundErrorFragmentDirections
                .toNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
}
