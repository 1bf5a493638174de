/*
 * Screen where the user enters a phone number during enrollment. On the first creation it asks the
 * Google Identity sign-in client for a phone number hint intent, launches it through a registered
 * result launcher, and writes the chosen number into the input. An optional intent extra presets
 * the country picker, and the continue button stays enabled only while the formatter accepts the
 * number. Continue runs PhoneNumberSubmitCoroutine through NetworkCallHandler with this activity
 * as navigation. Back presses are intercepted to show a cancel dialog wired to EnrollmentCancel.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.EnterPhoneBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkCallHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EnterPhoneNumberActivity : BaseEnrollmentActivity2(), EnrollmentNavigation {
    /**
     * The navigator is injected with this activity as its parameter, so it is bound to this
     * screen.
     */
    internal val navigator: EnrollmentNavigator by inject { parametersOf(this) }
    private val screenName: String = "Enrollment: Enter Phone Number"
    override val name: String
        get() = screenName
    internal val sessionProvider: AnalyticsReporter by inject()

    internal val ipvEngine: IpvEngine by inject()
    private val flowRunner: NetworkCallHandler by inject()

    private val enrollmentCancel: EnrollmentCancel by inject()

    private var _binding: EnterPhoneBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreate assigns _binding.
     */
    internal val binding: EnterPhoneBinding
        get() = requireNotNull(_binding)
    override fun getContext(): Activity = this
    /**
     * Left empty because back navigation goes through the dispatcher callback registered in
     * onCreate.
     */
    override fun navigateBack() = Unit

    /**
     * Companion state is shared by every instance of this activity. startTimeMillis is overwritten
     * on each onCreate, including recreation after a configuration change.
     */
    companion object SessionState {
        var sessionCount = 0
        var startTimeMillis = 0L
    }
    /**
     * Result launcher for the Phone Number Hint picker activity intent. The resulting phone number
     * hint is returned in the intent data.
     * to auto populate the user's phone number
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // The launcher is a property initializer, so it is registered before the activity
                // starts, as the result API requires. If the picker is dismissed or returns no
                // data, this call throws, and the catch below logs it and leaves the input
                // unchanged.
                val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data)
                log.d("PhoneNumberHintIntentResultLauncher: selected phone number: $phoneNumber")

                setPhoneNumber(phoneNumber)
            } catch (e: Exception) {
                log.e("PhoneNumberHintIntentResultLauncher", e)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = EnterPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setTitle(R.string.mid_sdk_register)

        val enterPhoneNumberIntent: Intent = this.intent
        val bundle2 = enterPhoneNumberIntent.extras
        if (bundle2 != null) {
            // The extra must hold a String country name code, or the cast fails with
            // ClassCastException.
            if (bundle2.containsKey("country_code")) {
                binding.phoneNumberInput.countryCodePicker.setCountryForNameCode(
                    bundle2.getSerializable("country_code") as String
                )
            }
        }
        // This runs after every edit. For example, a partial number the formatter rejects disables
        // continue, and finishing a valid number enables it again.
        binding.phoneNumberInput.addAfterTextChangedListener {
            binding.continueButton.isEnabled = binding.phoneNumberInput.phoneNumberFormatter
                .isValidPhoneNumber(binding.phoneNumberInput.phoneNumber)
        }
        binding.continueButton.setOnClickListener(::onContinueClicked)
        // The callback is created enabled and tied to this activity's lifecycle. It replaces the
        // default back behavior, so back never simply finishes the screen.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    EnrollmentCancelDialog(
                        this@EnterPhoneNumberActivity
                    ) {
                        enrollmentCancel.cancel()
                    }.create().show()
                }
            })

        SessionState.startTimeMillis = System.currentTimeMillis()
        // This is called only on the first onCreate, so a configuration change that recreates
        // the activity does not show the picker again.
        if (savedInstanceState == null) {
            requestPhoneNumberHint()
        }
    }

    private fun onContinueClicked(view: View) {
        // lifecycleScope cancels the network call if the activity is destroyed first.
        lifecycleScope.launch {
            flowRunner.executeNetworkCall(
                navigation = this@EnterPhoneNumberActivity,
                block = { PhoneNumberSubmitCoroutine(this@EnterPhoneNumberActivity)() }
            )
        }
    }

    /**
     * Fills the phone number input with the number picked from the hint.
     */
    private fun setPhoneNumber(phoneNumber: String) {
        binding.phoneNumberInput.setCurrentValue(phoneNumber)
    }

    private fun requestPhoneNumberHint() {
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnSuccessListener {
                try {
                    // If launching the picker fails, the error is only logged and the user can
                    // still type the number.
                    intentSenderLauncher.launch(IntentSenderRequest.Builder(it.intentSender).build())
                } catch (e: Exception) {
                    log.e("RequestPhoneNumber", e)
                }
            }
            .addOnFailureListener {
                // When no hint intent can be obtained, nothing is shown, and the screen works as
                // plain manual entry.
                log.d("RequestPhoneNumber OnFailure: $it")
            }
    }
}
