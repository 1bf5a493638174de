/*
 * A tutorial step that shows a single image given as an integer.
 */
package com.dramevik.mobileid.tutorial

interface ImageTutorialStep : TutorialStep {
    val image: Int
}
