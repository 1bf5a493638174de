package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.EmailEnrollmentViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentForm
import com.dramevik.mobileid.sdk.features.enrollment.base.EnterEmailObserver
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EnterEmailActivity : BaseEnrollmentActivity2() {

    private val screenName = "Enrollment: Enter email"

    override val name: String
        get() = screenName

    var binding: EmailEnrollmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mid_sdk_email)

        val viewDataBinding: EmailEnrollmentViewModel =
            DataBindingUtil.setContentView(this, R.layout.activity_enter_email)
        viewDataBinding.lifecycleOwner = this@EnterEmailActivity
        viewDataBinding.setEnrollmentForm(viewModel)
        binding = viewDataBinding

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EnrollmentCancelDialog(
                    this@EnterEmailActivity,
                    {
                        enrollmentCancel.value.cancel()
                    }
                ).create().show()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.email.enabledLiveData.removeObservers(this)
        viewModel.emailConfirm.enabledLiveData.removeObservers(this)
        viewModel.hideKeyboardEvent.removeObserver(emailFocusObserver.value)
    }

    override fun onResume() {
        super.onResume()
        viewModel.email.enabledLiveData.observe(
            this, EnterEmailObserver(this)
        )
        viewModel.emailConfirm.enabledLiveData.observe(this, EnterEmailObserver(this))
        viewModel.hideKeyboardEvent.observe(this, emailFocusObserver.value)
    }

    val viewModel: EnrollmentForm by viewModel { parametersOf(this@EnterEmailActivity) }

    private val enrollmentCancel: Lazy<EnrollmentCancel> = inject()

    private val emailFocusObserver: Lazy<EmailFocusObserver> =
        lazy { EmailFocusObserver(this@EnterEmailActivity) }
}
