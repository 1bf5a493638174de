/*
 * Hosts the MRZ enrollment screens in a NavHostFragment and routes toolbar up navigation to its
 * controller.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityMrzEnrollmentBinding

/**
 * Activity that hosts the mrz enrollment navigation.
 */
internal class MrzEnrollmentActivity : AppCompatActivity() {

    /**
     * Resolved lazily because the NavHostFragment exists only after setContentView in onCreate has
     * inflated the layout.
     */
    private val navController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_mrz_enrollment) as NavHostFragment
        navHostFragment.navController
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMrzEnrollmentBinding>(this, R.layout.activity_mrz_enrollment)
        binding.lifecycleOwner = this
    }

    /**
     * Passing no Openable means up navigation never opens a drawer. It returns whether the
     * controller could pop a destination.
     */
    override fun onSupportNavigateUp() = NavigationUI.navigateUp(navController, null as Openable?)
}
