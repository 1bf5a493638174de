/*
 * Maps a list index to that item's key by applying key to items[index].
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
