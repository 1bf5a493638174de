/*
 * Builds EventBus's scope, whose SupervisorJob keeps one failing send coroutine from cancelling
 * the rest.
 */
package com.dramevik.mobileid.common.events

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

fun eventBusScope() = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
) + CoroutineName("EventBus")
