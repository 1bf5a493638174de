/*
 * Shows the detail screen for one notification: a header, a status chip and colored indicator, an
 * optional rejection or report reason, a list of attachments, and reject and sign buttons.
 * onCreateView builds the view binding by hand. onViewCreated stores rootView and resolves
 * notificationId from the navigation arguments or from PrefsStore. onActivityCreated then obtains
 * the view model, fetches the notification and subscribes the handlers below to the view model's
 * events, so it depends on the two earlier steps having set binding, rootView and the id. Toolbar
 * actions fetch the notification again before acting. Dialog outcomes come back through a fragment
 * result listener registered in onCreate.
 */
package co.zalnenix.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.R;
import co.zalnenix.sdk.ChipStatusBinding;
import co.zalnenix.sdk.FragmentNotificationDetailBinding;
import co.zalnenix.sdk.NotificationViewModel;
import co.zalnenix.sdk.EnableButtonsCallback;
import co.zalnenix.sdk.DocumentUploadCallback;
import co.zalnenix.sdk.DocumentOpenCallback;
import co.zalnenix.sdk.AttachmentDownloader;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.NotificationAdapter;
import co.zalnenix.sdk.AttachmentUtils;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.lib.shtv.SpannedHTextView;
import co.zalnenix.sdk.Validator;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.StatusChipStyler;
import co.zalnenix.sdk.RxConstants;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.SpannableHelper;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.ContainerRejectionBinding;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.TwoButtonsBinding;
import co.zalnenix.sdk.NetworkUtils;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.DensityUtils;
import co.zalnenix.sdk.AttachmentMenuController;
import co.zalnenix.sdk.NotificationDetailCallback;
import co.zalnenix.sdk.NotificationDetailFragmentArgs;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import java.io.File;
import java.util.Map;
import java.util.Objects;

public class NotificationDetailFragment extends Fragment {

    /**
     * Assigned only in onCreateView and cleared in onDestroyView, so every method that touches it
     * assumes the view currently exists.
     */
    public FragmentNotificationDetailBinding binding;

    /**
     * Error dialog built by showError; its click listener dismisses through this field, so it
     * always acts on the dialog most recently stored here.
     */
    public AlertDialog dialog;

    /**
     * Resolved in onViewCreated; while it is null, signing, opening attachments, the toolbar
     * handlers and the initial fetch all do nothing.
     */
    public String notificationId;

    /**
     * Obtained in onActivityCreated; onResume, onCreateOptionsMenu and the click handlers
     * dereference it without a check, so they rely on that step having run.
     */
    public NotificationViewModel viewModel;

    /**
     * Read from the navigation arguments and passed unchanged to every navigation call and
     * callback, including the arguments used to reopen this screen.
     */
    public boolean documentNavigation;

    /**
     * Fallback position of the share item when the menu scan in onPrepareOptionsMenu finds no item
     * with the share id.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in bindNotification over the shared viewModel.attachments list; onLoadStateChanged
     * relies on it already existing when a status event arrives.
     */
    public NotificationAdapter attachmentAdapter;

    /**
     * Written only by the fetch in onPrepareOptionsMenu, so bindNotification and onFileReady see
     * whatever that fetch last stored, which may still be null.
     */
    public Notification notification;

    /**
     * The fragment's root view, stored in onViewCreated; used to look up the NavController and
     * handed to the view model for navigation.
     */
    public View rootView;

