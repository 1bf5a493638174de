/*
 * Shows one tutorial step from its fragment arguments: a header, an optional subtitle, a Lottie
 * animation or a fallback image, a scale type and optional tips. onCreateView builds the view
 * binding by hand and fills the views. When an animation asset is set, a listener waits for the
 * animation to end and then enables the host activity's next button. onStart either replays the
 * animation from the start or, when tips are given, first asks an injected use case whether a
 * dialog with the tips must be shown. The binding exists only between onCreateView and
 * onDestroyView, and onStart relies on it being set.
 */
package com.dramevik.mobileid.enrollment.base.guideui

import android.animation.Animator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfirmationDialogBuilder
import com.dramevik.mobileid.tutorial.databinding.FragmentTutorialStepBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.OnboardingTutorialActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialRestartAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.AccessibilityDialogCondition
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class TutorialStepFragment : Fragment(), AnalyticsInfo, KoinComponent {

    /**
     * Only the end callback does anything. The listener keeps a reference to the fragment so it
     * reads the fragment's current binding when the animation finishes.
     */
    class AnimationEndListener(private val fragment: TutorialStepFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing every listener makes this handler run for the first finished run only, so
            // later replays from onStart leave the button alone.
            fragment.binding?.animationView?.removeAllAnimatorListeners()
            // When hosted outside OnboardingTutorialActivity the next button is left untouched, so
            // it stays in whatever state the host set.
            val tutorialActivity = fragment.context as? OnboardingTutorialActivity
            if (tutorialActivity != null) {
                val button = tutorialActivity.binding.nextButton
                (button.background as? TransitionDrawable)?.startTransition(500)
                button.isEnabled = true
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. It is internal so the nested listener can
     * read it.
     */
    internal var binding: FragmentTutorialStepBinding? = null

    private val headerText: String by lazy {
        arguments?.getString("header").orEmpty()
    }

    private val subtitleText: String by lazy {
        arguments?.getString("subtitle").orEmpty()
    }

    // -1 marks a missing image argument
    private val imageResource: Int? by lazy {
        // A missing key, or a missing arguments bundle, both end up as null. For example, no
        // "image" key gives -1, then null, and no image is set.
        arguments?.getInt("image", -1)?.takeIf { it != -1 }
    }

    private val animationAsset: String by lazy {
        arguments?.getString("animation").orEmpty()
    }

    private val scaleType: ImageView.ScaleType by lazy {
        val string = arguments?.getString("scale_type")
        // valueOf needs the exact constant name: "FIT_CENTER" works, but "fitCenter" throws
        // IllegalArgumentException. A missing key falls back to CENTER_INSIDE.
        string?.let { ImageView.ScaleType.valueOf(it) } ?: ImageView.ScaleType.CENTER_INSIDE
    }

    private val tipsTitle: String by lazy {
        arguments?.getString("tips_title").orEmpty()
    }

    private val tipsMessage: String by lazy {
        arguments?.getString("tips_message").orEmpty()
    }

    override val name: String
        get() = "Tutorial Step Fragment $headerText $subtitleText"

    /**
     * Resolved lazily through getKoin, so DependenciesStore.koin must be ready before onStart
     * first reads this.
     */
    private val accessibilityUseCase: GetAccessibilityDialogConditionUseCase by inject()

    /**
     * Makes inject() resolve from the SDK's own Koin instance instead of the global context.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_tutorial_step, container, false)
        val animationView = view.requireChildView<LottieAnimationView>(R.id.animation_view)
        val headerTextView = view.requireChildView<AppCompatTextView>(R.id.header_text)
        val subtitleTextView = view.requireChildView<AppCompatTextView>(R.id.subtitle_text)
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        binding = FragmentTutorialStepBinding(view as ConstraintLayout, animationView, headerTextView, subtitleTextView)

        headerTextView.text = headerText
        subtitleTextView.text = subtitleText
        subtitleTextView.visibility = if (subtitleText.isBlank()) View.GONE else View.VISIBLE

        animationView.scaleType = scaleType
        // Image assets referenced by the animation are looked up under "images/" in assets.
        animationView.setImageAssetsFolder("images/")
        // An animation asset wins over the image resource. If neither is given, nothing is loaded
        // into the view.
        if (animationAsset.isNotEmpty()) {
            animationView.setAnimation(animationAsset)
            animationView.addAnimatorListener(AnimationEndListener(this))
        } else {
            imageResource?.let { imageResource -> animationView.setImageResource(imageResource) }
        }

        (context as? OnboardingTutorialActivity)?.let {
            // Only inside OnboardingTutorialActivity, each newly created step sends a focus event
            // from the activity's title view.
            it.binding.titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        return requireNotNull(binding).root
    }

    /**
     * Fails fast with the missing view's resource name instead of returning null.
     */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // With tips, playback happens only for NOT_REQUIRED. REQUIRED shows the tips dialog with a
        // restart action and does not start the animation, and any other result does nothing.
        if (tipsTitle.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                when (accessibilityUseCase()) {
                    AccessibilityDialogCondition.REQUIRED -> ConfirmationDialogBuilder(
                        requireActivity(),
                        tipsTitle,
                        tipsMessage,
                        TutorialRestartAction(this@TutorialStepFragment),
                    ).create().show()

                    AccessibilityDialogCondition.NOT_REQUIRED -> {
                        // Runs after the coroutine resumes, so binding must still be set; the
                        // coroutine is cancelled when the view is destroyed.
                        val animationView = requireNotNull(binding).animationView
                        // Resetting progress makes every onStart, for example after returning from
                        // the background, replay the animation from the beginning.
                        animationView.progress = 0f
                        animationView.playAnimation()
                    }
                    else -> Unit
                }
            }
        } else {
            val animationView = requireNotNull(binding).animationView
            animationView.progress = 0f
            animationView.playAnimation()
        }
    }
}
