package com.dortavan.eid.ui.welcome

import android.content.Intent

/**
 *  View for the welcome screen.
 */
interface WelcomeView {

    /**
     *  Read the welcome initialization intent.
     */
    fun getWelcomeIntent(): Intent

    /**
     *  Initialize the entire application.
     */
    suspend fun initializeApplication()

    /**
     *  Show the initialization failure error.
     */
    fun showInitializationError()

    /**
     *  Show the self update failure error.
     */
    fun showSelfUpdateError()

    /**
     *  Finish the activity.
     */
    fun finishActivity()
}
