/*
 * Extends the shared Cache contract with a way to read every stored entry at once.
 */
package com.dramevik.mobileid.core.cache.files

import com.dramevik.android.commons.cache.Cache

interface FileCache : Cache {

    fun getAll(): Map<String, String>
}
