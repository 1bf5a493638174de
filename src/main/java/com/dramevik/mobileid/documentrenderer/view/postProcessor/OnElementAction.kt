/*
 * Callback contract for reporting an element's action when that element is clicked.
 */
package com.dramevik.mobileid.documentrenderer.view.postProcessor

import com.dramevik.mobileid.documentrenderer.model.ElementAction

interface OnElementAction {
    fun onElementClick(action: ElementAction)
}
