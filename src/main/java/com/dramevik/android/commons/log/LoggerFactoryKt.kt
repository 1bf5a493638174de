@file:JvmName("LoggerFactoryKt")

package com.dramevik.android.commons.log

inline fun <reified T> LoggerFactory.create(subTag: String = ""): Logger {
    return this.create(T::class.java, subTag) //NOSONAR
}
