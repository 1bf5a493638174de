package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import codec.ClassNameSeed
import codec.MethodNameSeed
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

abstract class OnboardingTutorialActivity : AppCompatActivity(), AnalyticsInfo, TutorialView, KoinComponent {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun getKoin(): Koin {
        return DependenciesStore.koin
    }

    private var _binding: EnrollmentBindingBase? = null

    val binding: EnrollmentBindingBase
        get() = requireNotNull(_binding)

    lateinit var stepper: TutorialStepper
    private val screenEvent: ScreenEvent by lazy { getKoin().get() }
    private val settings: Settings by lazy { getKoin().get() }

    abstract suspend fun loadSteps(): List<EnrollmentScreenContent>

    abstract fun onStepsChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = EnrollmentBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (stepper.moveToStep(0)) {
                    trackCurrentStep()
                } else {
                    val activity = this@OnboardingTutorialActivity as BaseEnrollmentActivity
                    EnrollmentCancelDialog(activity, CancelEnrollmentAction(activity)).create()
                        .show()
                }

                onStepsChanged()
            }
        })

        binding.backButton.setOnClickListener { onBackButtonClicked() }
        binding.nextButton.setOnClickListener { onNextClicked() }
        binding.skipButton.setOnClickListener { onSkipClicked() }

        lifecycleScope.launch {
            val steps = loadSteps()
            val currentSettings = settings
            // The stepper flag is read from Settings through a reflective getter
            val settingsClass = Class.forName(StringDecoder.decode("", (ClassNameSeed.value() xor 0x60f9).toShort()))
            val flagGetter = settingsClass.getMethod(TextUtil.decode("", (MethodNameSeed.value() xor 0xffff970b.toInt()).toShort()))
            val flag = try {
                flagGetter.isAccessible = true
                flagGetter.invoke(currentSettings) as Boolean
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            stepper = TutorialStepper(steps, this@OnboardingTutorialActivity, flag)
            stepper.setActionButtons(listOf(binding.nextButton, binding.skipButton, binding.backButton))
        }
    }

    override fun onStepSelected(step: EnrollmentScreenContent) {}

    open fun onTutorialCompleted() {}

    override fun setStepTitle(stepTitle: String) {
        binding.titleView.text = stepTitle
    }

    override fun showStep(fragment: TutorialStepFragment, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        ActivityGate.check()
        fragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )

            if (addToBackStack) {
                addToBackStack(TutorialStepFragment::class.java.name)
            }

            ActivityGate.check()
            replace(R.id.frameLayout, fragment)
            commit()
        }
    }

    private fun onSkipClicked() {
        onTutorialCompleted()
    }

    private fun onNextClicked() {
        if (stepper.moveToStep(1)) {
            trackCurrentStep()
        } else {
            onTutorialCompleted()
        }
    }

    private fun onBackButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun trackCurrentStep() {
        screenEvent.shown("OnBoarding Tutorial step: " + stepper.getCurrentTitle())
    }
}
