package com.dramevik.capturesdk

import android.util.Log

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import com.jalravik.rt.MorphoLite.LogLevel
import com.jalravik.rt.MorphoLite.LogListener

class MorphoLogListener(private val settings: IBioMatcherSettings) : LogListener{
    override fun logMessage(message: String?, level: LogLevel) {
        val androidLogLevel = when(level){
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            else -> Log.VERBOSE
        }

        when(settings.debugSettings.logLevel){
            com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel.DISABLE-> {
                // logging is switched off
            }
            else -> {
                // reading the field makes sure the handler class has been initialised
                MorphoMatcherHandler.initToken
                Log.println(androidLogLevel, "", message)
            }
        }
    }
}
