package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of activity_document_capture_review: slot 0 is the root ConstraintLayout, slot 1
 * (tag binding_1) the action bar's ComposeView, slot 2 (tag binding_2) the preview image, which
 * shows viewModel.bitmapOutput.
 */
class DocumentCaptureReviewBinding(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    ViewDataBinding(component, view, 1) {

    val composeView = bindings[1] as ComposeView
    val rootView = bindings[2] as ImageView

    /** 0x1: bitmapOutput changed, 0x2: viewModel changed; starts dirty so the first pass binds all. */
    private var dirtyFlags: Long = 0x3L

    var viewModel: DocumentReviewViewModel? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            requestRebind()
        }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 3, null, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        composeView.tag = null
        rootView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /** Variable id 2 is the view model, as in the module's other bindings. */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 2) return false
        viewModel = value as DocumentReviewViewModel?
        return true
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x3L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
        val bitmapOutput = viewModel?.bitmapOutput
        updateLiveDataRegistration(0, bitmapOutput)
        rootView.setImageBitmap(bitmapOutput?.value)
    }
}
