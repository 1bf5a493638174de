/*
 * Pairs a suspending action with a predicate that decides whether its result counts as success.
 */
package com.dramevik.mid.sdk.http.networkexecutor

internal class AsyncActionData<T : Any?>(
    val asyncAction: suspend () -> T,
    val isSuccess: (T) -> Boolean
)
