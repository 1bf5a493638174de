/*
 * A key function that always returns null, whatever item it gets.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

class ExtendedDataSetContentNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
