/*
 * Shows the e-mail step of NUIP authentication enrollment, with its texts filled from values in
 * Global. Continue sends the NUIP to EmailInfoViewModel to request an OTP. A non-null response
 * writes the transaction id, lifetime and retry limit back into Global and then opens the OTP
 * screen, so Global is state shared across these steps. Navigation commands from the view model
 * and error dialog results under "EmailInfoErrorDialog" are wired up before the layout is
 * inflated.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dramevik.mobileid.R
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.databinding.FragmentEmailInfoBinding
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailInfoFragment : Fragment() {
    private var _binding: FragmentEmailInfoBinding? = null
    private val binding get() = requireNotNull(_binding)
    private val emailInfoViewModel: EmailInfoViewModel by viewModel()
    private lateinit var emailInfoModel: EmailInfoModel
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        emailInfoViewModel.observeNavigation(this)
        handleResultNavigation()
        _binding = FragmentEmailInfoBinding.inflate(layoutInflater)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = emailInfoViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        //MenuItem
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.enrollment_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == R.id.menu_enrollment_options) {
                    EnrollmentMenuActivity.show(requireContext())
                    true
                } else {
                    false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Both subtitle strings carry HTML markup, which fromHtml turns into styled text.
        binding.tvNuipSubtitle2.setText(
            Html.fromHtml(
                getString(R.string.label_email_info_subtitle_2),
                Html.FROM_HTML_MODE_LEGACY
            )
        )

        // Embeds Global.email through the string's format argument.
        binding.tvNuipSubtitle.setText(
            Html.fromHtml(
                getString(R.string.label_email_info_subtitle, Global.email),
                Html.FROM_HTML_MODE_LEGACY
            )
        )

        // Both counters are passed as strings; for example, retries 1 and maxRetry 3 fill the
        // title's two placeholders.
        binding.tvAttemptsWarning.setText(
            getString(
                R.string.intents_email_info_title,
                Global.retries.toString(),
                Global.maxRetry.toString()
            )
        )

        widgetInitialize()
        observerGenerateOtpCode()
    }

    private fun widgetInitialize() {
        binding.btnFiCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // emailInfoModel is first assigned here, so it is only valid after the first tap.
        binding.btnFiContinue.setOnClickListener {
            emailInfoModel = EmailInfoModel(Global.nuip)
            emailInfoViewModel.getDataOtpAuthentication(emailInfoModel)
            // Disabled right after the request so further taps can't send duplicate OTP requests.
            binding.btnFiContinue.isEnabled = false
        }
    }

    private fun observerGenerateOtpCode() {
        emailInfoViewModel.responseEmailInfo.observe(viewLifecycleOwner) { response ->
            response?.run {
                Global.txId = response.txId
                Global.lifetime = response.lifetime
                Global.maxValidationRetries = response.maxValidationRetries
                navController.navigate(R.id.toOtpInfoFragment)
            }
        }
    }

    private fun handleResultNavigation() {
        // When navigationResult yields null, no result listener is registered.
        navigationResult()?.run {
            getLiveData<ErrorAction>("EmailInfoErrorDialog").observe(viewLifecycleOwner) { action ->
                emailInfoViewModel.errorDialogResult(action)
            }
        }
    }
}
