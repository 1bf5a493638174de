package com.dramevik.smartsdk.nfc.reader.domain.util

inline fun <reified T: Any> Any.invokeIfTypeMatches(block: T.() -> Unit) {
    if (this::class == T::class) block(this as T)
}
