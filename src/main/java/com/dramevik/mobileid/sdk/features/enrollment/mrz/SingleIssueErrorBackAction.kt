/*
 * Supplies a no-argument callback that sends a back press through the fragment's hosting activity,
 * so registered back callbacks handle it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzSingleIssueErrorFragment

/** Navigates back by dispatching a back press on the hosting activity. */
internal class SingleIssueErrorBackAction(private val fragment: MrzSingleIssueErrorFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only while it is attached.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
