/*
 * Supplies the Koin parameters for front-side document capture: the stored Context first, then a
 * new default FrontDocumentCaptureOptions on each call, in that positional order.
 */
package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.FrontDocumentCaptureOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Provides the [Context] and [FrontDocumentCaptureOptions] as Koin parameters
 */
internal class FrontCaptureParamsProvider(private val context: Context) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(context, FrontDocumentCaptureOptions())
    }

}
