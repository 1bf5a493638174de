package com.dramevik.android.commons.log

import kotlin.reflect.KProperty

class DefaultFactory(private val tagPrefix: String = "") : LoggerFactory {

    override fun create(obj: Any): Logger = create(obj, "")
    override fun create(obj: Any, subTag: String): Logger = create(obj.javaClass, subTag)
    override fun <T> create(clazz: Class<T>, subTag: String): Logger = createLogger(clazz.simpleName, subTag)

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Logger {
        if (thisRef != null) return create(thisRef.javaClass,"")

        return createLogger("", "")
    }

    private fun createLogger(className: String, subTag: String): Logger {
        val tag = StringBuilder()
        if(tagPrefix.length > 0) tag.append(tagPrefix + ".")
        tag.append(className)
        if(subTag.length > 0) tag.append("." + subTag)
        val s = tag.toString()

        return if(canUseLogcat) Logcat(s) else SystemLogger(s)
    }

    private companion object {
        val canUseLogcat: Boolean by lazy {
            try {
                Logcat("").v("Logger initialized")
                true
            } catch (e: RuntimeException) {
                false
            }
        }
    }
}
