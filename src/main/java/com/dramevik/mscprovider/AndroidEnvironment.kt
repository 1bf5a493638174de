/*
 * Exposes the device manufacturer, capitalized, and the device model from android.os.Build.
 */
package com.dramevik.mscprovider

import android.os.Build

class AndroidEnvironment {
    val manufacturer: String
        get() = Build.MANUFACTURER.capitalize()

    val model: String
        get() = Build.MODEL

}
