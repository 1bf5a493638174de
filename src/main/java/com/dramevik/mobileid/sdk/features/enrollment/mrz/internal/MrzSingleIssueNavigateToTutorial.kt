/*
 * A function object that, when invoked, navigates the single-issue error fragment to the MRZ
 * tutorial using that screen's directions.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.fragment.findNavController

internal class MrzSingleIssueNavigateToTutorial(private val fragment: MrzSingleIssueErrorFragment): () -> Unit {
    override operator fun invoke() = fragment.findNavController().navigate(
        MrzSingleIssueErrorFragmentDirections.toMrzTutorial()
    )
}
