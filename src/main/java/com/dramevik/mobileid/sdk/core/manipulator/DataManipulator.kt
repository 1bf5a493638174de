/*
 * Defines a generic suspending step that turns non-null input into a result.
 */
package com.dramevik.mobileid.sdk.core.manipulator

internal interface DataManipulator<T: Any, out P> {
    suspend fun run(data: T): P
}
