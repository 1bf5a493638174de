/*
 * Told which privacy context the user picked on the privacy mode panel (see PrivacyModePanelView).
 */
package com.dortavan.eid.view

import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

fun interface ModeButtonListener {
    fun onModeSelected(type: PrivacyContextType)
}
