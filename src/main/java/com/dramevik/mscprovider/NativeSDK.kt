/*
 * Holds the MSC version together with a fixed internal SDK version.
 */
package com.dramevik.mscprovider

data class NativeSDK private constructor(val mscVersion: String, private val version: String) {
    constructor(mscVersion: String) : this(mscVersion, "1.0.18")
}
