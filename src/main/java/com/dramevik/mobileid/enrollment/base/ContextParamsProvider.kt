/*
 * Hands the stored Context to Koin as the only positional parameter, so a definition can read it
 * with component1().
 */
package com.dramevik.mobileid.enrollment.base

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Provides the [Context] as Koin parameters
 */
internal class ContextParamsProvider(private val context: Context) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(context)
    }

}
