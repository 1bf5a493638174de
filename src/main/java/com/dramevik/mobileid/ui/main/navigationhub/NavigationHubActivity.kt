/*
 * Each time the activity starts, it forwards to MainActivity if the launching intent asks to
 * continue the navigation flow.
 */
package com.dramevik.mobileid.ui.main.navigationhub

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import kotlinx.coroutines.launch

class NavigationHubActivity : AppCompatActivity() {

    private val navigationHub = NavigationHub()

    public override fun onStart() {
        super.onStart()
        // onStart can run many times, but the hub clears the flag on the held intent, so only the
        // first start navigates.
        lifecycleScope.launch {
            navigationHub.navigate(
                intent = intent,
                navigation = ::startMainActivity
            )
        }
    }

    private fun startMainActivity() {
        Intent().apply {
            // Only afterEnrollment is carried over, as false when missing; no other extra reaches
            // MainActivity.
            putExtra(
                "afterEnrollment",
                intent.getBooleanExtra("afterEnrollment", false)
            )
            setClass(
                this@NavigationHubActivity,
                MainActivity::class.java
            )
        }.let {
            ActivityGate.check()
            startActivity(it)
        }
    }
}
