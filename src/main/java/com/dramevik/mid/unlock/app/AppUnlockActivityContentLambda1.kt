package com.dramevik.mid.unlock.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

val AppUnlockActivityContentLambda1: Function2<Composer, Int, Unit> = { composer, param ->
    if (param and 3 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-454991633, param, -1, "com.dramevik.mid.unlock.app.ComposableSingletons\$AppUnlockActivityContentKt.lambda-1.<anonymous> (AppUnlockActivityContent.kt:78)")
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
