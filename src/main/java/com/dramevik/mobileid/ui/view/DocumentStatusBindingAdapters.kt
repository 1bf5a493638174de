/*
 * Binding adapters pass a document status to the two status views; a null status hides the driver
 * license view, and any other value shows it.
 */
package com.dramevik.mobileid.ui.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.dortavan.eid.enums.DocumentStatus

@BindingAdapter("mid:credentialStatus")
fun DocumentStatusView.setCredentialStatus(value: DocumentStatus) {
    setStatus(value)
}

@BindingAdapter("mid:status")
fun DriverLicenseStatusView.setStatusBindingAdapter(status: DocumentStatus?) {
    status?.let {
        visibility = View.VISIBLE
        show(it)
    } ?: run {
        visibility = View.GONE
    }
}
