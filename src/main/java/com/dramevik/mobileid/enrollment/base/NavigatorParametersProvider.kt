/*
 * Wraps an Activity as a lambda that returns a Koin parameter holder with that activity alone.
 * CrisisViewModelFactory uses it to resolve the navigator.
 */
package com.dramevik.mobileid.enrollment.base

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class NavigatorParametersProvider(private val activity: Activity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity)
    }
}
