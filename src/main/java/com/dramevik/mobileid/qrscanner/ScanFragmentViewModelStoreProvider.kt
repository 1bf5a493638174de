/*
 * Function object returning the ViewModelStore of whatever owner the producer yields when invoked.
 */
package com.dramevik.mobileid.qrscanner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ScanFragmentViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
