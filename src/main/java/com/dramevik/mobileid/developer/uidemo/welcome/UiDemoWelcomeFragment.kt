/*
 * Shows the UI demo welcome screen by inflating a data-bound layout and giving it the
 * Koin-provided view model, with this fragment as lifecycle owner. The fragment is also subscribed
 * to the view model's navigation commands.
 */
package com.dramevik.mobileid.developer.uidemo.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.developer.R
import com.dramevik.mobileid.developer.databinding.FragmentUiDemoWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UiDemoWelcomeFragment : Fragment() {

    private val viewModel: UiDemoWelcomeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.observeNavigation(this)
        return DataBindingUtil.inflate<FragmentUiDemoWelcomeBinding>(
            inflater,
            R.layout.fragment_ui_demo_welcome,
            container,
            false
        )
            .apply {
                // Without a lifecycle owner, the binding would not react to LiveData changes in
                // the view model.
                lifecycleOwner = this@UiDemoWelcomeFragment
                // The qualified this is needed because, inside apply, the bare name viewModel
                // refers to the binding's own variable.
                viewModel = this@UiDemoWelcomeFragment.viewModel
            }
            .root
    }
}
