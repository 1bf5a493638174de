/*
 * Picks the document's arrangement: a null document gives NO_RENDER, getOrientation() above zero
 * gives BOTH, and zero or below gives SINGLE.
 */
package com.dramevik.mobileid.ui.main.credentials.details.renderpage

import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.ui.main.credentials.documentfragment.DocumentArrangementType

fun Document?.getArrangement(): DocumentArrangementType {
    return when {
        this == null -> DocumentArrangementType.NO_RENDER
        getOrientation() > 0 -> DocumentArrangementType.BOTH
        else -> DocumentArrangementType.SINGLE
    }
}
