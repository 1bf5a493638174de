/*
 * Mapping that ignores its item and always returns null, whatever is passed.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

object NullItemMapping : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
