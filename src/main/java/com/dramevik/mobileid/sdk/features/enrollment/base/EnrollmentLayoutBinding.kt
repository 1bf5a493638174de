/*
 * Data binding for the enrollment layout: mapBindings gathers nine views into an array, the
 * secondary constructor passes that array on, and the primary constructor casts chosen entries
 * into the base class's typed views. dirtyFlags drives the binding work, since invalidateAll sets
 * it and requests a rebind, and executeBindings later consumes it to set the info button's
 * accessibility action.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Maps layout view ids to their binding indices
 */
private val viewIdMap = SparseIntArray().let {
    // Each number is a slot in the array mapBindings fills, and the casts in the constructor rely
    // on every slot holding that view type.
    it.put(R.id.toolbar, 2)
    it.put(R.id.toolbar_home_as_up_btn, 3)
    it.put(R.id.toolbar_title, 4)
    it.put(R.id.frameLayout, 5)
    it.put(R.id.skip_button, 6)
    it.put(R.id.next_button, 7)
    it.put(R.id.additional_action_button, 8)
    it
}

internal class EnrollmentLayoutBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    nonBindingViews: Array<Any?>
) : EnrollmentBindingBase(
    bindingComponent, root,
    nonBindingViews[8] as MaterialButton, nonBindingViews[7] as MaterialButton, nonBindingViews[6] as MaterialButton,
    nonBindingViews[3] as AppCompatImageButton, nonBindingViews[1] as AppCompatImageButton,
    nonBindingViews[4] as MaterialTextView
) {

    /**
     * All bits start set, so bindings count as pending until init's invalidateAll narrows the
     * flags to bit 1.
     */
    private var dirtyFlags: Long = -1L

    init {
        nonBindingViews[0].let { it as ConstraintLayout }.tag = null
        infoButton.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps a concurrent invalidateAll from
            // being lost between the two steps.
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        if ((flags and 1L) != 0L) {
            infoButton.setAccessibilityAction(
                infoButton.resources.getString(R.string.mid_sdk_options_action)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap)
    )
}
