/*
 * Shows one attachment's details, built from navigation arguments: its name, a breadcrumb of
 * screen title, notification subject and document name, its type, size and reception date, an
 * optional rejection panel, and a signature list. onCreateView builds the binding, onViewCreated
 * reads the arguments, and onActivityCreated gets the AttachmentPresenter; when both the binding
 * and the root view exist, it fills the screen and subscribes to the presenter's events.
 * observeViewModel routes those events to the display and navigation methods below. The
 * presenter's notification and attachment fields are shared state: they are written by callbacks
 * and clicks here and read later when opening or navigating to the file.
 */
package co.zalnenix.sdk.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.AttachmentPresenter;
import co.zalnenix.sdk.AttachmentRefreshCallback;
import co.zalnenix.sdk.ButtonBinding;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.ContainerRejectionBinding;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.DocumentDetailBinding;
import co.zalnenix.sdk.DocumentDetailFragmentArgs;
import co.zalnenix.sdk.NotificationCallback;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.SignatureListAdapter;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DocumentDetailFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks must check it
     * before touching views.
     */
    public DocumentDetailBinding binding;
    public AttachmentPresenter viewModel;
    public View rootView;
    /**
     * Comes from the arguments and is dereferenced without a null check by bindDocumentDetails, so
     * the fragment needs arguments to bind.
     */
    public Attachment attachment;
    public String screenTitle;
    public NavController navController;
    /**
     * Selects which of two navigation graph destinations navigateToDocument uses, and is forwarded
     * to AttachmentRefreshCallback.
     */
    public boolean documentNavigation;
    public List<Signature> signatures = new ArrayList<>();
    /**
     * Holds the most recently created dialog; the connection-error cancel listener dismisses
     * whatever this field holds when it is clicked.
     */
    public AlertDialog errorDialog = null;
    /**
     * Dialog type for every error except the connection error, which uses type 1.
     */
    public static final int DEFAULT_DIALOG_TYPE = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.document_detail_fragment, container, false);
        int id = R.id.btn_show_document;
        View buttonView = ViewBindings.findChildViewById(view, id);
        if (buttonView != null) {
            ButtonBinding buttonBinding = new ButtonBinding((AppCompatButton) buttonView);
            id = R.id.container_rejection;
            View rejectionView = ViewBindings.findChildViewById(view, id);
            if (rejectionView != null) {
                ContainerRejectionBinding rejectionBinding = ContainerRejectionBinding.bind(rejectionView);
                id = R.id.ll_document_detail;
                LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (detailLayout != null) {
                    id = R.id.rv_document_detail_signature;
                    RecyclerView signatureList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (signatureList != null) {
                        id = R.id.title_signatures;
                        TextView signaturesTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (signaturesTitle != null) {
                            id = R.id.tv_document_date_get;
                            TextView receptionDate = (TextView) ViewBindings.findChildViewById(view, id);
                            if (receptionDate != null) {
                                id = R.id.tv_document_detail;
                                TextView documentDetail = (TextView) ViewBindings.findChildViewById(view, id);
                                if (documentDetail != null) {
                                    id = R.id.tv_document_name;
                                    TextView documentName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (documentName != null) {
                                        id = R.id.tv_document_size;
                                        TextView documentSize = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (documentSize != null) {
                                            id = R.id.tv_document_type;
                                            TextView documentType = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (documentType != null) {
                                                // The layout root must be a RelativeLayout, or this
                                                // cast throws ClassCastException.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new DocumentDetailBinding(root, buttonBinding, rejectionBinding,
                                                        detailLayout, signatureList, signaturesTitle, receptionDate,
                                                        documentDetail, documentName, documentSize, documentType);
                                                return root;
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
        // At this point id still holds the last ID looked up, so the message names the first
        // missing view. For example, a layout without tv_document_name fails here with that
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Without arguments, screenTitle and attachment stay null and the later binding step fails
        // on attachment.
        if (getArguments() != null) {
            screenTitle = DocumentDetailFragmentArgs.fromBundle(getArguments()).getCompanyName();
            attachment = DocumentDetailFragmentArgs.fromBundle(getArguments()).getDocumentSelected();
            documentNavigation = DocumentDetailFragmentArgs.fromBundle(getArguments()).isDocumentNavigation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A provider scoped to this fragment, so the presenter is shared by every method here and
        // outlives view recreation.
        viewModel = new ViewModelProvider(this).get(AttachmentPresenter.class);
        // Binding and observing need both the view binding and the root view, which only exist
        // after onCreateView and onViewCreated have run.
        if(binding != null && rootView != null) {
            bindDocumentDetails();
            observeViewModel(viewModel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the notification callback in bindDocumentDetails skips UI work once the view
        // is gone.
        binding = null;
    }

    @SuppressLint("SetTextI18n")
    public final void bindDocumentDetails() {
        // Set up button click listeners
        View.OnClickListener toggleDetailRowClick = this::toggleDetailRow;
        View.OnClickListener viewDocumentClick = this::onViewDocumentClick;

        if(navController == null) {
            navController = Navigation.findNavController(rootView);
        }

        binding.signaturesTitle.setText(ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_SIGN_INFORMATION_TITLE));

        // Boolean.TRUE.equals treats a null rejected flag as not rejected, and the panel is then
        // hidden.
        if (Boolean.TRUE.equals(attachment.getRejected())){
            // A non-null observation takes this branch even when it is empty, so the reason line
            // is then shown with empty content.
            if(attachment.getAttachmentObservation() != null){
                binding.containerRejection.rootView.setVisibility(View.VISIBLE);
                // The colon goes inside the bold tag here, whereas the other branch appends it
                // after the tag.
                String reasonTitle = "<b>" + ConfigurationDescriptions.getDescription(MessageKey.REJECT_REASON_MESSAGE) + ":" + "</b>";
                binding.containerRejection.rejectTitleText.setHtmlText(reasonTitle + Parameters.getValue(ParameterKey.SPACE) + attachment.getAttachmentReason());

                // The observation is wrapped in a grey span, and setHtmlText renders the markup.
                String descriptionContent = "<span style='color:#7C7C74;'>" + attachment.getAttachmentObservation() + "</span>";
                binding.containerRejection.rejectReasonText.setHtmlText(ConfigurationDescriptions.getDescription(MessageKey.REASON_DESCRIPTION_MESSAGE) + ":" + Parameters.getValue(ParameterKey.SPACE) + descriptionContent);
            } else if (attachment.getAttachmentObservation() == null || attachment.getAttachmentObservation().isEmpty()) {
                // Reached only when the observation is null, because the first branch takes every
                // non-null value; only the title line is filled and the reason text is hidden.
                String reasonTitle = "<b>" + ConfigurationDescriptions.getDescription(MessageKey.REJECT_REASON_MESSAGE) + "</b>";
                binding.containerRejection.rejectTitleText.setHtmlText(reasonTitle + ":" + Parameters.getValue(ParameterKey.SPACE) + attachment.getAttachmentReason());
                binding.containerRejection.rejectReasonText.setVisibility(View.GONE);
            }
        } else {
            binding.containerRejection.rootView.setVisibility(View.GONE);
        }
        // Set up click listeners
        binding.containerRejection.detailHeadContainer.setOnClickListener(toggleDetailRowClick);
        // Styles the button and sets its label from the configured description before the click
        // handler is attached.
        ButtonStyler.setPrimaryButton(binding.buttonShowDocument.button, ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_BUTTON_VIEW_DOCUMENT));
        binding.buttonShowDocument.button.setOnClickListener(viewDocumentClick);

        // Load attachment functionality
        viewModel.loadAttachment(attachment.getDocumentID());

        // Set up signature list
        binding.signatureList.setHasFixedSize(true);
        // Each signature row is stacked vertically; the adapter is attached later by
        // showSignatures.
        binding.signatureList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Disabling nested scrolling lets the list scroll together with its parent layout instead
        // of on its own.
        binding.signatureList.setNestedScrollingEnabled(false);

        // The notification is fetched only to get its subject for the breadcrumb and to store it
        // on the presenter for navigateToDocument.
        NotificationService.loadNotificationDetail(attachment.getNotificationID(), new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                Notification notification = (Notification) result;
                if (notification != null) {
                    // Stored before the binding check, so the presenter gets the notification even
                    // if the view has already been destroyed.
                    viewModel.notification = notification;
                    if (binding == null) {
                        return;
                    }
                    binding.documentName.setText(attachment.getDocumentName());
                    // Builds the breadcrumb as screen title, notification subject and document
                    // name, joined by the SPACE and GREATER_THAN parameters.
                    binding.documentDetail.setText(screenTitle + Parameters.getValue(ParameterKey.SPACE)
                            + Parameters.getValue(ParameterKey.GREATER_THAN) + Parameters.getValue(ParameterKey.SPACE)
                            + notification.getSubject() + Parameters.getValue(ParameterKey.SPACE)
                            + Parameters.getValue(ParameterKey.GREATER_THAN) + Parameters.getValue(ParameterKey.SPACE)
                            + attachment.getDocumentName());
                    // Locale.ROOT keeps the case mapping independent of the device language; for
                    // example, "pdf" always becomes "PDF".
                    binding.documentType.setText(attachment.getFileExtension().toUpperCase(Locale.ROOT));
                    binding.documentSize.setText(attachment.getFileSize());
                    // A null or blank reception date shows the EMPTY parameter instead of being
                    // passed to formatDate.
                    binding.receptionDate.setText(TextNormalizer.isNullOrBlank(attachment.getReceptionDate()) ? (String) Parameters.getValue(ParameterKey.EMPTY)
                            : DateUtils2.formatDate(attachment.getReceptionDate(), DateUtils2.dateFormat));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Load failures go through the same path as presenter error events.
                showError(errorMessage);
            }
        });
    }

    /**
     * Flips containerOtherElements between GONE and VISIBLE. For example, when it is GONE it
     * becomes VISIBLE, the icon plays rotate_left, switches to the up arrow, and the title may
     * wrap over several lines. Collapsing reverses this and forces the title onto a single line.
     */
    private void toggleDetailRow(View view) {
        FragmentActivity activity = requireActivity();
        // Expand the details when they are hidden, collapse them otherwise
        int visibility;
        if (binding.containerRejection.containerOtherElements.getVisibility() == View.GONE) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        if (visibility == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
            binding.containerRejection.rejectedIcon.startAnimation(animation);
            binding.containerRejection.rejectTitleText.setSingleLine(true);
        } else {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_left);
            binding.containerRejection.rejectedIcon.startAnimation(animation);
            binding.containerRejection.rejectTitleText.setSingleLine(false);
        }
        // Passing a null theme loads the drawable without applying any theme attributes.
        binding.containerRejection.rejectedIcon.setImageDrawable(activity.getResources()
                .getDrawable(visibility == View.GONE ? R.drawable.ic_row_down_cedula_sdk : R.drawable.ic_row_custom_up_cedula_sdk, null));
        binding.containerRejection.containerOtherElements.setVisibility(visibility);
        ViewUtils.hideKeyboard(view);
    }

    /**
     * Copies the attachment onto the presenter before the request, because openDocumentFile later
     * reads viewModel.attachment rather than this fragment's field.
     */
    private void onViewDocumentClick(View view) {
        ViewUtils.hideKeyboard(view);
        FragmentActivity activity = requireActivity();
        viewModel.attachment = attachment;
        NotificationService.loadNotificationDetail(attachment.getNotificationID(),
                new NotificationCallback(viewModel, activity, rootView));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.updateActionBar(requireActivity(), false, ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_TITLE));
    }

    /**
     * Each event is created when still null, so observe is never called on null. The observers are
     * bound to the view lifecycle owner, so this must run after onCreateView and stops delivering
     * once the view is destroyed.
     */
    public final void observeViewModel(AttachmentPresenter viewModel) {
        if (viewModel.navigateToDocumentEvent == null) {
            viewModel.navigateToDocumentEvent = new SingleLiveEvent<>();
        }
        viewModel.navigateToDocumentEvent.observe(getViewLifecycleOwner(), this::navigateToDocument);
        if (viewModel.errorMessageEvent == null) {
            viewModel.errorMessageEvent = new SingleLiveEvent<>();
        }
        viewModel.errorMessageEvent.observe(getViewLifecycleOwner(), this::showError);
        if (viewModel.flagLiveData == null) {
            viewModel.flagLiveData = new MutableLiveData<>();
        }
        viewModel.flagLiveData.observe(getViewLifecycleOwner(), this::handleFlagChange);
        if (viewModel.progressEvent == null) {
            viewModel.progressEvent = new SingleLiveEvent<>();
        }
        viewModel.progressEvent.observe(getViewLifecycleOwner(), this::showProgress);
        if (viewModel.openDocumentEvent == null) {
            viewModel.openDocumentEvent = new SingleLiveEvent<>();
        }
        viewModel.openDocumentEvent.observe(getViewLifecycleOwner(), this::openDocumentFile);
        if (viewModel.signatureListEvent == null) {
            viewModel.signatureListEvent = new SingleLiveEvent<>();
        }
        viewModel.signatureListEvent.observe(getViewLifecycleOwner(), this::showSignatures);
    }

    /**
     * A non-null file starts another notification load, handled by AttachmentRefreshCallback with
     * the navigation mode. A null file calls showDialog with the same arguments as
     * showProgress(false).
     */
    public final void openDocumentFile(File file) {
        if (file != null) {
            NotificationService.loadNotificationDetail(viewModel.attachment.getNotificationID(),
                    new AttachmentRefreshCallback(viewModel, rootView, file, documentNavigation));
        } else {
            DialogUtils.showDialog(requireContext(), false, false, true);
        }
    }

    public final void handleFlagChange(Boolean flag) { }

    /**
     * Only the first error is kept in AppSession.lastError, because later messages leave a
     * non-null value untouched. A null message records nothing new and shows no dialog.
     */
    public final void showError(String message) {
        if(AppSession.lastError == null) {
            AppSession.lastError = message;
        }
        if (message != null) {
            // The connection error gets dialog type 1 with a cancel listener that hides the
            // keyboard and dismisses the dialog; other messages get the default type with no
            // listener.
            if (message.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                View.OnClickListener cancelListener = view -> {
                    ViewUtils.hideKeyboard(view);
                    errorDialog.dismiss();
                };

                errorDialog = DialogUtils.createDialog(requireActivity(), 1, false, cancelListener);
                // If createDialog returns null, nothing is shown.
                if (errorDialog == null) {
                    return;
                }
            } else {
                errorDialog = DialogUtils.createDialog(requireActivity(), DEFAULT_DIALOG_TYPE, false, null);
                if (errorDialog == null) {
                    return;
                }
            }
        } else {
            return;
        }
        errorDialog.show();
    }

    /**
     * A null list is ignored and leaves the title and adapter as they were. A non-null list
     * replaces the adapter; an empty one hides the title, so an empty list ends with no rows and
     * no heading.
     */
    public final void showSignatures(List<Signature> signatureList) {
        if (signatureList != null) {
            binding.signaturesTitle.setVisibility(View.VISIBLE);
            // The previous list is emptied before the field is pointed at the new one, and the new
            // adapter gets the new list.
            signatures.clear();
            signatures = signatureList;
            SignatureListAdapter adapter = new SignatureListAdapter(
                    getContext(),
                    signatures,
                    ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_SIGN_STATE),
                    ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_SIGN_DATE)
            );
            binding.signatureList.setAdapter(adapter);
            if (signatureList.isEmpty()) {
                binding.signaturesTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ignores a null file. Otherwise it packs the attachment, the file and the navigation mode
     * into a bundle and picks one of four destinations based on the navigation mode and whether a
     * signature is pending.
     */
    public final void navigateToDocument(File file) {
        if(file != null) {
            // The navigation controller is cached on the presenter and looked up from the root
            // view only the first time.
            if (viewModel.navController == null) {
                viewModel.navController = Navigation.findNavController(rootView);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
            bundle.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), file);
            // Documents still awaiting a signature open the signature management screen
            boolean pendingSignature = Boolean.TRUE.equals(attachment.getReqSignature())
                    && !Boolean.TRUE.equals(attachment.getSigned())
                    && !Boolean.TRUE.equals(attachment.getRejected())
                    && !Boolean.TRUE.equals(viewModel.notification.getWrongNotification());
            int destination;
            // With document navigation the GraphDocument variants are used and the flag is passed
            // on as true; otherwise the plain destinations are used and it is false.
            if (documentNavigation) {
                bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                if (pendingSignature) {
                    destination = R.id.viewDocumentSignatureManagementFragmentGraphDocument;
                } else {
                    destination = R.id.viewDocumentShowFragmentGraphDocument;
                }
            } else {
                bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), false);
                if (pendingSignature) {
                    destination = R.id.viewDocumentSignatureManagementFragment;
                } else {
                    destination = R.id.viewDocumentShowFragment;
                }
            }
            viewModel.navController.navigate(destination, bundle);
        }
    }

    public final void showProgress(Boolean show) {
        // The same dialog call shows the progress indicator when show is true and removes it when
        // show is false.
        DialogUtils.showDialog(requireContext(), show, false, true);
    }

}
