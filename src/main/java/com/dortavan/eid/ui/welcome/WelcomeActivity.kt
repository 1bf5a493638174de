package com.dortavan.eid.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.code.ErrorCodes
import com.dramevik.mobileid.error.ErrorInitializationActivity
import com.dramevik.mobileid.ui.main.welcomenavigation.ActionToStart
import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityAction
import com.dramevik.mobileid.ui.selfupdate.SelfUpdateErrorActivity
import com.dramevik.mobileid.enrollment.ui.createpin.CreatePinActivity
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.databinding.ActivityWelcomeBinding
import com.dortavan.eid.ui.onboarding.OnBoarding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The launcher screen: shows the splash while the presenter initializes the application and
 * picks the first screen.
 */
class WelcomeActivity : AppCompatActivity(), WelcomeView, WelcomeActivityAction {

    private val presenter: WelcomeActivityPresenter by inject { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWelcomeBinding.inflate(layoutInflater).root)
        presenter.observeNavigation(this)
        lifecycleScope.launch { presenter.start() }
    }

    override fun getWelcomeIntent(): Intent = intent

    override suspend fun initializeApplication() {
        MobileIdApplication.initialize(this)
    }

    override fun showInitializationError() {
        ErrorInitializationActivity.show(this, ErrorCodes.ERROR_CODE_DEFAULT)
    }

    override fun showSelfUpdateError() {
        startActivity(Intent(this, SelfUpdateErrorActivity::class.java))
    }

    override fun finishActivity() {
        finish()
    }

    override suspend fun onActivityNavigation(actionToStart: ActionToStart) = withContext(Dispatchers.Main) {
        when (actionToStart) {
            ActionToStart.CREATE_PIN -> startActivity(
                Intent(this@WelcomeActivity, CreatePinActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            ActionToStart.ON_BOARDING -> OnBoarding(this@WelcomeActivity).showTutorial()
            ActionToStart.ERROR -> showInitializationError()
        }
    }
}
