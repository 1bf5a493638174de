package com.dramevik.common.capturesdk.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class SamplingDataStreamFiler<T>(private val samplingTime: Long, private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)): DataStreamFilter<T> {

    private val _internalDataFlow = MutableSharedFlow<T>()

    override fun input(c: T) {
        coroutineScope.launch {
            _internalDataFlow.emit(c)
        }
    }

    override fun output(): Flow<T> {
        return _internalDataFlow.sample(samplingTime)
    }


}
