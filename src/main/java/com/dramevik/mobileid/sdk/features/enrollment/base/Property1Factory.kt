package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object Property1Factory {
    @JvmStatic
    fun createProperty1(
        ownerClazz: Class<*>,
        propertyName: String,
        signature: String,
        flags: Int
    ): KProperty1<*, *> = Reflection.property1(
        PropertyReference1Impl(
            ownerClazz,
            propertyName,
            signature,
            flags
        )
    )
}
