/*
 * Supplies Koin parameters for document capture. Each call packs the given Context and a newly
 * created BackDocumentCaptureOptions, in that order.
 */
package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.BackDocumentCaptureOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class DocumentCaptureParametersProvider(private val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(context, BackDocumentCaptureOptions())
    }
}
