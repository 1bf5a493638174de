package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewArgs
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewController
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewScreen
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewView
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class DocumentReviewFragment : Fragment(), KoinComponent, DocumentReviewView {

    private val navArgs by navArgs<DocumentReviewArgs>()

    private lateinit var viewModel: DocumentReviewViewModel2

    private lateinit var documentReviewController: DocumentReviewController

    override fun getContext(): Activity = requireActivity()

    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val documentReviewIndex = navArgs.documentIndex

        viewModel = getViewModel(
            qualifier = named(documentReviewIndex),
        )

        documentReviewController = get {
            parametersOf(requireContext(), this, navArgs.documentIndex)
        }

        requireActivity().onBackPressedDispatcher.addCallback {
            handleBackPress(this)
        }

        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                val state by viewModel.uiState.collectAsState()

                DocumentReviewScreen(
                    state = state,
                    onCancelAction = { onCancelAction() },
                    onMoreClicked = { openMoreScreen() },
                    onBroadcastReceiverReady = { startReviewFlow() },
                    observeEvents = { observeEvents() },
                    onDismissed = { onDismissAction() }
                )
            }

        }
    }

    private fun onDismissAction() {
        documentReviewController.cancelReview(navArgs.documentIndex)
    }

    private fun onCancelAction() {
        documentReviewController.cancelReview(navArgs.documentIndex)
    }

    override fun onDismissed() {}

    private fun openMoreScreen() {
        val context = requireContext()
        context.startActivity(Intent(context, MoreActivity::class.java))
    }

    private fun startReviewFlow() {
        viewModel.viewModelScope.launch {
            viewModel.loadDocumentReview()
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderedFlowEvents.collect(
                ProcessEvents(
                    context = context,
                    finishReview = {
                        viewModel.flushActions()
                        requireActivity().finish()
                    },
                    parent = documentReviewController,
                    onGeneralError = { }
                )
            )
        }
    }

    override fun finishReview() {
        requireActivity().finish()
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        documentReviewController.cancelReview(navArgs.documentIndex)
    }
}
