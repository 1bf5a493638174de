/*
 * Shows the enrollment success screen: on creation it hooks the view model's navigation to this
 * activity, blocks screenshots, binds the layout to the view model, sets the action bar title,
 * then loads the view model and updates the lockout. Any user touch or key input resets the
 * lockout timer, so the lockout countdown restarts while the user is active here.
 */
package com.dramevik.mobileid.enrollment.ui.enrollmentsuccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityEnrollmentSuccessBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentSuccessActivity : AppCompatActivity(), AppAnalyticsInfo {
    private val viewModel: EnrollmentSuccessViewModel by viewModel()
    override val name = "Enrollment Success Screen"
    private val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeNavigation(this)
        disableScreenShots()
        val binding =
                DataBindingUtil.setContentView<ActivityEnrollmentSuccessBinding>(
                        this,
                        R.layout.activity_enrollment_success
                )
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not observe
        // changes, so the screen would not refresh after load.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        updateActionBarTitle(binding.root, getString(R.string.mid_wl_enrollment_success_title))
        viewModel.load()
        lockoutManager.updateLockout()
    }

    override fun onUserInteraction() {
        // Android calls this for every touch, key or trackball event delivered to the activity.
        lockoutManager.resetLockoutTimer()
    }
}
