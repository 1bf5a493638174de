/*
 * Shows legal text as HTML in a scrollable view, fed by a DescriptionViewModel whose events drive
 * a loading indicator, error dialogs and the text itself. onCreateView inflates the layout and
 * builds the binding, and onViewCreated keeps the root view. onActivityCreated needs both: it gets
 * the view model, starts the fetch and subscribes the handlers. Subscriptions use the view
 * lifecycle owner, so they end with the view. onDestroyView drops the binding and root view and
 * dismisses any open dialog, and onResume sets the action bar title.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.DescriptionViewModel;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.SpannedHTextBinding;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.lib.shtv.SpannedHTextView;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

public class LegalFrameworkFragment extends Fragment {

    public SpannedHTextBinding binding;
    public DescriptionViewModel viewModel;
    public AlertDialog currentDialog = null;
    public View rootView;

    /**
     * Each of the four events is created on first use if still null, so observing never hits a
     * null field. Must run while a view exists, since getViewLifecycleOwner throws before
     * onCreateView has returned a view.
     */
    public final void bindViewModel(DescriptionViewModel viewModel) {
        if (viewModel.loading == null) {
            viewModel.loading = new SingleLiveEvent<>();
        }

        viewModel.loading.observe(getViewLifecycleOwner(), this::showProgress);

        if (viewModel.errorMessage == null) {
            viewModel.errorMessage = new SingleLiveEvent<>();
        }

        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);

        if (viewModel.resultReady == null) {
            viewModel.resultReady = new SingleLiveEvent<>();
        }

        viewModel.resultReady.observe(getViewLifecycleOwner(), this::onFlagChanged);

        if (viewModel.description == null) {
            viewModel.description = new SingleLiveEvent<>();
        }

        viewModel.description.observe(getViewLifecycleOwner(), this::showLegalText);
    }

    public final void showLegalText(String legal) {
        // Relies on binding being non-null; observers tied to the view lifecycle owner are removed
        // when the view is destroyed, before onDestroyView clears it.
        binding.spannedText.setHtmlText(legal);
    }

    public final void onFlagChanged(Boolean flag) {
    }

    public final void showProgress(Boolean show) {
        DialogUtils.showLoading(requireContext(), show, false, true);
    }

    public final void showErrorDialog(String msg) {
        AlertDialog dialog;
        if (msg != null) {
            // An internet-connection error gets dialog kind 1 with a click handler, while any
            // other message gets kind 0 with no handler. A null message shows nothing.
            if (msg.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                // The one-element array lets the lambda reach a dialog that does not exist yet
                // when the lambda is built; it is filled right after creation.
                final AlertDialog[] created = new AlertDialog[1];
                dialog = DialogUtils.createMessageDialog(requireActivity(), 1, false, v -> {
                    ViewUtils.handleViewClick(v);
                    // The handler dismisses the dialog it was created for.
                    created[0].dismiss();
                });
                created[0] = dialog;
                currentDialog = dialog;
            } else {
                dialog = DialogUtils.createMessageDialog(requireActivity(), 0, false, null);
                currentDialog = dialog;
            }
            // createMessageDialog may return null; currentDialog then holds null, which
            // onDestroyView checks for.
            if (dialog == null) {
                return;
            }
            dialog.show();
        }
    }

    /******************************** LIFECYCLE **********************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DescriptionViewModel descriptionViewModel = new ViewModelProvider(this).get(DescriptionViewModel.class);
        viewModel = descriptionViewModel;
        // Returns before fetching if the view was never built, leaving viewModel set but no
        // observers attached.
        if (binding == null || rootView == null) {
            return;
        }

        binding.spannedText.setMovementMethod(new ScrollingMovementMethod());

        // Starts the request first; bindViewModel then subscribes the handlers to its events.
        descriptionViewModel.fetchDescription();
        bindViewModel(descriptionViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.legal_framework_fragment, container, false);
        int i = R.id.shtv_legal_framework_content;
        SpannedHTextView spannedText = (SpannedHTextView) ViewBindings.findChildViewById(rootView, i);
        // Fails fast with the full resource name of the id when the layout lacks the text view.
        if (spannedText == null) {
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a FrameLayout; any other root throws
        // ClassCastException.
        FrameLayout layout = (FrameLayout) rootView;
        binding = new SpannedHTextBinding(layout, spannedText);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so nothing holds the destroyed view; onActivityCreated checks these fields for
        // null.
        binding = null;
        rootView = null;
        if (currentDialog != null) {
            // Dismissing here keeps a dialog from outliving the view it was shown from.
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again when the user returns to this screen.
        AnalyticsTracker.updateActionBar(requireActivity(), false, getString(R.string.title_legal_framework_fragment));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the null check in onActivityCreated, which runs after this.
        this.rootView = view;
    }
}
