package com.dramevik.common.capturesdk.core.utils

import kotlinx.coroutines.flow.Flow

/**
 * Takes in a stream of values one by one and hands out the values that pass the filter as a flow.
 */
interface DataStreamFilter<T> {
    fun input(c: T)

    fun output(): Flow<T>
}
