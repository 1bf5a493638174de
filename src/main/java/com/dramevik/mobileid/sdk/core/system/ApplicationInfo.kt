/*
 * Defines access to the app's id, name, version and SDK version, with a companion factory that
 * returns the default Android implementation.
 */
package com.dramevik.mobileid.sdk.core.system

import android.content.Context
import com.dramevik.mobileid.sdk.core.system.versioning.Version
import system.DefaultApplicationInfo

/**
 * Provide bundled application info
 *
 */
interface ApplicationInfo {

    /**
     * Application bundle identifier
     */
    fun applicationId(): String

    /**
     * Human readable application name
     */
    fun applicationName(): String

    /**
     * Application version
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun applicationVersion(): Version

    /**
     * SDK version
     */
    fun sdkVersion(): Version

    companion object {

        /**
         * Lets callers write ApplicationInfo(context) as if constructing the interface; each call
         * creates a new DefaultApplicationInfo.
         */
        operator fun invoke(context: Context): ApplicationInfo  {
            return DefaultApplicationInfo(context)
        }

    }

}