    private void toggleDetails(View view) {
        // Debounces the header tap so that a double tap cannot start two opposite animations.
        ViewUtils.preventDoubleClick(view);
        FragmentActivity activity = requireActivity();
        FragmentNotificationDetailBinding detailBinding = binding;
        // Collapse the rejection reason when it is expanded, expand it otherwise
        int visibility;
        if (detailBinding.containerRejection.containerOtherElements.getVisibility() == View.GONE) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // visibility holds the new state. GONE means the body is collapsing, so the title is
        // forced onto one line; VISIBLE lets the title wrap so the full reason shows.
        if (visibility == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
            detailBinding.containerRejection.rejectedIcon.startAnimation(animation);
            detailBinding.containerRejection.rejectTitleText.setSingleLine(true);
        } else {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_left);
            detailBinding.containerRejection.rejectedIcon.startAnimation(animation);
            detailBinding.containerRejection.rejectTitleText.setSingleLine(false);
        }
        // The arrow drawable is swapped to match the new state, down when collapsed and up when
        // expanded, and the rotation animation plays on the same icon.
        detailBinding.containerRejection.rejectedIcon.setImageDrawable(activity.getResources()
                .getDrawable(visibility == View.GONE ? R.drawable.ic_row_down_cedula_sdk : R.drawable.ic_row_custom_up_cedula_sdk, null));
        // The body's visibility is applied last, after the icon and title already reflect the
        // state the next tap will read.
        detailBinding.containerRejection.containerOtherElements.setVisibility(visibility);
    }


    /**
     * Fragment result listener registered in onCreate. The bundle carries the dialog type and
     * whether the OK button was pressed, and only OK results act: type 9 finishes the host
     * activity, type 14 reopens the detail for the same notification, and every other type is
     * ignored.
     */
    private void handleDialogResult(String requestKey, Bundle bundle) {

        int code = bundle.getInt((String) Parameters.getValue(ParameterKey.DIALOG_TYPE_KEY));
        boolean result = bundle.getBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY));
        if (result) {
            if (code == 9) {
                requireActivity().finish();
            } else if (code == 14) {
                FragmentActivity activity = requireActivity();
                if (notificationId != null) {
                    if (viewModel.navController == null) {
                        // The NavController is found once from rootView and cached on the view
                        // model, which is the same lazy lookup that onResume performs.
                        viewModel.navController = Navigation.findNavController(rootView);
                    }
                    // The new destination receives the same notification id and documentNavigation
                    // flag, so the reopened screen loads the same notification.
                    Bundle arguments = new Bundle();
                    arguments.putString((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID), notificationId);
                    arguments.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), documentNavigation);
                    // The current entry is popped before navigating, so the fresh instance
                    // replaces this one instead of stacking on top of it.
                    viewModel.navController.popBackStack();
                    int startDestination = viewModel.navController.getGraph().getStartDestination();
                    // The route depends on the graph's start destination. If this fragment is the
                    // start, it navigates to itself. If the start is the document signature graph,
                    // it finishes the activity. Otherwise it navigates to the graph-document copy
                    // of this fragment.
                    if (startDestination == R.id.notificationDetailFragment) {
                        viewModel.navController.navigate(R.id.notificationDetailFragment, arguments);
                    } else if (viewModel.navController.getGraph().getStartDestination()
                            == R.id.viewDocumentSignatureManagementFragmentGraphDocument) {
                        if (activity != null) {
                            // A failure while finishing is posted to errorEvent, which
                            // bindViewModel routes to showError.
                            try {
                                activity.finish();
                            } catch (Exception e) {
                                viewModel.errorEvent.postValue(e.getMessage());
                            }
                        }
                    } else {
                        viewModel.navController.navigate(R.id.notificationDetailFragmentGraphDocument, arguments);
                    }
                    // The view model's dialog is dismissed only after navigation has been issued.
                    AlertDialog currentDialog = viewModel.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                } else {
                    int zero = RxConstants.ZERO;
                }
            }
        }
    }


    /**
     * Click handler for the sign button. Buttons are disabled and popups dismissed first, then
     * checkReadingState runs before readConfirmed is read. Without confirmation it shows the
     * read-all message; with confirmation it opens the sign dialog through the view model.
     */
    private void onSignClicked(Notification item, View view) {
        ViewUtils.preventDoubleClick(view);
        viewModel.setButtonsEnabled(binding, Boolean.FALSE);
        viewModel.dismissPopups();
        viewModel.checkReadingState(item, binding);

        FragmentActivity activity = requireActivity();
        FragmentNotificationDetailBinding detailBinding = binding;
        if (notificationId != null) {
            if (!viewModel.readConfirmed) {
                DialogUtils.showMessage(activity, ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_READ_ALL_NOTIFICATION_MESSAGE), null);
            } else {
                viewModel.showSignDialog(activity, rootView, notificationId, documentNavigation);
                AlertDialog signDialog = viewModel.dialog;
                if (signDialog != null) {
                    // The sign dialog's dismiss listener is given the view model and this binding,
                    // tying the closing of the dialog back to the button container.
                    DialogUtils.setDismissListener(signDialog, new EnableButtonsCallback(viewModel, detailBinding));
                }
            }
        } else {
            int zero = RxConstants.ZERO;
        }
    }

    /**
     * Tap callback handed to NotificationAdapter. index is a position in viewModel.attachments,
     * the same list the adapter displays, so it must be in range. isClickAllowed gates the whole
     * action against rapid repeats.
     */
    public final void loadAttachment(int index) {
        if (ViewUtils.isClickAllowed()) {
            viewModel.setButtonsEnabled(binding, Boolean.FALSE);
            viewModel.dismissPopups();

            FragmentActivity activity = requireActivity();
            if (viewModel.checkConnection(activity)) {
                // The chosen attachment is stored on the view model before loading, so the upload
                // callback and onFileReady act on the same item.
                viewModel.attachment = viewModel.attachments.get(index);
                NotificationService.loadNotificationDetail(viewModel.attachment.getNotificationID(),
                        new DocumentUploadCallback(viewModel, activity, rootView, index, documentNavigation, binding));
            }

            // refreshDialog runs even when the connection check fails and nothing was loaded.
            viewModel.refreshDialog(binding);
        }
    }

    /**
     * Runs from onOptionsItemSelected with a freshly fetched notification. The share item disables
     * the buttons and then accepts the notification through the view model. The more item opens
     * the action menu. Any other id is ignored.
     */
    public final void handleToolbarAction(MenuItem item, Notification notification) {
        if (ViewUtils.isClickAllowed()) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_toolbar_share) {


                viewModel.setButtonsEnabled(binding, Boolean.FALSE);
                // The double-click guard on the share item's toolbar view is posted to the current
                // thread's looper, so it runs after this menu callback has finished.
                new Handler().post(() -> ViewUtils.preventDoubleClick(requireActivity().findViewById(R.id.action_toolbar_share)));



                viewModel.acceptNotification(requireActivity(), rootView, binding, notification, documentNavigation);

            } else if (itemId == R.id.action_toolbar_more) {


                viewModel.setupActionMenu(requireActivity(), binding, rootView, notification, documentNavigation);

            }
        }
    }

    /**
     * Second tap callback given to NotificationAdapter. It needs a known notificationId and a
     * connection; the tapped view is passed to DocumentOpenCallback along with the index.
     */
    public final void openAttachment(View view, int index) {
        if (ViewUtils.isClickAllowed()) {

            if (notificationId != null) {
                FragmentActivity activity = requireActivity();
                if (viewModel.checkConnection(activity)) {
                    // The attachment is looked up by the adapter position and kept on the view
                    // model before the fetch uses its notification id.
                    viewModel.attachment = viewModel.attachments.get(index);
                    viewModel.fetchNotification(viewModel.attachment.getNotificationID(),
                            new DocumentOpenCallback(viewModel, activity, rootView, index, view, documentNavigation));
                }
            }
        } else {
            int zero = RxConstants.ZERO;
        }
    }

    /**
     * Wires every view model event to a handler in this fragment. Each SingleLiveEvent is created
     * on demand, so the later calls in bindNotification, showError and onResume find them present.
     * Observers use the view lifecycle owner, so they are removed when the view is destroyed and
     * added again on the next bind.
     */
    public final void bindViewModel(NotificationViewModel viewModel) {

        if (viewModel.loadingEvent == null) {
            viewModel.loadingEvent = new SingleLiveEvent<>();
        }
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::showProgress);

        if (viewModel.errorEvent == null) {
            viewModel.errorEvent = new SingleLiveEvent<>();
        }
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);

        if (viewModel.enabledEvent == null) {
            viewModel.enabledEvent = new SingleLiveEvent<>();
        }
        // enabledEvent is observed with a handler that ignores the value.
        viewModel.enabledEvent.observe(getViewLifecycleOwner(), this::onStateIgnored);


        if (viewModel.documentEvent == null) {
            viewModel.documentEvent = new SingleLiveEvent<>();
        }
        // documentEvent delivers a downloaded file, fileFinalEvent a parameter map, and flagEvent
        // a Boolean; each is routed to its own handler below.
        viewModel.documentEvent.observe(getViewLifecycleOwner(), this::onFileReady);


        if (viewModel.fileFinalEvent == null) {
            viewModel.fileFinalEvent = new SingleLiveEvent<>();
        }
        viewModel.fileFinalEvent.observe(getViewLifecycleOwner(), this::onFileSelected);


        if (viewModel.flagEvent == null) {
            viewModel.flagEvent = new SingleLiveEvent<>();
        }
        viewModel.flagEvent.observe(getViewLifecycleOwner(), this::onRequestSignature);


        if (viewModel.attachmentEvent == null) {
            viewModel.attachmentEvent = new SingleLiveEvent<>();
        }
        viewModel.attachmentEvent.observe(getViewLifecycleOwner(), this::setSelectedAttachment);


        if (viewModel.statusEvent == null) {
            viewModel.statusEvent = new SingleLiveEvent<>();
        }
        // statusEvent drives whether attachment taps are allowed, through onLoadStateChanged.
        viewModel.statusEvent.observe(getViewLifecycleOwner(), this::onLoadStateChanged);


    }

    /**
     * Lets an attachment chosen elsewhere become the one that onFileReady and the document
     * callbacks act on.
     */
    public final void setSelectedAttachment(Attachment item) {
        viewModel.attachment = item;
    }

    /**
     * Renders a fetched notification. It fills, in order, the status, the reason container, the
     * header texts, the button handlers and the attachment list, and finally decides whether the
     * reject and sign buttons are shown.
     */
    public final void bindNotification(Notification item) {


        if (item.getCurrentStatus() != null) {
            item.getCurrentStatus().getDescription();
        }
        // The downloaded-file cleanup is given the notification field, as last stored by
        // onPrepareOptionsMenu, not the item being bound.
        AttachmentUtils.deleteDownloadedFile(getContext(), notification);

        // The chip is styled only when the status is marked visible, while the indicator color is
        // applied whenever a color exists. Color.parseColor accepts forms such as "#1E88E5" and
        // throws IllegalArgumentException on text it cannot parse.
        if (item.getCurrentStatus() != null && rootView.getContext() != null) {
            if (item.getCurrentStatus().isVisibility()) {
                StatusChipStyler.applyStatus(requireActivity(), binding.chipDetailNotification.chip, item.getCurrentStatus(), false, 0, true);
            }
            // A status without a color leaves the indicator uncolored; Color.parseColor throws for a null color.
            if (item.getCurrentStatus().getColor() != null) {
                binding.vIndicatorStatusNotification.setBackgroundColor(Color.parseColor(item.getCurrentStatus().getColor()));
            }
        }
        // The reason block is filled only when a reason exists. Rejected takes precedence over
        // wrong notification, so when both flags are true the reject wording is used.
        if (item.getNotificationReason() != null) {
            if (Boolean.TRUE.equals(item.getRejected())) {
                bindReason(item, true);
            } else if (Boolean.TRUE.equals(item.getWrongNotification())) {
                bindReason(item, false);
            }
        }

        binding.containerRejection.detailHeadContainer.setOnClickListener(this::toggleDetails);

        binding.tvDetailNotificationDate.setText(DateUtils2.formatDate(item.getNotificationDate(), DateUtils2.dateMinuteFormatAp));
        // getCompany() is dereferenced without a check, so the notification must carry a company;
        // its name fills both the top line and the sender line.
        binding.tvCompanyDetailNotification.setText(item.getCompany().getCompanyName());
        binding.ivDetailHead.setVisibility(View.VISIBLE);
        binding.tvHeadEntitieSenderDetail.setText(ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_ENTITY_NAME_MESSAGE));
        binding.tvHeadSenderDetail.setText(item.getCompany().getCompanyName());
        binding.tvHeadTitleDetail.setText(ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_ISSUER_DATA_MESSAGE));
        binding.tvHeadLocationDetail.setText(item.getCompany().getLocation());
        binding.tvHeadTitleCertifiedNotificationDetail.setText(ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_CERTIFIED_BY_MESSAGE));
        binding.tvHeadSubjectDetail.setText(item.getSubject());
        binding.vDivider.setVisibility(View.VISIBLE);
        // Link clicks are switched off and the movement method cleared, so the HTML description is
        // shown for reading only.
        binding.tvHeadMessageDetail.setLinksClickable(false);
        binding.tvHeadMessageDetail.setMovementMethod(null);
        binding.tvHeadMessageDetail.setHtmlText(item.getDescription());
        // The header tap delegates to the view model's own toggleDetails, which is separate from
        // this fragment's rejection-header toggle.
        binding.llDetailHead.setOnClickListener(view -> {
            ViewUtils.preventDoubleClick(view);
            viewModel.toggleDetails(requireActivity(), binding);
        });
        // Contenedor dos botones

        final AppCompatButton rejectButton = binding.includeContainerTwoButtons.secondaryButton.button;
        final AppCompatButton signButton = binding.includeContainerTwoButtons.primaryButton.button;

        ButtonStyler.setSecondaryButton(rejectButton, ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_BUTTON_REJECT));
        // Reject disables the buttons and runs checkReadingState, but unlike sign it does not
        // consult readConfirmed before requestReject.
        rejectButton.setOnClickListener(view -> {
            ViewUtils.preventDoubleClick(view);
            viewModel.setButtonsEnabled(binding, Boolean.FALSE);
            viewModel.checkReadingState(item, binding);

            viewModel.requestReject(requireActivity(), rootView, notificationId);
        });

        ButtonStyler.setPrimaryButton(signButton, ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_BUTTON_SIGN));
        signButton.setOnClickListener(view -> onSignClicked(item, view));



        // Attachments are replaced only when the notification has a non-empty list; a null or
        // empty list leaves the previous contents of viewModel.attachments in place.
        if (item.getAttachments() != null && !item.getAttachments().isEmpty()) {
            viewModel.attachments.clear();
            viewModel.attachments.addAll(item.getAttachments());
        }
        // adapter
        binding.rvDocumentNotification.setHasFixedSize(true);
        binding.rvDocumentNotification.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // postValue delivers IDLE later on the main thread, after the adapter below has been
        // assigned, so onLoadStateChanged finds it and enables taps.
        viewModel.statusEvent.postValue(LoadState.IDLE);
        // The adapter shares viewModel.attachments rather than a copy, so its positions match the
        // indexes used by loadAttachment and openAttachment.
        attachmentAdapter = new NotificationAdapter(requireActivity(), viewModel.attachments, this::loadAttachment, this::openAttachment, true);
        binding.rvDocumentNotification.setAdapter(attachmentAdapter);
        binding.rvDocumentNotification.setNestedScrollingEnabled(false);
        viewModel.observeScrollEnd(binding.nestedScrollDetail, item);
        // Buttons appear only when signature is required, the notification is not signed, not
        // rejected and not marked wrong. Signed and rejected must be non-null, but
        // wrongNotification may be null. For example, reqSignature true, signed false, rejected
        // false and wrongNotification null shows them, while signed null hides them.
        if (item.getReqSignature() != null && Boolean.TRUE.equals(item.getReqSignature())
                && item.getSigned() != null && !Boolean.TRUE.equals(item.getSigned())
                && item.getRejected() != null && !Boolean.TRUE.equals(item.getRejected())
                && !Boolean.TRUE.equals(item.getWrongNotification())
        ) {
            binding.includeContainerTwoButtons.buttonsContainer.setVisibility(View.VISIBLE);
            // Leave room below the list for the floating buttons
            binding.rvDocumentNotification.setPadding(0, 0, 0, DensityUtils.dpToPx(requireActivity(), 64));
        } else {
            binding.includeContainerTwoButtons.buttonsContainer.setVisibility(View.GONE);
            binding.rvDocumentNotification.setPadding(0, 0, 0, 0);
        }

        // The list itself is not clickable; row taps reach the fragment only through the adapter
        // callbacks.
        binding.rvDocumentNotification.setClickable(false);
    }

    /**
     * Fills the rejection container. The title is a label chosen by rejected (reject versus
     * reported wording) followed by the reason. When an observation exists, it is added as HTML
     * below the title; otherwise the reason text view is hidden.
     */
    public final void bindReason(Notification item, boolean rejected) {
        if (item.getNotificationObservation() != null && !item.getNotificationObservation().isEmpty()) {
            binding.containerRejection.rootView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = SpannableHelper.labelWithValue(rejected ? ConfigurationDescriptions.getDescription(MessageKey.REJECT_REASON_MESSAGE) : ConfigurationDescriptions.getDescription(MessageKey.REPORTED_NOTIFICATION_REASON_MESSAGE), item.getNotificationReason());
            binding.containerRejection.rejectTitleText.setText(builder);

            // The observation text is inserted into the markup as is, inside a span colored
            // #7C7C74.
            String doc = "<span style='color:#7C7C74;'>" + item.getNotificationObservation() + "</span>";
            // The body reads as the description label, a colon, the configured SPACE value and
            // then the colored observation.
            binding.containerRejection.rejectReasonText.setHtmlText(ConfigurationDescriptions.getDescription(MessageKey.REASON_DESCRIPTION_MESSAGE) + ":" + Parameters.getValue(ParameterKey.SPACE)+ doc);
        } else if (item.getNotificationObservation() == null || item.getNotificationObservation().isEmpty()) {
            binding.containerRejection.rootView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = SpannableHelper.labelWithValue(rejected ? ConfigurationDescriptions.getDescription(MessageKey.REJECT_REASON_MESSAGE) : ConfigurationDescriptions.getDescription(MessageKey.REPORTED_NOTIFICATION_REASON_MESSAGE), item.getNotificationReason());
            binding.containerRejection.rejectTitleText.setText(builder);
            binding.containerRejection.rejectReasonText.setVisibility(View.GONE);

        }
    }

    /**
     * STARTED blocks attachment taps, and IDLE or FINISHED allows them again. IN_PROGRESS leaves
     * the adapter unchanged.
     */
    public final void onLoadStateChanged(LoadState loadState) {
        String description = loadState.name();
        switch (loadState) {
            case STARTED:
                attachmentAdapter.setClickEnabled(false);
                break;
            case IN_PROGRESS:
                break;
            case IDLE:
            case FINISHED:
                attachmentAdapter.setClickEnabled(true);
                break;
        }
    }


    /**
     * documentEvent handler. A null file only hides the loading dialog. Otherwise the file opens
     * through navigateToDocument with mode 0 or 1, and mode 1 is chosen only when a signature is
     * pending and the menu controller's selection does not match.
     */
    public final void onFileReady(File downloadFile) {
        if (downloadFile != null) {
            if (Validator.isSignaturePending(viewModel.attachment, notification)) {
                Attachment selectedAttachment = AttachmentMenuController.selectedAttachment;
                // The selection matches when it has status id 5 and the same document id as
                // viewModel.attachment. For example, selection "A" with status 5 and current "A"
                // gives mode 0 and clears the selection, while current "B" gives mode 1 and keeps
                // it. The selection's status must be non-null.
                if (selectedAttachment != null && selectedAttachment.getCurrentStatus().getId() == 5 && viewModel.attachment.getDocumentID().equals(AttachmentMenuController.selectedAttachment.getDocumentID())) {

                    // Clearing the shared selection makes the match count once, so a later
                    // download of the same document takes the mode 1 path.
                    AttachmentMenuController.selectedAttachment = null;

                    viewModel.navigateToDocument(rootView, viewModel.attachment, downloadFile, 0, documentNavigation);

                } else {

                    viewModel.navigateToDocument(rootView, viewModel.attachment, downloadFile, 1, documentNavigation);
                }

            } else {
                viewModel.navigateToDocument(rootView, viewModel.attachment, downloadFile, 0, documentNavigation);
            }
        } else {
            showProgress(Boolean.FALSE);
        }

    }

    /**
     * flagEvent handler. Only an explicit TRUE navigates, with type 9 and no extra data; false and
     * null are ignored.
     */
    public final void onRequestSignature(Boolean flag) {
        if (Boolean.TRUE.equals(flag)) {
            viewModel.navigateToInformationFullScreen(rootView, documentNavigation, 9, null);
        }
    }

    /**
     * errorEvent handler. It hides the loading dialog if loadingEvent has ever held a value and
     * records the error in AppSession only when none is stored yet. It then builds a dialog, and
     * finally re-enables the buttons that the click handlers disabled.
     */
    public final void showError(String error) {

        if (viewModel.loadingEvent != null && viewModel.loadingEvent.getValue() != null) {
            viewModel.loadingEvent.postValue(Boolean.FALSE);
        }

        if (AppSession.lastError == null) {
            AppSession.lastError = error;
        }

        // With no network, type 1 is built with a dismissing click listener. With a network and an
        // error, type 0 is built without one. With a network and a null error, no dialog is built.
        boolean created = true;
        if (!NetworkUtils.isNetworkConnectedSafe(requireContext())) {
            dialog = DialogUtils.createErrorDialog(requireActivity(), 1, false, view -> {
                ViewUtils.preventDoubleClick(view);
                dialog.dismiss();
            });
        } else if (error != null) {

            dialog = DialogUtils.createErrorDialog(requireActivity(), 0, false, null);
        } else {
            created = false;
        }

        // created stops an older dialog still held in the field from being shown again when
        // nothing new was built.
        if (created && dialog != null) {
            dialog.show();
        }

        viewModel.setButtonsEnabled(binding, Boolean.TRUE);

    }

    /**
     * fileFinalEvent handler. The map must hold a File under the FILE key. A String under
     * DOCUMENT_ID selects print type 0 with that id, and its absence selects type 1 with a null
     * id. Wrong value types throw ClassCastException.
     */
    public final void onFileSelected(Map<String, Object> parameters) {
        int zero = RxConstants.ZERO;
        if (parameters != null && parameters.get(Parameters.getValue(ParameterKey.FILE)) != null) {

            File downloadFile = (File) parameters.get(Parameters.getValue(ParameterKey.FILE));
            String attachmentId;
            int printType;
            if (parameters.get(Parameters.getValue(ParameterKey.DOCUMENT_ID)) != null) {
                attachmentId = (String) parameters.get(Parameters.getValue(ParameterKey.DOCUMENT_ID));
                printType = 0;
            } else {
                attachmentId = null;
                printType = 1;
            }
            // The globally stored ServiceInitialize.context is passed as both context arguments to
            // sendDocumentAttachment.
            Activity context = ServiceInitialize.context;
            Objects.toString(downloadFile);
            if (downloadFile != null && notificationId != null) {
                AttachmentDownloader.sendDocumentAttachment(context, context, printType, downloadFile, notificationId, attachmentId, null);
            }
        }
    }

    public final void onStateIgnored(Boolean state) {

    }

    /**
     * loading must be non-null, because unboxing a null Boolean throws NullPointerException.
     */
    public final void showProgress(Boolean loading) {
        DialogUtils.showLoading(requireContext(), loading.booleanValue(), false, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // recreated view but is not shared with other fragments.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        // Nothing is fetched or observed unless onCreateView and onViewCreated have already set
        // binding and rootView.
        if (binding != null && rootView != null) {

            if (notificationId != null) {

                // The fetch hands this fragment to NotificationDetailCallback; without an id, only
                // the loading dialog is hidden.
                viewModel.fetchNotification(notificationId, new NotificationDetailCallback(this));

            } else {
                showProgress(Boolean.FALSE);
                int zero = RxConstants.ZERO;
            }
            bindViewModel(viewModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options-menu callbacks below. The result listener is tied to this fragment's
        // lifecycle, so results arrive only while it is at least started.
        setHasOptionsMenu(true);
        this.getParentFragmentManager().setFragmentResultListener((String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY), this, this::handleDialogResult);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Dereferences viewModel to keep the share item, so it relies on onActivityCreated having
        // run first.
        inflater.inflate(R.menu.menu_toolbar_notification_detail, menu);
        viewModel.menuItem = menu.findItem(R.id.action_toolbar_share);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Builds the binding by hand: each required child is looked up in turn, and the binding is
        // created and stored only when all of them are found.
        View view = inflater.inflate(R.layout.notification_detail_fragment, container, false);

        int id = R.id.chip_detail_notification;


        View chipDetailNotification = ViewBindings.findChildViewById(view, id);

        if (chipDetailNotification != null) {
            // The chip include is itself the Chip, so the same view is passed as both the root and
            // the chip.
            ChipStatusBinding chipBinding = new ChipStatusBinding((Chip) chipDetailNotification, (Chip) chipDetailNotification);
            View containerRejection = ViewBindings.findChildViewById(view, (id = R.id.container_rejection));
            if (containerRejection != null) {
                ContainerRejectionBinding containerRejectionBinding = ContainerRejectionBinding.bind(containerRejection);
                MaterialCardView cvDetailNotification = (MaterialCardView) ViewBindings.findChildViewById(view, (id = R.id.cv_detail_notification));
                if (cvDetailNotification != null) {
                    ConstraintLayout idConstraintButterfly = (ConstraintLayout) ViewBindings.findChildViewById(view, (id = R.id.idConstraintButterfly));
                    if (idConstraintButterfly != null) {
                        View includeContainerTwoButtons = ViewBindings.findChildViewById(view, (id = R.id.include_container_two_buttons));
                        if (includeContainerTwoButtons != null) {
                            TwoButtonsBinding twoButtonsBinding = TwoButtonsBinding.bind(includeContainerTwoButtons);
                            ImageView ivDetailHead = (ImageView) ViewBindings.findChildViewById(view, (id = R.id.iv_detail_head));
                            if (ivDetailHead != null) {
                                LinearLayout llContenido = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.ll_contenido));
                                if (llContenido != null) {
                                    LinearLayout llDetailHead = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.ll_detail_head));
                                    if (llDetailHead != null) {
                                        NestedScrollView nestedScrollDetail = (NestedScrollView) ViewBindings.findChildViewById(view, (id = R.id.nested_scroll_detail));
                                        if (nestedScrollDetail != null) {
                                            RecyclerView rvDocumentNotification = (RecyclerView) ViewBindings.findChildViewById(view, (id = R.id.rv_document_notification));
                                            if (rvDocumentNotification != null) {
                                                TextView tvCompanyDetailNotification = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_company_detail_notification));
                                                if (tvCompanyDetailNotification != null) {
                                                    TextView tvDetailNotificationDate = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_detail_notification_date));
                                                    if (tvDetailNotificationDate != null) {
                                                        TextView tvHeadEntitieSenderDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_entitie_sender_detail));
                                                        if (tvHeadEntitieSenderDetail != null) {
                                                            TextView tvHeadLocationDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_location_detail));
                                                            if (tvHeadLocationDetail != null) {
                                                                SpannedHTextView tvHeadMessageDetail = (SpannedHTextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_message_detail));
                                                                if (tvHeadMessageDetail != null) {
                                                                    TextView tvHeadSenderDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_sender_detail));
                                                                    if (tvHeadSenderDetail != null) {
                                                                        TextView tvHeadSubjectDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_subject_detail));
                                                                        if (tvHeadSubjectDetail != null) {
                                                                            TextView tvHeadTitleCertifiedNotificationDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_title_certified_notification_detail));
                                                                            if (tvHeadTitleCertifiedNotificationDetail != null) {
                                                                                TextView tvHeadTitleDetail = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_head_title_detail));
                                                                                if (tvHeadTitleDetail != null) {
                                                                                    View vDivider = ViewBindings.findChildViewById(view, (id = R.id.v_divider));
                                                                                    if (vDivider != null) {
                                                                                        View vDividerBody = ViewBindings.findChildViewById(view, (id = R.id.v_divider_body));
                                                                                        if (vDividerBody != null) {
                                                                                            View vIndicatorStatusNotification = ViewBindings.findChildViewById(view, (id = R.id.v_indicator_status_notification));
                                                                                            if (vIndicatorStatusNotification != null) {
                                                                                                // The inflated root is cast to RelativeLayout, so
                                                                                                // the layout's top element must be one.
                                                                                                FragmentNotificationDetailBinding notificationBinding = new FragmentNotificationDetailBinding(
                                                                                                        (RelativeLayout) view,
                                                                                                        chipBinding,
                                                                                                        containerRejectionBinding,
                                                                                                        cvDetailNotification,
                                                                                                        idConstraintButterfly,
                                                                                                        twoButtonsBinding,
                                                                                                        ivDetailHead,
                                                                                                        llContenido,
                                                                                                        llDetailHead,
                                                                                                        nestedScrollDetail,
                                                                                                        rvDocumentNotification,
                                                                                                        tvCompanyDetailNotification,
                                                                                                        tvDetailNotificationDate,
                                                                                                        tvHeadEntitieSenderDetail,
                                                                                                        tvHeadLocationDetail,
                                                                                                        tvHeadMessageDetail,
                                                                                                        tvHeadSenderDetail,
                                                                                                        tvHeadSubjectDetail,
                                                                                                        tvHeadTitleCertifiedNotificationDetail,
                                                                                                        tvHeadTitleDetail,
                                                                                                        vDivider,
                                                                                                        vDividerBody,
                                                                                                        vIndicatorStatusNotification
                                                                                                );
                                                                                                this.binding = notificationBinding;
                                                                                                return view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is reassigned before each lookup, so it holds the first view that was missing. For
        // example, a missing iv_detail_head produces a message ending in "id/iv_detail_head",
        // because getResourceName returns "package:type/entry".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The dialog and popups are dismissed before super so they do not outlive the view;
        // viewModel may still be null if onActivityCreated never ran.
        if (viewModel != null) {
            DialogUtils.dismissDialog(viewModel.dialog);
            viewModel.dismissPopups();
        }
        super.onDestroyView();
        // The binding is released after super, so no handler may use it after this point; the
        // event observers were already removed with the view lifecycle.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The notification is fetched again and the toolbar action runs with the fresh copy; fetch
        // errors are ignored.
        if (notificationId != null) {
            viewModel.fetchNotification(notificationId, new CustomCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        Notification notification = (Notification) data;
                        handleToolbarAction(item, notification);
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            int zero = RxConstants.ZERO;
        }
        // Returns super's result whatever item was tapped and whatever the fetch outcome.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        if (notificationId != null) {
            // On success the notification field is refreshed, and the share item is shown only
            // when canNotificationShared is TRUE; null counts as false.
            viewModel.fetchNotification(notificationId, new CustomCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        Notification ntf = (Notification) data;
                        notification = ntf;
                        int shareItem = DEFAULT_INDEX;
                        Boolean visibility = Boolean.FALSE;
                        // The share item's position is found by scanning. If no item has the share
                        // id, shareItem stays at DEFAULT_INDEX, so the first item is the one
                        // toggled.
                        for (int i = 0; i < menu.size(); i++) {
                            if (menu.getItem(i).getItemId() == R.id.action_toolbar_share) {
                                shareItem = i;
                                break;
                            }
                        }

                        Handler handler = new Handler();
                        if (notification != null && notification.getCanNotificationShared() != null && Boolean.TRUE.equals(notification.getCanNotificationShared())) {
                            visibility = Boolean.TRUE;
                            // The size check keeps getItem in range when the menu is empty.
                            if (menu.size() <= shareItem) return;
                            menu.getItem(shareItem).setVisible(visibility);
                        } else {
                            if (menu.size() <= shareItem) return;
                            menu.getItem(shareItem).setVisible(visibility);
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            int zero = RxConstants.ZERO;
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {

        // Caches the NavController from rootView on first use, as handleDialogResult does.
        if (viewModel.navController == null) {
            viewModel.navController = Navigation.findNavController(rootView);
        }

        // if start destination
        if (viewModel.navController.getGraph().getStartDestination() == R.id.notificationDetailFragment) {
            // The id is saved only when this fragment is the graph's start destination.
            PrefsStore.setStartDestinationId(getContext(), R.id.notificationDetailFragment);

        }

        super.onResume();

        // Hides and then reapplies the stored loading state, so that the dialog matches
        // loadingEvent after returning. It relies on bindViewModel having created loadingEvent.
        if (viewModel.loadingEvent.getValue() != null) {
            showProgress(false);
            showProgress(viewModel.loadingEvent.getValue());
        }
        // Refreshes the action bar with the EMPTY parameter value as its text.
        AnalyticsTracker.updateActionBar(requireActivity(), false, (String) Parameters.getValue(ParameterKey.EMPTY));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is stored first, since the navigation lookups and view model calls use it.
        rootView = view;

        if (getArguments() != null) {

            // A non-empty id in the arguments is used directly; otherwise the id stored under
            // KEY_NOTIFICATION_NAVIGATION_ID in PrefsStore is used.
            if (NotificationDetailFragmentArgs.fromBundle(getArguments()).getNotificationId() != null && !NotificationDetailFragmentArgs.fromBundle(getArguments()).getNotificationId().isEmpty()) {
                notificationId = NotificationDetailFragmentArgs.fromBundle(getArguments()).getNotificationId();
                documentNavigation = NotificationDetailFragmentArgs.fromBundle(getArguments()).isDocumentNavigation();
                if (PrefsStore.getWrongNavigationNotification(requireContext()) != null) {

                    // A pending wrong-navigation flag is cleared so that it applies only once;
                    // both branches assign the fields first, so the early returns skip only this
                    // clearing.
                    PrefsStore.saveEncrypted(requireContext(), "KEY_NOTIFICATION_WRONG_NAVIGATION_TO_DETAIL_NOTIFICATION", null);
                } else {
                    return;
                }

            } else {
                notificationId = PrefsStore.getString(requireContext(), "KEY_NOTIFICATION_NAVIGATION_ID", null);

                documentNavigation = NotificationDetailFragmentArgs.fromBundle(getArguments()).isDocumentNavigation();
                if (PrefsStore.getWrongNavigationNotification(requireContext()) != null) {
                    PrefsStore.saveEncrypted(requireContext(), "KEY_NOTIFICATION_WRONG_NAVIGATION_TO_DETAIL_NOTIFICATION", null);
                    // The stored navigation id is also cleared here, so an id taken from
                    // preferences is used by only one detail screen.
                    PrefsStore.clearNotificationNavigationId(requireContext());
                } else {
                    return;
                }
            }
        }

    }
}
