/*
 * Hosts the enrollment-pending screen. It takes its view model from Koin and hooks the view
 * model's navigation observer to this activity. Only then does it set the Compose content that
 * renders the screen.
 */
package com.dramevik.mobileid.credentialslocked.pending

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentPendingActivity : AppCompatActivity() {

    private val viewModel: EnrollmentPendingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        // Called before setContent, so navigation is observed from creation onward.
        viewModel.observeForNavigation(this)
        setContent {
            EnrollmentPendingScreen(viewModel)
        }
    }
}
