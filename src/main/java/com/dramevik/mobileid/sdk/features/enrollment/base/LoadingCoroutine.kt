package com.dramevik.mobileid.sdk.features.enrollment.base

internal class LoadingCoroutine(private val loader: EnrollmentBarcodeHandler){
        suspend operator fun invoke() {
            loader.handle()
        }
    }
