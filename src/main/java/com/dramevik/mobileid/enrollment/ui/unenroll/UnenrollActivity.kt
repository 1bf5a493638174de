/*
 * Hosts the unenroll screens: it inflates the view binding, calls disableScreenShots, sets the
 * binding's root as content, then passes that root and the unenroll title string to
 * updateActionBarTitle.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityUnenrollBinding

class UnenrollActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUnenrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUnenrollBinding.inflate(layoutInflater)
        disableScreenShots()
        setContentView(binding.root)
        updateActionBarTitle(binding.root, getString(R.string.mid_wl_unenroll_title))
    }
}
