package com.dramevik.mobileid.ui.errors

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DialogErrorBinding
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The error dialog of this package's ErrorDialogType, the destination of the toError actions of
 * the document, unenroll and reenroll graphs: dialog_error bound to an ErrorDialogViewModel built
 * from the "tag" and "type" arguments. The layout binds the buttons and the toolbar's close icon.
 */
class ErrorDialogFragment : DialogFragment(), AppAnalyticsInfo {

    override val name: String = "Error Dialog"

    private val navArgs: ErrorDialogFragmentArgs by navArgs()

    private val viewModel: ErrorDialogViewModel by viewModel { parametersOf(navArgs.tag, navArgs.type) }

    private var _binding: DialogErrorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MID_Theme)
        // Only a type with a close icon lets a back press or an outside tap dismiss the dialog.
        isCancelable = navArgs.type.navigationIcon != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        _binding = DialogErrorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ErrorDialogFragment.viewModel
        }
        return requireNotNull(_binding).root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCloseButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
