/*
 * Shows a notification-permission screen, filling its texts, icon and buttons from the view
 * model's precomputed view state, then hands off to enrollment. The notificationPermission wrapper
 * is passed into the view model and also receives the activity's permission result. Every exit
 * goes through navigateToEnrollment, which marks the cache before asking the enrollment controller
 * to navigate.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.permission.NotificationPermission
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Notifications permission screen. The Android permission dialog is triggered when the user taps
 * the primary button. The outcome is ignored and enrollment is started either way.
 */
class NotificationsPermissionActivity : ErrorInfoActivity() {

    /**
     * The Koin viewModel delegate is lazy, so notificationPermission, declared below, is already
     * initialized when setupView first reads the view model.
     */
    private val viewModel: NotificationsPermissionViewModel by viewModel { parametersOf(notificationPermission) }

    val notificationPermission = NotificationPermission(this)

    private val enrollmentController: EnrollmentController by inject()
    private val notificationsPermissionCache: NotificationsPermissionCache by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation observation is registered before any button is added, so any navigation a
        // button triggers happens after it is set up.
        enrollmentController.observeNavigation(this)
        setupView()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The outcome is ignored, but the permission wrapper handles the request code;
        // always proceed to enrollment.
        notificationPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            navigateToEnrollment()
        }
    }

    private fun setupView() {
        val loadedViewData = viewModel.loadedViewData
        setTitle(loadedViewData.title)
        setTittleTopBar(loadedViewData.title)
        setImage(loadedViewData.icon)
        setHeader(loadedViewData.header)
        setMessage(loadedViewData.message)

        // The primary button exists only for the request variant; the info variant has a null
        // label and shows just the secondary button.
        loadedViewData.primaryButtonLabel?.let { label ->
            getDynamicButtonsView().addActionView(label) {
                notificationPermission.requestPermission()
            }
        }

        getDynamicButtonsView().addActionView(loadedViewData.secondaryButtonLabel) {
            navigateToEnrollment()
        }
    }

    private fun navigateToEnrollment() {
        // The cache write comes first so isHandled reports true before enrollment opens; the
        // coroutine is bound to this activity's lifecycle.
        lifecycleScope.launch {
            notificationsPermissionCache.set()
            enrollmentController.navigateToEnrollment()
        }
    }
}
