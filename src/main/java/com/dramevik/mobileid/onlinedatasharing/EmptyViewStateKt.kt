/*
 * Reports whether any given state is an EmptyViewState; with no arguments it returns false.
 */
@file:JvmName("EmptyViewStateKt")

package com.dramevik.mobileid.onlinedatasharing

/**
 * Returns true if any of [viewStates] is an [EmptyViewState].
 */
fun areEmptyViewStates(vararg viewStates: Any?): Boolean {
    return viewStates.any { it is EmptyViewState }
}
