package com.dramevik.mobileid.common.sdk

import android.content.Context
import android.content.res.Configuration

class AndroidOrientationProvider(private val context: Context) : OrientationProvider {
    override fun isPortrait(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
