/*
 * Supplies Koin injection parameters: keeps an Android Context and, on each invoke, returns a
 * holder with that context followed by a newly created default MrzCaptureOptions.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import android.content.Context
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.MrzCaptureOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class CaptureOptionsParametersFactory(private val context: Context) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(
                context,
                MrzCaptureOptions())
    }
}
