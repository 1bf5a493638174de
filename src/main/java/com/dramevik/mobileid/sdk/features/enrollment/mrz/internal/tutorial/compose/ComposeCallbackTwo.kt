package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

internal class ComposeCallbackTwo(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
