/*
 * Turns a per-field content-type function into an index-based one by looking up items[index].
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import com.dramevik.mobileid.aamva.models.AamvaField

class ExtendedDataSetContentTypeLambda(
    private val contentType: (AamvaField) -> Any?,
    private val items: List<AamvaField>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
