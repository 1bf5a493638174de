package com.dramevik.common.capturesdk.core.engine

import kotlin.properties.Delegates

class MscEvent(val code: Int) : Engine.Event {
    var result by Delegates.notNull<Int>()
}
