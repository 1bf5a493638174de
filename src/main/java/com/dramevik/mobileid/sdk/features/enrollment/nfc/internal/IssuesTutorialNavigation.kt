/*
 * Gives the issues error screen a no-argument action that opens the NFC tutorial. It passes on the
 * NFC location key and the renew token from this screen's own navigation args.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

/**
 * Navigate to tutorial screen
 * */
internal class IssuesTutorialNavigation(
    private val issuesFragment: NfcIssuesErrorFragment,
    private val argsLazy: NavArgsLazy<NfcIssuesErrorFragmentArgs>
) : () -> Unit {

    /**
     * The args are read only when the action runs, so the fragment's arguments must be set by
     * then.
     */
    override fun invoke() =
        issuesFragment.findNavController().navigate(
            NfcIssuesErrorFragmentDirections
                .toNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
}
