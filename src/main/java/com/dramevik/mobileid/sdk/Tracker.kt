package com.dramevik.mobileid.sdk

/**
 * Interface to have tracking events of Screens and Events
 *
 */
interface Tracker {

    /**
     * Notifies when a screen is loaded
     * @param screenName name of the screen been loaded
     */
    fun onScreenDisplayed(screenName: String)

    /**
     * Notifies when an event occurs
     * @param event name of the event to track
     * @param params parameters to be tracked
     */
    fun onEvent(event: String, params: Map<String, String>)
}
