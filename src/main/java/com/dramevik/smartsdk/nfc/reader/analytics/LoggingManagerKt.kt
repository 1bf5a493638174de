@file:JvmName("LoggingManagerKt")

package com.dramevik.smartsdk.nfc.reader.analytics

internal const val TAG = "LoggingManager"
