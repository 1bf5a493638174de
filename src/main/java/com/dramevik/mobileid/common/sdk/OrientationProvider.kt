package com.dramevik.mobileid.common.sdk

interface OrientationProvider {
    fun isPortrait(): Boolean
    fun isLandscape(): Boolean
}
