package com.dramevik.mobileid.sdk.features.enrollment.base

internal class LoadingCoroutine(private val loader: DocumentCaptureViewModel){
        suspend operator fun invoke() {
            loader.handle()
        }
    }
