package com.dramevik.mobileid.common.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface Navigator {

    fun finishCurrent()

    fun navigate(destination: Class<*>)

    fun navigate(destination: String)

    fun navigate(destination: Class<*>, buildBundle: Bundle.() -> Unit = {})

    fun navigate(destination: Class<*>, buildBundle: Bundle.() -> Unit = {}, extras: Intent.() -> Unit = {})

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun navigate(uri: Uri)
}
