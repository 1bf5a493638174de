package com.dramevik.mobileid.enrollment.base

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContextParametersSupplier(
    private val context: Context,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(context)
    }
}
