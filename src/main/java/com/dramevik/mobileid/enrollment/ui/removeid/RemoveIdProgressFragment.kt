/*
 * Shows a progress screen while one credential is removed. The credential ID comes from the
 * navigation arguments and, with a snackbar controller, is handed to an injected
 * RemoveIdProgressController. Once the view exists, the fragment lets that controller drive
 * navigation, blocks back presses and starts the removal. It then passes each result from the
 * error dialog back to the same controller.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.disableBackNavigation
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.main.CredentialSnackBarController
import com.dortavan.eid.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment

class RemoveIdProgressFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    override val name = "Remove ID Progress Fragment"

    private val navArgs: RemoveIdProgressFragmentArgs by navArgs()
    /**
     * Koin resolves this lazily, so requireActivity() and the two view lookups only run on first
     * access, which must happen after the fragment is attached.
     */
    private val credentialSnackBarController: CredentialSnackBarController by inject {
        parametersOf(
            requireActivity().findViewById(R.id.mainLayout),
            requireActivity().findViewById(R.id.navigationBar)
        )
    }
    private val controller: RemoveIdProgressController by inject {
        parametersOf(
            navArgs.credentialId,
            credentialSnackBarController
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.observeNavigation(this)

        // Disable back navigation during removal process
        disableBackNavigation(requireActivity())

        // The removal runs in the fragment's lifecycleScope rather than the view's, so it is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            controller.removeId()
        }

        // Listens for results stored under "removeIdErrorDialog", and each ErrorAction is handled
        // in its own new coroutine.
        navigationResult()?.getLiveData<ErrorAction>("removeIdErrorDialog")?.observe(viewLifecycleOwner) { errorAction: ErrorAction ->
            lifecycleScope.launch { controller.errorDialogResult(errorAction) }
        }
    }
}
