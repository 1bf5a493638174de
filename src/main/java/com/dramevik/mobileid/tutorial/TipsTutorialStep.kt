/*
 * A tutorial step that carries a title and a message for a tips dialog.
 */
package com.dramevik.mobileid.tutorial

interface TipsTutorialStep : TutorialStep {
    val tipsTitle: String
    val tipsMessage: String
}
