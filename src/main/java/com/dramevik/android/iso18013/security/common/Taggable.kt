package com.dramevik.android.iso18013.security.common

/**
 * Names the tag a class logs under; by default its simple class name.
 */
interface Taggable {
    fun tagName(): String = javaClass.simpleName
}
