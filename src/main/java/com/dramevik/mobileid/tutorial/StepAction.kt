/*
 * Actions a step screen can trigger: skip, close, button reveal and a back-button query.
 */
package com.dramevik.mobileid.tutorial

interface StepAction {
    fun skipTutorial()
    fun onCloseTutorial()
    fun onButtonAnimationCompleted()
    fun displayBackButton(): Boolean
}
