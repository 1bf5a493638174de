/*
 * Turns the single-issue error screen's tutorial button into a callable object. It opens the NFC
 * tutorial with the location key and the renew token taken from this screen's args.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

/**
 * Navigate to tutorial screen
 * */
internal class SingleIssueTutorialNavigation(
    private val singleIssueFragment: NfcSingleIssueErrorFragment,
    private val argsLazy: NavArgsLazy<NfcSingleIssueErrorFragmentArgs>
) : () -> Unit {

    /**
     * Reading args through NavArgsLazy defers parsing until the action runs. A detached fragment
     * makes findNavController throw.
     */
    override fun invoke() =
        singleIssueFragment.findNavController().navigate(
            NfcSingleIssueErrorFragmentDirections
                .toNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
}
