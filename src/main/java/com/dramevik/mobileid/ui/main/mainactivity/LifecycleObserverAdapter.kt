/*
 * Wraps a lambda as a LiveData Observer. Equality and hash come from the wrapped function, so two
 * adapters around the same lambda count as one observer, for example when removing it.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun onChanged(value: T) = function(value)
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        override fun hashCode() = functionDelegate.hashCode()
    }
