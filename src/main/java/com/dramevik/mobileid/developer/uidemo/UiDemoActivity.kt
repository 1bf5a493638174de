/*
 * Hosts the UI demo navigation graph and hands the toolbar Up action to the NavController found in
 * its nav host fragment.
 */
package com.dramevik.mobileid.developer.uidemo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.developer.R

class UiDemoActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_demo)

        // Must run after setContentView, because the nav host fragment has to exist in the
        // inflated layout.
        navController = Navigation.findNavController(this, R.id.ui_demo_nav_host_fragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
}
