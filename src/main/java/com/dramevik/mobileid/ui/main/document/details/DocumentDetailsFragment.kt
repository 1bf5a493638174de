/*
 * Shows one document's details. Loading is started through the controller, and each document that
 * the shared document view model emits goes to the shared renderer and is drawn into a view state
 * held by this fragment. A separate controller event plays the seal animation.
 */
package com.dramevik.mobileid.ui.main.document.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import annotations.Keep
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.event.EventObserver
import com.dramevik.mobileid.documentrenderer.viewmodel.DocumentRendererViewModel
import com.dortavan.eid.ViewIds
import com.dortavan.eid.databinding.FragmentDocumentDetailsBinding
import com.dortavan.eid.document.DocumentViewModel
import com.dortavan.eid.view.SealAnimationView
import common.android.ui.lifecycle.dependencies.registerDependencies
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Document details screen.
 */
@Keep
class DocumentDetailsFragment : Fragment() {
    // Controller
    private val controller: DocumentDetailsController by viewModel()
    // View state
    private val viewState = DocumentDetailsViewState()

    // Shared with the hosting activity
    private val documentService: DocumentViewModel by sharedViewModel()
    /**
     * Both shared view models are scoped to the host activity, so other screens of that activity
     * get the same instances.
     */
    private val renderer: DocumentRendererViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.setHasOptionsMenu(true)
        controller.registerDependencies(this)

        val binding: FragmentDocumentDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_document_details, container, false)
        binding.controller = controller
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe
        controller.sealAnimationEvent().observe(viewLifecycleOwner, EventObserver {
            // The seal view is looked up by id each time the event arrives.
            view.findViewById<SealAnimationView>(ViewIds.certifySeal).startSealAnimation()
        })

        // Bound to the fragment's lifecycle, not the view's: a new load starts on each
        // onViewCreated call and is cancelled only when the fragment is destroyed.
        lifecycle.coroutineScope.launch {
            controller.execute { documentService.loadDocument() }
        }

        // Each emission updates the renderer first, then starts a render coroutine that is also
        // tied to the fragment rather than to the view.
        documentService.document().observe(viewLifecycleOwner, Observer {
            renderer.setDocument(it)
            lifecycleScope.launch {
                renderDocument(viewState, it)
            }
        })
    }
}
