package com.dramevik.biometricsdkuiextensions.scene

/** Draws a capture scene from its start until it is destroyed. */
interface Drawer {
    fun onStart()
    fun destroy()
}
