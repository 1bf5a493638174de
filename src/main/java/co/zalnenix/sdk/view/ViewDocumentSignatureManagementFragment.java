/*
 * Shows a document that is waiting for a signature, with sign and reject buttons and an optional
 * share button, and moves the user to the sign screen once the signed-document download finishes.
 * onCreateView builds the binding, onViewCreated reads the attachment, its file and the navigation
 * flag from the arguments, and onActivityCreated gets the view model, starts loading and registers
 * the LiveData observers. Loading fetches a fresh attachment on a worker thread and starts the
 * download on the main thread. The observers then route the download result to navigation and
 * errors to dialogs. A back-press callback picks how far to pop the navigation back stack from the
 * graph's start destination, a saved destination id and the previous back-stack entry.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.AttachmentMenuController;
import co.zalnenix.sdk.AttachmentQueries;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.DocumentDownloader;
import co.zalnenix.sdk.DocumentSignatureCallback;
import co.zalnenix.sdk.DocumentSignatureViewModel;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.ErrorDialogs;
import co.zalnenix.sdk.ErrorEvent;
import co.zalnenix.sdk.ErrorListener;
import co.zalnenix.sdk.FloatingButtonBinding;
import co.zalnenix.sdk.LevelChangeListener;
import co.zalnenix.sdk.PageChangeListener;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.TouchEventListener;
import co.zalnenix.sdk.TwoButtonsBinding;
import co.zalnenix.sdk.ViewDocumentSignatureArgs;
import co.zalnenix.sdk.ViewDocumentSignatureBinding;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.Objects;

public class ViewDocumentSignatureManagementFragment extends Fragment implements View.OnTouchListener, View.OnDragListener, ErrorListener, LevelChangeListener, TouchEventListener, PageChangeListener {

    /**
     * Obtained in onActivityCreated and scoped to this fragment; observeViewModel creates its
     * LiveData fields if they are still null.
     */
    public DocumentSignatureViewModel viewModel;
    public static final int ZERO_VALUE = 0;

    /**
     * Queried on a background thread in loadDocument to fetch a fresh copy of the attachment.
     */
    public final AttachmentQueries documentService = new AttachmentQueries();

    /**
     * Built by hand in onCreateView and set back to null in onDestroyView.
     */
    public ViewDocumentSignatureBinding binding;
    /**
     * Taken from the arguments in onViewCreated, then replaced on the main thread by the copy
     * loadDocument fetches; that copy can be null.
     */
    public Attachment attachment;
    public File attachmentFile;
    /**
     * The fragment's root view, kept so navigation and back handling can look up the NavController
     * from it.
     */
    public View rootView;
    /**
     * Holds only the most recent error dialog, which onDestroyView dismisses.
     */
    public AlertDialog dialog;

    /**
     * Chooses between the graph-document sign destination and the plain one, and is passed on to
     * the sign screen.
     */
    public boolean documentNavigation;

    /**
     * The share button is shown only when getCanDocumentShared is non-null and true, so a null
     * flag counts as not shareable; INVISIBLE keeps the button's layout space.
     */
    public final void setupButtons() {
        if (attachment != null && attachment.getCanDocumentShared() != null
                && attachment.getCanDocumentShared()) {
            binding.fabShareDocument.button.setVisibility(View.VISIBLE);
            binding.fabShareDocument.button.setOnClickListener(this::onShareClick);
        } else binding.fabShareDocument.button.setVisibility(View.INVISIBLE);

        binding.includeContainerTwoButtons.primaryButton.button
                .setOnClickListener(view -> {
                    ViewUtils.debounceClick(view);
                    // Disables the buttons before the sign flow starts, so a second tap cannot
                    // start another flow while this one runs.
                    viewModel.setButtonsEnabled(binding, false);
                    viewModel.startSignatureFlow(this, view, binding);
                });

        binding.includeContainerTwoButtons.secondaryButton.button
                .setOnClickListener(view -> {
                    ViewUtils.debounceClick(view);
                    viewModel.setButtonsEnabled(binding, false);
                    viewModel.navigateToReject(rootView, attachment, requireActivity(), binding);
                });
    }

    /**
     * Hands the view model's success and navigation LiveData to the share handler, so its results
     * reach the observers registered in observeViewModel.
     */
    private void onShareClick(View view) {
        ViewUtils.debounceClick(view);

        FragmentActivity activity = requireActivity();
        View fragmentView = requireView();
        Context context = getContext();
        viewModel.setButtonsEnabled(binding, false);
        // Kept on the view model so onDestroyView can dismiss the handler's dialog.
        viewModel.shareHandler = new AttachmentMenuController(activity, fragmentView, attachment, true, null,
                viewModel.success, viewModel.navigation, null, context);
        viewModel.setupDialogCallback(viewModel.shareHandler.dialog, binding);

    }

    /**
     * Does nothing unless the file, the attachment and its notification ID are all non-null, so a
     * null refreshed attachment means no download starts.
     */
    public final void sendSignedDocument() {
        try {
            if (attachmentFile != null && attachment != null && attachment.getNotificationID() != null) {
                DocumentDownloader.download(getContext(), attachment.getNotificationID(), attachmentFile, new DocumentSignatureCallback(this));
            }
        } catch (Exception e) {
            // A failure shows the error dialog and then a failed-result dialog.
            ErrorDialogs.showError(getActivity(), new ErrorEvent(e.getMessage(), false, null, e));
            showResultDialog(false);
        }
    }

    /**
     * Receives signedResult values and does nothing with them.
     */
    public final void onSignedResult(Boolean signed) {
    }

    /**
     * Called with values from both the loading and the success LiveData, and forwards the flag to
     * DialogUtils.
     */
    public final void showResultDialog(Boolean success) {
        DialogUtils.showDialog(requireContext(), success, false, true);
    }

    public final void showErrorDialog(String error) {
        // Records the first error only; later errors leave AppSession.lastError unchanged.
        if (AppSession.lastError == null) AppSession.lastError = error;
        if (error != null) {
            // The internet-connection error gets dialog variant 1 with a click listener that
            // dismisses it; any other error gets variant 0 with no listener.
            if (error.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                // The listener reads the dialog field when clicked, and by then the field holds
                // the dialog returned here.
                dialog = DialogUtils.showDialog(requireActivity(), 1, false, view -> {
                    ViewUtils.debounceClick(view);
                    dialog.dismiss();
                });
                if (dialog != null) dialog.show();
            } else {
                dialog = DialogUtils.showDialog(requireActivity(), 0, false, null);
                if (dialog != null) dialog.show();
            }
            // Can receive null if DialogUtils returned no dialog.
            viewModel.setupDialogCallback(dialog, binding);
        }
    }

    public void loadDocument() {
        if (!attachmentFile.exists()) {
            binding.containerLayout.setVisibility(View.GONE);
            if (getActivity() != null) getActivity().finish();
        }
        // The worker refreshes the attachment from the query service, then posts to the main
        // looper, which replaces the attachment field and runs sendSignedDocument. So the download
        // always starts with the refreshed attachment.
        Thread thread = new Thread(() -> {
            Attachment found = documentService.findAttachment(attachment.getDocumentID());
            // Posting through a main-looper handler puts the field write and the download start on
            // the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The post runs only after the current main-thread work ends, so when loadDocument is
            // called from onActivityCreated, observeViewModel has already registered its observers
            // before sendSignedDocument runs.
            mainHandler.post(() -> {
                attachment = found;
                sendSignedDocument();
            });
        });
        // The worker starts only after both buttons are styled; if styling throws, no refresh
        // happens and a failed-result dialog is shown.
        try {
            ButtonStyler.setPrimaryButton(binding.includeContainerTwoButtons.primaryButton.button,
                    ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_BUTTON_SIGN));
            ButtonStyler.setSecondaryButton(binding.includeContainerTwoButtons.secondaryButton.button,
                    ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_BUTTON_REJECT));

            thread.start();

        } catch (Exception e) {
            showResultDialog(false);
        }
    }

    /**
     * A null file is ignored. The nav controller is looked up from rootView on each call and
     * stored on the view model.
     */
    public final void navigateToSignScreen(File signedFile) {
        if (signedFile != null) {
            viewModel.navController = Navigation.findNavController(rootView);
            Bundle bundle = new Bundle();
            // The keys come from Parameters and are cast to String; the sign screen receives the
            // attachment, the original file, the signed file and the navigation flag.
            bundle.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
            bundle.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), attachmentFile);
            bundle.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_SIGN_ATTACHMENT), signedFile);
            bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), documentNavigation);
            int destination;
            if (documentNavigation) {
                destination = R.id.viewDocumentSignFragmentGraphDocument;
            } else {
                destination = R.id.viewDocumentSignFragment;
            }
            viewModel.navController.navigate(destination, bundle);
        }
    }

    /**
     * Each LiveData is created here if the view model has none, so every observer has something to
     * attach to; all observers use the view lifecycle and are removed when the view is destroyed.
     */
    public final void observeViewModel() {
        if (viewModel.loading == null) {
            viewModel.loading = new MutableLiveData<>();
        }
        // Loading values go to showResultDialog, the same handler that success uses.
        viewModel.loading.observe(getViewLifecycleOwner(), this::showResultDialog);

        if (viewModel.success == null) {
            viewModel.success = new SingleLiveEvent<>();
        }
        viewModel.success.observe(getViewLifecycleOwner(), this::showResultDialog);

        if (viewModel.errorMessage == null) {
            viewModel.errorMessage = new MutableLiveData<>();
        }
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);

        if (viewModel.navigation == null) {
            viewModel.navigation = new SingleLiveEvent<>();
        }
        // The share flow posts its error messages to navigation.
        viewModel.navigation.observe(getViewLifecycleOwner(), this::showErrorDialog);

        if (viewModel.downloadedFile == null) {
            viewModel.downloadedFile = new SingleLiveEvent<>();
        }
        // A finished download leads to the sign screen with the delivered file.
        viewModel.downloadedFile.observe(getViewLifecycleOwner(), this::navigateToSignScreen);

        if (viewModel.signedResult == null) {
            viewModel.signedResult = new SingleLiveEvent<>();
        }
        // signedResult values arrive at onSignedResult.
        viewModel.signedResult.observe(getViewLifecycleOwner(), this::onSignedResult);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the view was never created, the early return below skips both loading and observer
        // registration.
        viewModel = new ViewModelProvider(this).get(DocumentSignatureViewModel.class);
        if (binding == null || rootView == null) return;
        // Loading must run after the view model is set, because the posted download callback and
        // the observers both depend on it.
        loadDocument();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the callback only handles back
        // presses while the fragment is at least started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // Clears the stored entry for this attachment's notification ID on every back
                // press.
                PrefsStore.removeKey(requireActivity(), attachment.getNotificationID());
                FragmentActivity activity = getActivity();
                viewModel.navController = Navigation.findNavController(rootView);
                NavController navController = viewModel.navController;
                if (navController.getPreviousBackStackEntry() != null) {
                    Objects.toString(navController.getPreviousBackStackEntry().getDestination().getLabel());
                }
                if (navController.getCurrentBackStackEntry() != null) {
                    Objects.toString(navController.getCurrentBackStackEntry().getDestination().getLabel());
                }
                if (navController.getCurrentDestination() != null) {
                    Objects.toString(navController.getCurrentDestination().getLabel());
                }
                if (activity.getSupportFragmentManager() != null
                        && activity.getSupportFragmentManager().getFragments() != null
                        && !activity.getSupportFragmentManager().getFragments().isEmpty()) {
                    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                        fragment.getClass();
                    }
                }
                // Each check below tests both the graph's start destination and this saved id, so
                // a flow entered through either one is handled the same way.
                int savedDestination = PrefsStore.getStartDestinationId(activity);
                // When this screen is the entry point of the flow, back closes the activity.
                if (navController.getGraph().getStartDestination() != R.id.viewDocumentShowFragmentGraphDocument
                        && savedDestination != R.id.viewDocumentShowFragmentGraphDocument) {
                    // Reached only when neither value points at the graph-document show screen;
                    // the next test excludes this management screen in the same way.
                    if (navController.getGraph().getStartDestination() != R.id.viewDocumentSignatureManagementFragmentGraphDocument
                            && savedDestination != R.id.viewDocumentSignatureManagementFragmentGraphDocument) {
                        // Coming back from the graph-document sign screen in a flow that started
                        // at company documents pops the current entry and up to two more, each pop
                        // only if the one before it succeeded, and returns without resetting the
                        // saved id.
                        if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry()
                                .getDestination().getId() == R.id.viewDocumentSignFragmentGraphDocument) {
                            if (navController.getGraph().getStartDestination() == R.id.companyDocumentsFragment
                                    || savedDestination == R.id.companyDocumentsFragment) {
                                if (navController.popBackStack() && navController.popBackStack()) {
                                    navController.popBackStack();
                                }
                                return;
                            }
                        }
                        // Enters this branch when the previous entry is neither detail variant;
                        // otherwise the else branch pops once back to that detail screen.
                        if ((navController.getPreviousBackStackEntry() == null || navController.getPreviousBackStackEntry()
                                .getDestination().getId() != R.id.documentDetailFragmentGraphDocument)
                                && (navController.getPreviousBackStackEntry() == null || navController.getPreviousBackStackEntry()
                                .getDestination().getId() != R.id.documentDetailFragment)) {
                            if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry()
                                    .getDestination().getId() == R.id.viewDocumentSignFragmentGraphDocument) {
                                // Pops back to the graph-document detail screen if it is on the
                                // stack; otherwise the result false sends the next call to the
                                // notification detail screen.
                                boolean popped = navController.popBackStack(R.id.documentDetailFragmentGraphDocument, false);
                                navController.popBackStack(popped ? R.id.documentDetailFragmentGraphDocument
                                        : R.id.notificationDetailFragmentGraphDocument, false);
                            } else if (navController.getPreviousBackStackEntry() == null || navController.getPreviousBackStackEntry()
                                    .getDestination().getId() != R.id.viewDocumentSignFragment) {
                                if (navController.getPreviousBackStackEntry() != null
                                        && navController.getPreviousBackStackEntry().getDestination().getId()
                                        == R.id.notificationDetailFragmentGraphDocument) {
                                    // Previous entry is the graph-document notification detail:
                                    // pop to it, clear the saved id and stop.
                                    navController.popBackStack(R.id.notificationDetailFragmentGraphDocument, false);
                                    PrefsStore.resetStartDestinationId(activity);
                                    return;
                                }
                                // Pops once only when the previous entry is the start destination
                                // or the saved one; otherwise nothing is popped here.
                                if (navController.getPreviousBackStackEntry() != null && (navController.getPreviousBackStackEntry()
                                        .getDestination().getId() == navController.getGraph().getStartDestination()
                                        || navController.getPreviousBackStackEntry().getDestination().getId() == savedDestination)) {
                                    navController.popBackStack();
                                }
                            } else {
                                // Same fallback as the graph-document case, using the non-graph
                                // detail and notification detail ids.
                                boolean popped = navController.popBackStack(R.id.documentDetailFragment, false);
                                navController.popBackStack(popped ? R.id.documentDetailFragment
                                        : R.id.notificationDetailFragment, false);
                            }
                        } else {
                            navController.popBackStack();
                        }
                        // Every branch inside the second check ends here, except the
                        // company-documents path and the notification-detail path, which return
                        // earlier.
                        PrefsStore.resetStartDestinationId(activity);
                        return;
                    }
                }
                // Reached when the start or saved destination is the show screen or this
                // management screen; the saved id is cleared before the activity closes.
                PrefsStore.resetStartDestinationId(activity);
                activity.finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(/* lifecycleOwner= */ this, callback);
    }

    /**
     * Builds the binding by hand; each required child is looked up and, if absent, a
     * NullPointerException naming its resource is thrown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_document_signature_management_fragment, container, false);
        int id = R.id.fab_share_document;
        View fabShareDocument = ViewBindings.findChildViewById(view, id);
        if (fabShareDocument == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The share button is wrapped directly, while the two-button include is bound through its
        // own bind method.
        FloatingButtonBinding fabShareDocumentBinding = new FloatingButtonBinding((FloatingActionButton) fabShareDocument);


        id = R.id.include_container_two_buttons;
        View includeContainerTwoButtons = ViewBindings.findChildViewById(view, id);
        if (includeContainerTwoButtons == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TwoButtonsBinding includeContainerTwoButtonsBinding = TwoButtonsBinding
                .bind(includeContainerTwoButtons);


        id = R.id.pv_document;
        PDFView pvDocument = (PDFView) ViewBindings.findChildViewById(view, id);
        if (pvDocument == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root RelativeLayout fills both the root slot and the last layout slot of the
        // binding.
        binding = new ViewDocumentSignatureBinding((RelativeLayout) view, fabShareDocumentBinding, includeContainerTwoButtonsBinding, pvDocument,
                (RelativeLayout) view);

        return (RelativeLayout) view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the fragment's error dialog, the view model's dialog and the share handler's
        // dialog before the view goes away.
        DialogUtils.dismissDialog(dialog);
        if (viewModel != null) {
            DialogUtils.dismissDialog(viewModel.dialog);
            AttachmentMenuController shareHandler = viewModel.shareHandler;
            if (shareHandler != null)
                DialogUtils.dismissDialog(shareHandler.dialog);
        }
        super.onDestroyView();
        // Cleared after super, so any later use of binding sees null.
        binding = null;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Returning false declines every drag event.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending success value is shown again on resume.
        if (viewModel.success.getValue() != null) {
            showResultDialog(viewModel.success.getValue());
        }
        // Sets the action bar from the current attachment's document name.
        AnalyticsTracker.updateActionBar(requireActivity(), false, attachment.getDocumentName());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves every touch to other handlers.
        return false;
    }

    @Override
    public boolean onTouch2(MotionEvent motionEvent) {
        // Leaves the event unconsumed, like onTouch.
        return false;
    }

    @Override
    public void onLevelChanged(int i, float v) {

    }

    @Override
    public void onPageChanged(int i, int i1) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before onActivityCreated, which skips loading when rootView is still null.
        rootView = view;

        if (getArguments() != null) {
            // Each field comes from a separate fromBundle call on the same arguments.
            attachment = ViewDocumentSignatureArgs.fromBundle(getArguments()).getAttachment();
            attachmentFile = ViewDocumentSignatureArgs.fromBundle(getArguments()).getFile();
            documentNavigation = ViewDocumentSignatureArgs.fromBundle(getArguments()).isDocumentNavigation();


            // The notification navigation id is cleared only when arguments are present.
            PrefsStore.clearNotificationNavigationId(getContext());
        }
    }

    @Override
    public void onPageChanged(int i) {
        // A page change reapplies button visibility and listeners.
        setupButtons();
    }
}
