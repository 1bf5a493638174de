package com.dramevik.mobileid.ui.menu

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.main.DocumentMenuViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The document's menu as a dialog (the "three dots" item of the rendered document): it offers sharing the ID, which
 * the document's menu view model opens.
 */
class DocumentMenuDialog : DialogFragment() {

    private val menuViewModel: DocumentMenuViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.dort_share_id))) { _, _ -> menuViewModel.onShareIdClicked() }
            .create()
    }
}
