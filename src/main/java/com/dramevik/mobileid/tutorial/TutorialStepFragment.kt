/*
 * Shows one tutorial step: a header, a subtitle and either an asset animation or a drawable image,
 * all read lazily from the arguments that create writes. onCreateView builds the view, and each
 * onResume restarts the animation from the beginning. When the animation ends, AnimationListener
 * tells a hosting TutorialBaseActivity. The binding only exists between onCreateView and
 * onDestroyView, so code that may run outside that window reads _binding rather than binding.
 */
package com.dramevik.mobileid.tutorial

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.tutorial.databinding.FragmentTutorialStepBinding

internal class TutorialStepFragment : Fragment(), AppAnalyticsInfo {

    private val header: String by lazy {
        arguments?.getString(HEADER_BUNDLE_TAG) ?: ""
    }

    private val subtitle: String by lazy {
        arguments?.getString(SUBTITLE_BUNDLE_TAG) ?: ""
    }

    /**
     * getInt returns NO_IMAGE when the key is absent, and takeUnless turns that into null. Missing
     * arguments also give null.
     */
    private val image: Int? by lazy {
        arguments?.getInt(IMAGE_BUNDLE_TAG, NO_IMAGE)
            .takeUnless { it == NO_IMAGE }
    }

    private val animationAsset: String by lazy {
        arguments?.getString(ANIMATION_BUNDLE_TAG) ?: ""
    }

    /**
     * create stores the enum's name, so valueOf turns it back into the same constant. A string
     * that names no ScaleType constant makes valueOf throw. Without the key, the image is centred
     * inside.
     */
    private val imageScaleType: ImageView.ScaleType by lazy {
        arguments?.getString(SCALE_TYPE_TAG)
            ?.let { ImageView.ScaleType.valueOf(it) }
            ?: ImageView.ScaleType.CENTER_INSIDE
    }

    private val tipsTitle: String by lazy {
        arguments?.getString(TIPS_TITLE_TAG) ?: ""
    }

    private val tipsMessage: String  by lazy {
        arguments?.getString(TIPS_MESSAGE_TAG) ?: ""
    }

    private var _binding: FragmentTutorialStepBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentTutorialStepBinding get() = requireNotNull(_binding)

    /**
     * Reading this forces the lazy header and subtitle to load from the arguments.
     */
    override val name: String
        get() = "Tutorial Step Fragment $header $subtitle"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialStepBinding.inflate(inflater, container, false)
        val rootView = binding.root

        binding.headerText.text = header
        binding.subtitleText.text = subtitle

        // An animation asset takes precedence over the image. A step with neither leaves this view
        // empty.
        binding.animationView.run {
            scaleType = imageScaleType
            // Images that the animation refers to are looked up under this assets folder.
            setImageAssetsFolder("images/")

            if (animationAsset.isNotEmpty()) {
                setAnimation(animationAsset)
                // A new listener is attached each time the view is created, so each new view
                // reports completion again.
                addAnimatorListener(AnimationListener(this@TutorialStepFragment))
            } else {
                image?.also { setImageResource(it) }
            }
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()

        animationStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    private fun animationStart() {
        binding.animationView.run {
            // Rewinding to 0 makes every resume replay from the start. Only the first end after
            // onCreateView reaches onAnimationDone, because the listener removes itself.
            progress = 0f
            playAnimation()
        }
    }

    /**
     * Does nothing when the fragment is detached or its context is any other type.
     */
    private fun onAnimationDone() {
        (context as? TutorialBaseActivity)?.onButtonAnimationCompleted()
    }

    class AnimationListener(val fragment: TutorialStepFragment) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Uses _binding because the end can arrive after the view is destroyed. Removing the
            // listeners means completion is reported once per created view.
            fragment._binding?.animationView?.removeAllAnimatorListeners()
            fragment.onAnimationDone()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    companion object {
        const val NO_IMAGE = -1
        const val HEADER_BUNDLE_TAG = "header"
        const val SUBTITLE_BUNDLE_TAG = "subtitle"
        const val IMAGE_BUNDLE_TAG = "image"
        const val ANIMATION_BUNDLE_TAG = "animation"
        const val SCALE_TYPE_TAG = "scale_type"
        const val TIPS_TITLE_TAG = "tips_title"
        const val TIPS_MESSAGE_TAG = "tips_message"

        @JvmStatic
        fun create(step: TutorialStep): TutorialStepFragment =
            TutorialStepFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString(HEADER_BUNDLE_TAG, step.header)
                    putString(SUBTITLE_BUNDLE_TAG, step.subtitle)

                    // An image step stores only the image key, and an animation step stores the
                    // asset and scale type. A step of neither type carries just the header and
                    // subtitle.
                    when (step) {
                        is ImageTutorialStep -> putInt(IMAGE_BUNDLE_TAG, step.image)
                        is AnimationTutorialStep -> {
                            putString(ANIMATION_BUNDLE_TAG, step.animation)
                            putString(SCALE_TYPE_TAG, step.scaleType.name)
                        }
                    }

                    // This is a separate check, so tips data is added whichever of the cases above
                    // applied.
                    when(step){
                        is TipsTutorialStep -> {
                            putString(TIPS_TITLE_TAG, step.tipsTitle)
                            putString(TIPS_MESSAGE_TAG, step.tipsMessage)
                        }
                    }
                }
            }
    }
}
