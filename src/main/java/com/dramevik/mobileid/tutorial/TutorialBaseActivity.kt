/*
 * Hosts a tutorial on one screen: it builds the layout, hands the step list to a StepPerformer and
 * acts as its StepView, swapping step fragments in a frame and updating the custom action-bar
 * title. The next button, system back and Up drive the stepper. Moving past the last step calls
 * skipTutorial, and going back from the first step calls onCloseTutorial. Each successful move
 * logs a screen event with the step header and refreshes the Up arrow. Subclasses supply the
 * steps, the close behaviour and the back-press behaviour, and they may override skipTutorial and
 * additionalActionTutorial, which do nothing here.
 */
package com.dramevik.mobileid.tutorial

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.animations.applySlideAnimations
import com.dramevik.mobileid.tutorial.databinding.ActivityOnBoardingTutorialWlBinding
import com.dramevik.mobileid.ui.setAndFocusForAccessibility
import com.dramevik.mobileid.ui.showCustom
import org.koin.android.ext.android.inject

abstract class TutorialBaseActivity : AppCompatActivity(), AppAnalyticsInfo, StepView, StepAction {
    private var _binding: ActivityOnBoardingTutorialWlBinding? = null
    private val binding: ActivityOnBoardingTutorialWlBinding get() = requireNotNull(_binding)

    private val screenEvent: ScreenEvent by inject()

    abstract val steps: List<TutorialStep>
    /**
     * Built on first access, which happens in onCreate, so the subclass's steps list is read then
     * and not at construction.
     */
    private val stepper: StepPerformer by lazy { StepPerformer(steps, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding_tutorial_wl)

        supportActionBar?.showCustom(R.layout.layout_title_action_bar)
        // The stepper has not started yet, so hasBackStep is false and the Up arrow starts hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBackButton())

        setupButtons()
        // Order matters: the stepper indexes this list as next, skip and alternate.
        stepper.start(listOf(binding.nextButton, binding.skipButton, binding.additionalActionButton))

        handleOnBackPressed()
    }

    private fun setupButtons() {
        binding.nextButton.setOnClickListener { goNext() }
        binding.skipButton.setOnClickListener { skipTutorial() }
    }

    /**
     * Prevents screenshots taking
     */
    private fun setupWindow() {
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the Up arrow through the same callback as the system back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun additionalActionTutorial(step: TutorialStep) {
    }

    override fun skipTutorial() {
    }

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    override fun updateActionBar(stepTitle: String, hint: String) {
        val title = findViewById<TextView>(R.id.action_bar_title)
        // Leaves 160 pixels free on the right of the title.
        title.setPadding(0, 0, 160, 0)
        title.setAndFocusForAccessibility(stepTitle, hint)
    }

    override fun onButtonAnimationCompleted() {
        // Reveals the next button that DynamicButtonsAnimationTutorialStep hides with zero alpha
        // outside developer mode.
        binding.nextButton.apply {
            visibility = View.VISIBLE
            animate().alpha(1.0F).start()
        }
    }

    override fun <F : Fragment> changeFragment(fragment: F, add: Boolean) {
        with(supportFragmentManager.beginTransaction()) {
            applySlideAnimations()
            // The back-stack entry is named after the fragment's class.
            if (add) addToBackStack(fragment.javaClass.name)
            replace(R.id.frameLayout, fragment)
            commit()
        }
    }

    override fun displayBackButton(): Boolean = stepper.hasBackStep()

    /**
     * Navigates the steps forward if possible. If there are no more steps the tutorial is finished
     * and gracefully closes.
     */
    private fun goNext() {
        if (stepper.moveStep(StepPerformer.MOVE_DIRECTION_NEXT)) {
            findViewById<TextView>(R.id.action_bar_title).setPadding(0, 0, 160, 0)
            updateStepDisplay()
        } else skipTutorial()
    }

    /**
     * Navigates the steps backward if possible. If there are no prev steps it closes the tutorial.
     */
    private fun goBack() {
        if (stepper.moveStep(StepPerformer.MOVE_DIRECTION_BACK)) {
            updateStepDisplay()
        } else onCloseTutorial()
    }

    private fun updateStepDisplay() {
        screenEvent.shown("OnBoarding Tutorial step: ${stepper.header}")
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBackButton())
    }

    abstract fun performOnBackPressedProcedure()

    private fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // performOnBackPressedProcedure runs after every back press, whether or not the
            // stepper moved.
            override fun handleOnBackPressed() {
                goBack()
                performOnBackPressedProcedure()
            }
        })
    }
}
