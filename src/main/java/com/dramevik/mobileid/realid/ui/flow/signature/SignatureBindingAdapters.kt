/*
 * Two-way data binding for mid:signature on SignatureView: the view is loaded from a Signature,
 * read back by exporting its bitmap, and re-read after each finished stroke.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.view.MotionEvent
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dramevik.mobileid.common.utils.toMutableBitmap

@BindingAdapter("mid:signature")
fun SignatureView.setSignature(value: Signature?) {
    // A null value leaves the current drawing as it is.
    if (value != null) {
        initiateBitmap(toMutableBitmap(value.toByteArray()))
    }
}

@InverseBindingAdapter(attribute = "mid:signature")
fun SignatureView.getSignature() = Signature.fromBitmap(exportBitmap())

@BindingAdapter("signatureAttrChanged")
fun SignatureView.setListeners(listener: InverseBindingListener?) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            listener?.onChange()
        }

        // Returning false leaves the event unconsumed, so the view still draws the touch.
        return@setOnTouchListener false
    }
}
