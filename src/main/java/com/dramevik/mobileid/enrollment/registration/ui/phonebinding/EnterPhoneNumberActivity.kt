/*
 * Runs the enrollment screen where the user enters a phone number. On creation it inflates and
 * checks the layout, preselects a country when the launching intent carries a "country_code"
 * extra, and asks Google Identity for a phone number hint. A number picked from the hint flows
 * back through the result launcher into the input. Continue is enabled only while the formatter
 * accepts the typed number, and a tap submits it to the presenter through the coordinator. Back
 * presses open an exit confirmation dialog instead of leaving.
 */
package com.dramevik.mobileid.enrollment.registration.ui.phonebinding

import android.os.Bundle
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.dramevik.mobileid.enrollment.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import com.dramevik.mobileid.enrollment.registration.ui.phonebinding.view.PhoneNumberInput
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.ActivityCoordinator
import enrollment.BaseEnrollmentActivity
import enrollment.ExitConfirmDialog
import enrollment.PhoneBindingLayout
import enrollment.PhoneBindingPresenter
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EnterPhoneNumberActivity : BaseEnrollmentActivity() {
    private val navigator by inject<EnrollmentNavigator> { parametersOf(this) }
    private val presenter by inject<PhoneBindingPresenter>()
    private val ipvEngine by inject<IpvEngine>()
    private val coordinator by inject<ActivityCoordinator>()
    override val name: String = "Enrollment: Enter Phone Number"

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val phoneNumberHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // This throws when the user dismisses the picker or no number comes back; the
                // catch logs it and leaves the input unchanged.
                val phoneNumber = Identity.getSignInClient(this)
                    .getPhoneNumberFromIntent(result.data)
                logger.d("PhoneNumberHintIntentResultLauncher: selected phone number: $phoneNumber")
                binding.phoneNumberInput.setCurrentValue(phoneNumber)
            } catch (e: Exception) {
                logger.e("PhoneNumberHintIntentResultLauncher", e)
            }
        }

    private var _binding: PhoneBindingLayout? = null

    /**
     * Throws IllegalArgumentException if read before onCreate assigns _binding, so only callbacks
     * set up after inflation may use it.
     */
    private val binding: PhoneBindingLayout
        get() = requireNotNull(_binding)

    private fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()

        // The hint request is asynchronous: success launches the system picker, while failure is
        // only logged and the user types the number by hand.
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(result.intentSender).build()
                    phoneNumberHintLauncher.launch(intentSenderRequest)
                } catch (e: Exception) {
                    logger.e("RequestPhoneNumber", e)
                }
            }
            .addOnFailureListener {
                logger.d("RequestPhoneNumber OnFailure: $it")
            }
    }

    // Inflates the layout and binds its views, failing if a required view is missing
    private fun inflateBinding(): PhoneBindingLayout {
        val view = layoutInflater.inflate(R.layout.fragment_enter_phone, null, false)
        // id always holds the last ID looked up, so the exception names the first missing view.
        // For example, if tv_thank_you is absent, id is R.id.tv_thank_you on reaching the throw.
        // The two TextViews are checked for presence but not kept.
        var id = R.id.btn_continue
        val continueButton = ViewBindings.findChildViewById<Button>(view, id)
        if (continueButton != null) {
            id = R.id.input_phone_number
            val phoneNumberInput = ViewBindings.findChildViewById<PhoneNumberInput>(view, id)
            if (phoneNumberInput != null) {
                id = R.id.tv_thank_you
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.tv_verify_phone
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        return PhoneBindingLayout(view as ScrollView, continueButton, phoneNumberInput)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any listener below, since each of them reads binding.
        _binding = inflateBinding()
        setContentView(binding.root)
        setTitle(R.string.mid_sdk_register)

        intent.extras?.let {
            if (it.containsKey("country_code")) {
                // The extra is read as a serializable String and handed to the picker as a country
                // name code.
                binding.phoneNumberInput.countryCodePicker.setCountryForNameCode(it.getSerializable("country_code") as String)
            }
        }

        binding.phoneNumberInput.addTextChangedListener {
            // Validity is checked again on every text change, including the number the hint
            // launcher writes in.
            binding.continueButton.isEnabled = binding.phoneNumberInput.phoneNumberFormatter.isValid(binding.phoneNumberInput.phoneNumber)
        }

        binding.continueButton.setOnClickListener {
            // The coroutine belongs to the activity's lifecycle and is cancelled when the activity
            // is destroyed; the number is read when the block runs.
            lifecycleScope.launch {
                coordinator.execute(this@EnterPhoneNumberActivity) {
                    presenter.submitPhoneNumber(binding.phoneNumberInput.phoneNumber)
                }
            }
        }

        // Enabled from the start and bound to this activity's lifecycle, so every back press opens
        // the dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ExitConfirmDialog(this@EnterPhoneNumberActivity).create().show()
            }
        })

        // The timestamp is stored in the companion, so it is shared by all instances and
        // overwritten each time this screen is created.
        startTimeMillis = System.currentTimeMillis()
        requestPhoneNumberHint()
    }

    companion object {
        var startTimeMillis = 0L
        var counter = 0
    }
}
