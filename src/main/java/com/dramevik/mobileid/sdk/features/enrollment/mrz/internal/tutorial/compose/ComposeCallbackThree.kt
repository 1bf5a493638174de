package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

internal class ComposeCallbackThree(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
