/*
 * Shows one attachment's PDF in a fragment with a share button and a status banner. The Android
 * lifecycle order drives the flow. onCreateView builds the binding by hand, and onViewCreated
 * reads the attachment and target file from the navigation arguments. onActivityCreated then
 * refreshes the attachment from the repository, starts the download and subscribes to the view
 * model's events. Each single-argument onPageChanged call refreshes the share button and banner.
 * The view model is shared state: its events drive the progress and error dialogs, and its host
 * controller is dismissed with the error dialog when the view is destroyed.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.R;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.AttachmentOwner;
import co.zalnenix.sdk.AttachmentQueries;
import co.zalnenix.sdk.AttachmentMenuController;
import co.zalnenix.sdk.DocumentCallback;
import co.zalnenix.sdk.DocumentDownloader;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.ErrorListener;
import co.zalnenix.sdk.FloatingButtonBinding;
import co.zalnenix.sdk.InBannerStatusBinding;
import co.zalnenix.sdk.LevelChangeListener;
import co.zalnenix.sdk.RejectedBannerCallback;
import co.zalnenix.sdk.NotificationDetailViewModel;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.PageChangeListener;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.RxConstants;
import co.zalnenix.sdk.ViewDocumentShowFragmentArgs;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.lib.shtv.SpannedHTextView;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

/**
 * The level listener and the two-argument page listener are empty, so only the single-argument
 * page callback does any work.
 */
public class ViewDocumentShowFragment extends Fragment implements ErrorListener, LevelChangeListener, PageChangeListener {
    public static final int INITIAL_STATE;
    /**
     * Built in onCreateView and set to null in onDestroyView, so it is only usable between those
     * two calls.
     */
    public AttachmentOwner binding;
    public NotificationDetailViewModel viewModel;
    public final AttachmentQueries repository = new AttachmentQueries();
    /**
     * Destination file from the navigation arguments, which downloadDocument hands to the
     * downloader.
     */
    public File documentFile;
    /**
     * Starts as the argument copy from onViewCreated and is replaced on a worker thread by the
     * repository lookup in loadAttachment.
     */
    public Attachment attachment;
    /**
     * Holds the most recently created error dialog so that onDestroyView can dismiss it.
     */
    public AlertDialog errorDialog;
    /**
     * Set in onViewCreated and used as the view for back navigation.
     */
    public View rootView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Wired only while the attachment allows sharing (see updateDocumentState); the controller is
     * kept in the view model's host field so onDestroyView can dismiss its dialog.
     */
    private void onShareClick(View view) {
        ViewUtils.preventDoubleClick(view);
        NotificationDetailViewModel model = viewModel;
        FragmentActivity activity = requireActivity();
        View currentView = requireView();
        Context context = getContext();
        Attachment current = attachment;
        // Unread documents are marked as read first; otherwise the read flow is opened.
        if (current != null && current.getReadDate() == null) {
            model.showAttachmentDialog(activity, context, current);
        } else {
            model.host = new AttachmentMenuController(activity, currentView, current, true, null,
                    model.completedEvent, model.messageEvent, null, context);
        }
    }

    /**
     * Does nothing unless the file, the attachment and its notification ID are all present, and
     * the loading state is then left as it is; an exception while starting the download hides the
     * progress dialog.
     */
    public final void downloadDocument() {
        try {
            if (documentFile != null && attachment != null) {
                if (attachment.getNotificationID() != null) {
                    DocumentDownloader.download(getContext(),
                            attachment.getNotificationID(), documentFile,
                            new DocumentCallback(this));
                }
            }
        } catch (Exception ex) {
            showLoading(false);
        }
    }

    @Override
    public void onLevelChanged(int level, float scale) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Each call re-runs updateDocumentState, which also starts a new notification-detail request,
     * and then hides the progress dialog.
     */
    @Override
    public void onPageChanged(int page) {
        int state = RxConstants.ZERO;
        updateDocumentState();
        showLoading(false);
    }

    public final void showLoading(Boolean isLoading) {
        DialogUtils.showProgress(requireContext(), isLoading.booleanValue(), false, true);
    }

