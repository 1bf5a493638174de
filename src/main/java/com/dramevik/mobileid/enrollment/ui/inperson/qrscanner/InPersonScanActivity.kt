/*
 * Hosts the in-person QR scan screen. It wraps the base context for font scaling, blocks
 * screenshots and sets the layout, then either shows InPersonScanFragment when camera permission
 * is held or requests it. The permission result either shows the fragment or opens
 * CameraPermissionDisabledErrorActivity and finishes. Each grant, denial or request is reported to
 * PermissionsEvent. The loader overlay lives here, so the hosted fragment reaches it through this
 * activity.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.R
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.analytics.events.PermissionsEvent
import com.dramevik.mobileid.common.accessibility.MidAccessibilityFontScalingProvider
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.ui.onboarding.CameraPermissionDisabledErrorActivity
import helper.ActivityLaunchHelper
import org.koin.android.ext.android.inject
import com.dramevik.mobileid.commonui.R as CommonUiR

class InPersonScanActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name: String = "In Person Scan Screen"

    /**
     * Lazy because CameraPermission needs this activity, which is only usable after construction.
     */
    private val cameraPermission: Permission by lazy { CameraPermission(this) }
    private val permissionsEvent by inject<PermissionsEvent>()

    /**
     * Created and added as a full-screen view over the content on first access, so first use must
     * come after setContentView or the layout would replace it.
     */
    val loaderView: LoaderView by lazy {
        LoaderView(this).also {
            addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens before the activity's resources are used, so inflated views pick up the
        // decorated context.
        super.attachBaseContext(MidAccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disableScreenShots()

        setContentView(R.layout.activity_in_person_scan)

        supportActionBar?.setIcon(CommonUiR.drawable.ic_close)

        // Must follow setContentView, because changeFragment replaces into scanFrameLayout from
        // that layout.
        onViewCreated()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to cameraPermission, which reports the outcome through the callback.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { granted ->
            if (granted) {
                permissionsEvent.onGranted(PermissionsEvent.PermissionType.CAMERA)
                changeFragment(InPersonScanFragment())
            } else {
                permissionsEvent.onDenied(PermissionsEvent.PermissionType.CAMERA)
                val intent = Intent(
                    this, CameraPermissionDisabledErrorActivity::class.java
                )
                ActivityLaunchHelper.prepare()
                startActivity(intent)
                // Finishing removes this screen, so backing out of the error screen does not
                // return to a scanner without permission.
                finish()
            }
        }
    }

    private fun onViewCreated() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // When permission is already held no request is made and the fragment is shown at once.
        if (cameraPermission.hasPermission) {
            changeFragment(InPersonScanFragment())
            permissionsEvent.onGranted(PermissionsEvent.PermissionType.CAMERA)
        } else {
            cameraPermission.requestPermission()
            permissionsEvent.onRequested(PermissionsEvent.PermissionType.CAMERA)
        }
    }

    /**
     * Uses replace rather than add, so a repeated call still leaves a single fragment in
     * scanFrameLayout.
     */
    private fun changeFragment(fragment: Fragment) =
        supportFragmentManager.apply {
            ActivityLaunchHelper.prepare()
            beginTransaction().apply {
                ActivityLaunchHelper.prepare()
                replace(R.id.scanFrameLayout, fragment)
                commit()
            }
        }

    /**
     * The up button behaves exactly like system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
