package com.dramevik.android.commons.log

import kotlin.properties.ReadOnlyProperty

interface LoggerFactory : ReadOnlyProperty<Any?, Logger> {
    fun create(obj: Any): Logger
    fun create(obj: Any, subTag: String): Logger
    fun <T> create(clazz: Class<T>, subTag: String = ""): Logger
}
