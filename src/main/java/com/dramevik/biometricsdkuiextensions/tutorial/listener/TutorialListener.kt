/*
 * Callback contract with a single notification, sent when an animation completes.
 */
package com.dramevik.biometricsdkuiextensions.tutorial.listener

interface TutorialListener {
    fun onAnimationComplete()
}
