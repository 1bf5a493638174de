/*
 * Holds one Float, and its toString matches the default data-class format.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model

data class CurrentCaptureDistance(val value: Float) {
    override fun toString(): String {
        return "CurrentCaptureDistance(value=$value)"
    }
}
