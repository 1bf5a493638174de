/*
 * Suspends while delegating to the fragment's showTutorialDialogIfNeeded.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

suspend fun showTutorialDialog(fragment: NfcTutorialFragment) {
    fragment.showTutorialDialogIfNeeded()
}
