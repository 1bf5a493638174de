/*
 * Shows the screen that closes the RealID flow and turns the system back button into a request to
 * finish the flow. In onCreateView it first connects this fragment to the view model's navigation,
 * then registers the back handler, then inflates the data-bound layout with the view model as its
 * source. The view model is resolved through Koin, and the fragment takes its navigation behaviour
 * from a DefaultNavigator delegate.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCongratulationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RealIDCongratulationsFragment : Fragment(), AppAnalyticsInfo, Navigator by DefaultNavigator() {

  private val viewModel: RealIDCongratulationsViewModel by viewModel()
  override val name = "RealID Congratulations Fragment"

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    viewModel.observeNavigation(this)

    // The callback is created enabled and tied to the view lifecycle, so it overrides normal back
    // handling only while this view exists and is added again each time the view is recreated.
    requireActivity().onBackPressedDispatcher
      .addCallback(viewLifecycleOwner, onBackPressedCallback())

    val binding = DataBindingUtil.inflate<FragmentRealIdCongratulationsBinding>(
      inflater,
      R.layout.fragment_real_id_congratulations,
      container,
      false
    ).apply {
      // The outer-class qualifier is needed here: inside apply, a bare viewModel would refer to
      // the binding's own property and would assign it to itself.
      viewModel = this@RealIDCongratulationsFragment.viewModel
      // The view lifecycle owner is used here, so bound observers stop with the view they update.
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  private fun onBackPressedCallback(): OnBackPressedCallback {
    return object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.finishRealID()
      }
    }
  }
}
