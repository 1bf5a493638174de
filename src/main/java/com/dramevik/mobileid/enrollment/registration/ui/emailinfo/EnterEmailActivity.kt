/*
 * Collects an email in the enrollment flow by tying a data-bound layout to a view model built by
 * Koin. Field-change events from the view model trigger validation, and its focus flag opens the
 * keyboard on the email input. Observers are attached in onResume and removed in onPause, so they
 * run only while the screen is in the foreground. The back gesture opens an exit confirmation
 * instead of leaving.
 */
package com.dramevik.mobileid.enrollment.registration.ui.emailinfo

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.BaseEnrollmentActivity
import enrollment.EnrollmentResult
import enrollment.EnterEmailBinding
import enrollment.ExitConfirmDialog
import enrollment.showKeyboard
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.parametersOf

class EnterEmailActivity : BaseEnrollmentActivity() {
    private var binding: EnterEmailBinding? = null
    private val koinScope = getKoinScope()
    private val viewModel: EnrollmentResult by ViewModelLazy(
        EnrollmentResult::class,
        { viewModelStore },
        {
            // The factory passes this activity as a Koin parameter and resolves the view model
            // within the activity's own scope.
            getViewModelFactory(this, EnrollmentResult::class, null, { parametersOf(this@EnterEmailActivity) }, null, koinScope)
        }
    )
    /**
     * One lazily created instance, so onPause removes exactly the observer that onResume added.
     */
    private val focusObserver by lazy {
        Observer<Boolean> { focus ->
            if (focus) showKeyboard(this@EnterEmailActivity, requireNotNull(binding).etEmail)
        }
    }

    override val name = "Enrollment: Enter email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mid_sdk_email)
        // With this activity as lifecycle owner, layout expressions follow the view model's
        // LiveData values.
        binding = DataBindingUtil.setContentView<EnterEmailBinding>(this,
            R.layout.activity_enter_email
        ).apply {
            lifecycleOwner = this@EnterEmailActivity
            viewModel = this@EnterEmailActivity.viewModel
        }
        // The enabled callback replaces the default finish on back, so leaving needs the dialog's
        // confirmation.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ExitConfirmDialog(this@EnterEmailActivity).create().show()
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Without these removals, each resume would add another observer and validate would run
        // several times per change.
        viewModel.emailField.changed.removeObservers(this)
        viewModel.secondaryField.changed.removeObservers(this)
        viewModel.emailFocus.removeObserver(focusObserver)
    }

    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Null change events are ignored, and any non-null value runs validation again.
        viewModel.emailField.changed.observe(this) {
            it?.let { viewModel.validate() }
        }
        viewModel.secondaryField.changed.observe(this) {
            it?.let { viewModel.validate() }
        }
        viewModel.emailFocus.observe(this, focusObserver)
    }
}
