/*
 * A function object that, when invoked, navigates the issues error fragment to the MRZ tutorial
 * through that screen's own directions.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.fragment.findNavController

internal class MrzIssuesNavigateToTutorial(private val fragment: MrzIssuesErrorFragment): () -> Unit {
    override operator fun invoke() = fragment.findNavController().navigate(
        MrzIssuesErrorFragmentDirections.toMrzTutorial()
    )
}
