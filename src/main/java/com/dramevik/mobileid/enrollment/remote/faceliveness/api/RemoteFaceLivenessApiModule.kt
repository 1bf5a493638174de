/*
 * `module()` returns a new, empty Koin module on each call.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

import org.koin.core.module.Module
import org.koin.dsl.module

object RemoteFaceLivenessApiModule {

    fun module(): Module = module {}
}
