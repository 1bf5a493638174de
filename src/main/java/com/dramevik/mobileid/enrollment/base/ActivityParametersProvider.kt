/*
 * Wraps an Activity as a lambda that, on each call, returns a Koin parameter holder containing
 * only that activity.
 */
package com.dramevik.mobileid.enrollment.base

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider(private val activity: Activity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity)
    }
}
