/*
 * Builds the logged-in developer settings screen with two dropdowns, one for lockout timer
 * duration and one for security lockout timer duration. Each dropdown is filled from a values
 * array and a labels array and bound into the layout together with the view model. The same lists
 * are then handed to the view model.
 */
package com.dramevik.mobileid.developer.settings

import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.developer.R
import com.dramevik.mobileid.developer.databinding.ActivitySettingsLoggedBinding
import com.dramevik.mobileid.developer.settings.model.SpinnerList
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoggedSettingsActivity : SettingsActivity() {

    override val viewModel: LoggedSettingsViewModel by viewModel()

    override fun prepare() {
        val verificationUrlList = SpinnerList(
                context = this,
                valuesId = R.array.mid_wl_settings_array_lockout_timer_duration,
                labelsId = R.array.mid_wl_settings_array_lockout_timer_duration_labels
        )
        val verificationUrlAdapter = ArrayAdapter(this, R.layout.dropdown_item, verificationUrlList.list)

        val resetUrlList = SpinnerList(
                context = this,
                valuesId = R.array.mid_wl_settings_array_security_lockout_timer_duration,
                labelsId = R.array.mid_wl_settings_array_security_lockout_timer_duration_labels
        )
        val resetUrlAdapter = ArrayAdapter(this, R.layout.dropdown_item, resetUrlList.list)

        // Navigation is observed against this activity's lifecycle before the layout is inflated.
        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.setContentView<ActivitySettingsLoggedBinding>(this, R.layout.activity_settings_logged).apply {
            viewModel = this@LoggedSettingsActivity.viewModel
            lifecycleOwner = this@LoggedSettingsActivity
            lockoutTimerDurationAdapter = verificationUrlAdapter
            securityLockoutTimerDurationAdapter = resetUrlAdapter
        }

        // The view model receives the same SpinnerList instances whose list backs each adapter, so
        // a position chosen in a dropdown matches the entry at that position in these lists.
        viewModel.apply {
            lockoutTimerDurationList = verificationUrlList
            securityLockoutTimerDurationList = resetUrlList
        }
    }
}
