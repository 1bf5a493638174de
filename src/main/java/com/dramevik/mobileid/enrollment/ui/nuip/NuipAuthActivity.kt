package com.dramevik.mobileid.enrollment.ui.nuip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.databinding.ActivityNuipAuthBinding

/**
 * Hosts the NUIP enrollment fragments, which run their UI updates on it.
 */
class NuipAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityNuipAuthBinding.inflate(layoutInflater).root)
    }
}
