/*
 * Texts every tutorial step supplies; setupButtons does nothing unless a step overrides it.
 */
package com.dramevik.mobileid.tutorial

import android.widget.Button

interface TutorialStep {
    val title: String
    val titleHint: String
    val header: String
    val subtitle: String
    fun setupButtons(next: Button, skip: Button, center: Button) {}
}
