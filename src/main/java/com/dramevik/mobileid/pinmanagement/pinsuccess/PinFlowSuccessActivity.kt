package com.dramevik.mobileid.pinmanagement.pinsuccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityPinFlowSuccessBinding
import java.lang.reflect.InvocationTargetException
import kk.ClassNameDecoder
import kk.ClassSeedSource
import kk.MethodNameDecoder
import kk.MethodSeedSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinFlowSuccessActivity : AppCompatActivity(), AppAnalyticsInfo {
    override val name = "Enrollment Success Screen"
    private val viewModel: PinFlowSuccessViewModel by viewModel()
    private val lockoutManager : LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeNavigation(this)
        disableScreenShots()
        val binding = DataBindingUtil.setContentView<ActivityPinFlowSuccessBinding>(
                this,
                R.layout.activity_pin_flow_success
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        title = getString(R.string.mid_wl_enrollment_success_title)
        updateActionBarTitle(binding.root, getString(R.string.mid_wl_enrollment_success_title))
        viewModel.load()

        lockoutManager.updateLockout()
    }

    override fun onUserInteraction() {
        // Resolves the lockout manager's class and method by decoded names at run time.
        val classSeed = ClassSeedSource.value()
        val lockoutClass = Class.forName(
                ClassNameDecoder.decode("",
                        ((5215.inv() and classSeed) or (classSeed.inv() and 0x145f)).toShort())
        )
        val methodSeed = MethodSeedSource.value()
        val method = lockoutClass.getMethod(
                MethodNameDecoder.decode("",
                        ((methodSeed or 0xffff966c.toInt()) and (methodSeed.inv() or (-27028).inv())).toShort())
        )
        try {
            method.isAccessible = true
            method.invoke(lockoutManager)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
