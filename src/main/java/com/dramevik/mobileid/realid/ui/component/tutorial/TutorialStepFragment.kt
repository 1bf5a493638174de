/*
 * Renders one tutorial step: it turns the navigation arguments' string resource ids into text,
 * puts them with the animation path and document information into a TutorialStepModel and binds
 * that model to the inflated layout.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.annotation.Keep
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.TutorialStepFragmentBinding
import shared.ui.lifecycle.binding.util.ModelBinder

/**
 * Fragment that displays a single tutorial step.
 */
@Keep
class TutorialStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // navArgs is lazy, so the bundle is parsed when args is first read below; a missing
        // documentInformation throws there.
        val args: TutorialStepFragmentArgs by navArgs()
        val model = TutorialStepModel(
            resources.getString(args.title),
            resources.getString(args.subtitle),
            resources.getString(args.buttonText),
            args.animation,
            args.documentInformation,
        )
        ModelBinder.bind(model, this)
        return DataBindingUtil.inflate<TutorialStepFragmentBinding>(inflater, R.layout.fragment_tutorial, container, false).apply {
            vm = model
            // Uses the view's lifecycle rather than the fragment's, so bindings stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
