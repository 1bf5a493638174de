package com.dramevik.mobileid.sdk.core.system

import android.content.Intent
import android.os.Bundle

import java.net.URI

/* Navigator interface component
*
* Primary usage: navigate application between classes and be able to collect data through Bundle
*
* */

interface Navigator {

    /*
    * Navigate to destination
    * @param destination destination class
    * */
    fun navigate(destination: Class<*>)

    /*
   * Navigate to destination with additional data
   * @param destination destination class
   * @param buildBundle is used to load Intent with additional data
   * */
    fun navigate(destination: Class<*>, buildBundle: Bundle.() -> Unit = {})

    /*
   * Navigate to destination with additional data
   * @param destination destination class
   * @param buildBundle is used to load Intent with additional data
   * @param extras is applied to the Intent
   * */
    fun navigate(destination: Class<*>, buildBundle: Bundle.() -> Unit = {}, extras: (Intent) -> Unit = {})

    /*
    * Navigate to destination
    * @param destination destination path
    * */
    fun navigate(destination: String)

    /*
    * Navigate to destination
    * @param uri path
    * @exception ClassNotFoundException
    * @exception IllegalAccessException
    * @exception NoSuchMethodException
    * */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun navigate(uri: URI)

    /**
     * Ends the screen currently shown; the navigate overloads add a destination and leave this one
     * in place, so call it after navigating to replace the current screen.
     */
    fun finishCurrent()
}
