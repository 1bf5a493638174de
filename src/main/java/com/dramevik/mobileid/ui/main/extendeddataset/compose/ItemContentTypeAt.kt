/*
 * Turns a per-item content type function into an index-based one by looking up items[index] first.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
