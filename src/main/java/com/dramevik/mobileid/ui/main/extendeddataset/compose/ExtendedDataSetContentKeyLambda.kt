/*
 * Turns a per-field key function into an index-based one by looking up items[index].
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import com.dramevik.mobileid.aamva.models.AamvaField

class ExtendedDataSetContentKeyLambda(
    private val key: (AamvaField) -> Any,
    private val items: List<AamvaField>,
) : (Int) -> Any {
    /**
     * An index outside items throws, so indices must come from this same list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
