package com.dramevik.capturesdk

import kotlin.properties.Delegates

internal class EngineResultHolder {
    private val callbackEventId: Int =
        328451

    var result: Int by Delegates.notNull()
}
