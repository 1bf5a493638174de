/*
 * A function object that, when invoked, navigates the no-connection error fragment to the MRZ
 * tutorial using that screen's directions.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.fragment.findNavController

internal class MrzNoConnectionNavigateToTutorial(private val fragment: MrzNoConnectionErrorFragment): () -> Unit {
    override fun invoke() = fragment.findNavController().navigate(
        MrzNoConnectionErrorFragmentDirections.toMrzTutorial()
    )
}
