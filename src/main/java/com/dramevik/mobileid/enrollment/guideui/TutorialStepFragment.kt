/*
 * Shows one tutorial step built from fragment arguments: a header, an optional subtitle, an
 * animation or an image, a scale type and optional tips, each read lazily on first use.
 * onCreateView fills the binding. onResume replays the animation from the start, first showing a
 * tips dialog when a tips title exists. AnimationEndListener enables the host container once the
 * animation ends. The binding is non-null only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.enrollment.guideui

import android.animation.Animator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import enrollment.ConfirmationDialog
import enrollment.TutorialActivityHost
import enrollment.TutorialStepBinding
import kotlinx.coroutines.launch

class TutorialStepFragment : Fragment(), AnalyticsInfo {
  /**
   * Combines both texts, so steps with different arguments report different names.
   */
  override val name: String
    get() = "Tutorial Step Fragment $header $subtitle"

  private val header: String by lazy { arguments?.getString("header").orEmpty() }

  private val subtitle: String by lazy { arguments?.getString("subtitle").orEmpty() }

  private val imageResId: Int? by lazy {
    // A missing "image" key yields the -1 default and so null, meaning no static image is shown.
    arguments?.getInt("image", -1)?.takeUnless { it == -1 }
  }

  private val animationAsset: String by lazy {
    arguments?.getString("animation").orEmpty()
  }

  private val scaleType: ImageView.ScaleType by lazy {
    // valueOf throws if the string is not an exact constant name such as "FIT_CENTER"; a missing
    // key falls back to CENTER_INSIDE.
    arguments?.getString("scale_type")?.let { ImageView.ScaleType.valueOf(it) }
      ?: ImageView.ScaleType.CENTER_INSIDE
  }

  private val tipsTitle: String by lazy {
    arguments?.getString("tips_title").orEmpty()
  }

  private val tipsMessage: String by lazy {
    arguments?.getString("tips_message").orEmpty()
  }

  private var binding: TutorialStepBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TutorialStepBinding.inflate(inflater, container, false)
    return with(requireNotNull(binding)) {
      headerText.text = header
      subtitleText.text = subtitle
      // A blank subtitle such as "  " is hidden rather than left as empty space.
      subtitleText.visibility = if (subtitle.isNotBlank()) {
        View.VISIBLE
      } else {
        View.GONE
      }
      animationView.scaleType = scaleType
      animationView.setImageAssetsFolder("images/")
      // When both are given the animation wins; with neither, the view is left empty.
      when {
        animationAsset.isNotEmpty() -> {
          animationView.setAnimation(animationAsset)
          // Only animated steps get the end listener, so only they enable the host container here.
          animationView.addAnimatorListener(AnimationEndListener(this@TutorialStepFragment))
        }

        imageResId != null -> {
          animationView.setImageResource(imageResId!!)
        }
      }
      (context as? TutorialActivityHost)?.binding()?.titleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
      root
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    if (tipsTitle.isNotEmpty()) {
      ConfirmationDialog(
        requireActivity(),
        tipsTitle,
        tipsMessage
      ) {
        //Restart animation
        requireNotNull(binding).animationView.apply {
          // Resetting progress makes every resume replay from the start.
          progress = 0f
          playAnimation()
        }
        // Runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
          runTipsAnimation(requireContext())
        }
      }.create().show()
    } else {
      requireNotNull(binding).animationView.apply {
        progress = 0f
        playAnimation()
      }
    }
  }

  class AnimationEndListener(private val fragment: TutorialStepFragment) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
      with(requireNotNull(fragment.binding).animationView) {
        // Clears every listener on the view, so the host work below runs only once per created
        // view.
        removeAllAnimatorListeners()
      }
      (fragment.context as? TutorialActivityHost)?.let { host ->

        val background = host.binding().container.background
        if (background is TransitionDrawable) {
          // Crossfades the container background over 500 ms.
          background.startTransition(500)
        }

        host.binding().container.isEnabled = true
      }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