    public final void showError(String errorMessage) {
        // Only the first error message is remembered.
        if (AppSession.lastError == null) AppSession.lastError = errorMessage;
        // A null message still passes through the lastError update above, but no dialog is shown
        // for it.
        if (errorMessage == null) return;
        // Only a message equal to the configured internet-connection text gets variant 1 with a
        // button handler that dismisses the dialog; every other message gets variant 0 with no
        // handler.
        if (errorMessage.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
            errorDialog = DialogUtils.createErrorDialog(
                    requireActivity(),
                    1,
                    false,
                    v -> {
                        ViewUtils.preventDoubleClick(v);
                        errorDialog.dismiss();
                    });
            // If DialogUtils returns no dialog, nothing is shown and errorDialog stays null.
            if (errorDialog == null) return;
        } else {
            errorDialog = DialogUtils.createErrorDialog(
                    requireActivity(),
                    0,
                    false,
                    null);
            if (errorDialog == null) return;
        }
        errorDialog.show();
    }

    public final void updateDocumentState() {
        // A null or false share flag hides the button with INVISIBLE, which keeps its layout
        // space.
        if (attachment != null && attachment.getCanDocumentShared() != null && Boolean.TRUE.equals(attachment.getCanDocumentShared())) {
            binding.shareButton.button.setVisibility(View.VISIBLE);
            binding.shareButton.button.setOnClickListener(this::onShareClick);
        } else {
            binding.shareButton.button.setVisibility(View.INVISIBLE);
        }
        FragmentActivity activity = requireActivity();
        // The attachment is dereferenced here without the null check used above, so this method
        // needs a non-null attachment.
        NotificationService.loadNotificationDetail(attachment.getNotificationID(),
                new RejectedBannerCallback(viewModel, binding, activity, attachment));
        Context context = getContext();
        // The preference key is the notification ID, and a non-blank stored value equal to this
        // document's ID is removed; for example, key N1 holding D7 is cleared while showing D7 but
        // kept while showing D8, and failures during removal are ignored.
        String savedDocumentId = PrefsStore.getString(context, attachment.getNotificationID(), null);
        if (savedDocumentId != null && !savedDocumentId.isEmpty() && !savedDocumentId.isBlank()
                && attachment.getDocumentID().equals(savedDocumentId)) {
            try {
                PrefsStore.removeKey(context, attachment.getNotificationID());
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * The lookup runs on a new thread, but join blocks the caller until it ends, so attachment is
     * replaced before this returns; called from onActivityCreated on the main thread, the posted
     * download runs only after that method returns, by which time observeViewModel has subscribed.
     */
    public void loadAttachment() {
        Thread thread = new Thread(() -> {
            attachment = repository.findAttachment(attachment.getDocumentID());
            new Handler(Looper.getMainLooper()).post(this::downloadDocument);
        });
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which join clears when it throws.
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            showLoading(false);
        }
    }

    /**
     * Creates either event if the view model lacks it, so onShareClick and onResume later read the
     * same instances; observers are bound to the view lifecycle and stop with onDestroyView.
     */
    public final void observeViewModel() {
        if (viewModel.completedEvent == null) {
            viewModel.completedEvent = new SingleLiveEvent<>();
        }
        viewModel.completedEvent.observe(getViewLifecycleOwner(), this::showLoading);
        if (viewModel.messageEvent == null) {
            viewModel.messageEvent = new SingleLiveEvent<>();
        }
        viewModel.messageEvent.observe(getViewLifecycleOwner(), this::showError);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // for as long as the fragment is.
        viewModel = new ViewModelProvider(this).get(NotificationDetailViewModel.class);
        // Both are set by onCreateView and onViewCreated, which run before this callback; if
        // either is missing, nothing is loaded or observed.
        if (binding != null && rootView != null) {
            loadAttachment();
            observeViewModel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true);
        // Registered with this fragment as owner, so it is active only while the fragment is at
        // least started; viewModel is read when back is pressed, after onActivityCreated has set
        // it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                viewModel.navigateBack(rootView, getActivity());
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_toolbar_document_show, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_document_show_fragment, container, false);
        // id and id2 hold the ID of the last lookup, so each throw names the view that was
        // missing; for example, with no pv_document child, id is pv_document when the first throw
        // runs.
        int id;
        id = R.id.fab_share_document;
        View fabShareDocument = ViewBindings.findChildViewById(view, id);
        if (fabShareDocument != null) {
            FloatingButtonBinding bindingB = new FloatingButtonBinding((FloatingActionButton) fabShareDocument);
            id = R.id.in_banner_status;
            View inBannerStatus = ViewBindings.findChildViewById(view, id);
            if (inBannerStatus != null) {
                int id2;
                id2 = R.id.cl_document_notification_item;
                ConstraintLayout clDocumentNotificationItem = ViewBindings.findChildViewById(inBannerStatus, id2);
                if (clDocumentNotificationItem != null) {
                    // The banner root is cast to CardView and passed as both the first and the
                    // third argument of the banner binding.
                    CardView inBannerView = (CardView) inBannerStatus;
                    id2 = R.id.iv_banner_error_custom;
                    ImageView ivBannerErrorCustom = ViewBindings.findChildViewById(inBannerStatus, id2);
                    if (ivBannerErrorCustom != null) {
                        id2 = R.id.tv_banner_error_reject_reason;
                        SpannedHTextView tvBannerErrorRejectReason = ViewBindings.findChildViewById(inBannerStatus, id2);
                        if (tvBannerErrorRejectReason != null) {
                            InBannerStatusBinding bindingA = new InBannerStatusBinding(inBannerView,
                                    clDocumentNotificationItem, inBannerView, ivBannerErrorCustom,
                                    tvBannerErrorRejectReason);
                            id = R.id.ll_in_banner;
                            LinearLayout llInBanner = ViewBindings.findChildViewById(view, id);
                            if (llInBanner != null) {
                                id = R.id.pv_document;
                                PDFView pvDocument = ViewBindings.findChildViewById(view, id);
                                if (pvDocument != null) {
                                    // Assigned only when every required view exists; otherwise an
                                    // exception is thrown and binding keeps its earlier value.
                                    binding = new AttachmentOwner((RelativeLayout) view, bindingB, bindingA,
                                            llInBanner, pvDocument);
                                    return view;
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inBannerStatus.getResources().getResourceName(id2)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // The read-flow controller exists only after a share click on a read document; its dialog
        // and any error dialog are closed so they do not outlive the view.
        if (viewModel != null) {
            AttachmentMenuController readFlow = viewModel.host;
            if (readFlow != null) {
                DialogUtils.dismiss(readFlow.dialog);
            }
        }
        DialogUtils.dismiss(errorDialog);
        super.onDestroyView();
        // Cleared after super, so updateDocumentState must not run after this point.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // The double-click guard is posted, so it runs after this callback on the activity view
        // with the item's ID.
        new Handler().post(() -> ViewUtils.preventDoubleClick(requireActivity().findViewById(id)));
        // Only the exit action navigates back, and every item still reaches super, whose result is
        // returned.
        if (id == R.id.action_toolbar_exit) {
            viewModel.navigateBack(rootView, getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the last completed value after hiding any progress first; a stored true hides
        // and then shows the progress again, and a stored false hides it twice.
        if (viewModel.completedEvent.getValue() != null) {
            showLoading(false);
            showLoading(viewModel.completedEvent.getValue());
        }
        // Sets the action bar title from the document name, so attachment must be non-null here.
        AnalyticsTracker.updateActionBar(requireActivity(), false,
                attachment.getDocumentName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Without arguments, attachment and documentFile keep their earlier values.
        if (getArguments() != null) {
            attachment = ViewDocumentShowFragmentArgs
                    .fromBundle(getArguments())
                    .getAttachment();
            documentFile = ViewDocumentShowFragmentArgs
                    .fromBundle(getArguments())
                    .getFile();
            PrefsStore.clearNotificationNavigationId(getContext());
        }
    }

}
