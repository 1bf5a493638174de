/*
 * Picks the NFC tutorial screen that matches where the document's chip is placed. The same three
 * navigation callbacks are forwarded to whichever tutorial is chosen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.runtime.Composable
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

@Composable
fun GetNfcTutorial(
    nfcChipPosition: NfcLocation,
    navigationToDialog: () -> Unit,
    backNavigation: () -> Unit,
    menuNavigation: () -> Unit
) {
    // Each branch passes the callbacks positionally in the same order: dialog, back, then menu.
    // The MIDDLE position maps to NfcCenterTutorial.
    when (nfcChipPosition) {
        NfcLocation.TOP -> {
            NfcTopTutorial(
                navigationToDialog,
                backNavigation,
                menuNavigation
            )
        }

        NfcLocation.MIDDLE -> {
            NfcCenterTutorial(
                navigationToDialog,
                backNavigation,
                menuNavigation
            )
        }

        NfcLocation.BOTTOM -> {
            NfcBottomTutorial(
                navigationToDialog,
                backNavigation,
                menuNavigation
            )
        }

        NfcLocation.SWIPE -> {
            NfcSwipeTutorial(
                navigationToDialog,
                backNavigation,
                menuNavigation
            )
        }
    }
}
