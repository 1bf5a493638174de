package com.dramevik.mobileid.common.listener

/**
 * Class used to keep track if the current application is on the foreground or not.
 */
class LifecycleListener {

    /**
     * If true, the app is on the foreground; false otherwise.
     */
    var isAppInForeground: Boolean = false
}
