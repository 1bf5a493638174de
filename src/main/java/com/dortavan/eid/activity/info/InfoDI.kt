package com.dortavan.eid.activity.info

import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

object InfoDI {

    /**
     * DeviceRemovedActivity passes its lifecycle scope as the parameter.
     */
    fun module() = module {
        factory { (scope: CoroutineScope) -> DeviceRemovedViewModel(scope, get()) }
    }
}
