package com.dramevik.mid.unlock.app

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dramevik.mid.unlock.databinding.LayoutFragmentContainerBinding

internal object FragmentsContainerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LayoutFragmentContainerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFragmentContainerBinding {
        return LayoutFragmentContainerBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
