package mid.sdk.api

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object KPropertyFactory {
    fun createProperty1(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ): KProperty1<*, *> =
        Reflection.property1(
            PropertyReference1Impl(
                owner,
                name,
                signature,
                flags,
            )
        )
}
