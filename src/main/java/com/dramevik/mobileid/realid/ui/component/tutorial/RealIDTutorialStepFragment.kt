/*
 * Builds one tutorial screen from its navigation arguments. The string resource ids in the
 * arguments are turned into text. That text, the animation path and the document information go
 * into a new TutorialStepViewModel, which the inflated layout then binds to.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentTutorialBinding

class RealIDTutorialStepFragment : Fragment(), AppAnalyticsInfo {

  override val name = "RealID Tutorial Step Fragment"

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // navArgs is a lazy delegate that reads this fragment's arguments bundle. A missing or null
    // documentInformation therefore throws at the first access, on the next line, not here.
    val args by navArgs<RealIDTutorialStepFragmentArgs>()

    val title = resources.getString(args.title)
    val subtitle = resources.getString(args.subtitle)
    val buttonText = resources.getString(args.buttonText)

    val animation = args.animation
    val documentInformation = args.documentInformation

    // The view model is built directly, not through a ViewModelProvider. So each call to
    // onCreateView makes a fresh instance, and none survives a configuration change.
    val newViewModel =
        TutorialStepViewModel(title, subtitle, buttonText, animation, documentInformation)

    newViewModel.observeNavigation(this)

    val binding = DataBindingUtil.inflate<FragmentTutorialBinding>(
        inflater,
        R.layout.fragment_tutorial,
        container,
        false,
    )
    // Without this assignment the layout's binding expressions have no source for title, subtitle,
    // buttonText or animation.
    binding.viewModel = newViewModel
    // Setting the lifecycle owner lets the layout's bindings follow LiveData in the view model
    // while this fragment's view is active.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }
}
