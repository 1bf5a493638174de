/*
 * Wraps a function as a LiveData Observer that passes each value to it. Equality and hash code
 * follow the wrapped function, so two wrappers of the same function count as the same observer.
 */
package com.dramevik.mobileid.qrscanner

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ScanFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
