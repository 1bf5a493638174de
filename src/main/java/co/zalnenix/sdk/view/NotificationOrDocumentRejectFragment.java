/*
 * Shows a form for rejecting either a whole notification or, when a document id is present, one
 * document of it: a reason dropdown, a length-limited observation field and a send button.
 * onCreate registers the dialog-result listener, onCreateView builds the binding, onViewCreated
 * reads the ids from the arguments, and onActivityCreated gets the view model, requests the
 * notification detail and subscribes to the view model's events. bindNotification sets up the form
 * for the chosen mode. Sending validates the observation before asking the view model to confirm.
 * The view model's nav controller, resolved lazily from rootView, and the static
 * PrincipalActivityCedulaSDK.isShowingFullScreen flag are shared by the navigation paths.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.ButtonBinding;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.DocumentRejectViewModel;
import co.zalnenix.sdk.DropDownResizer;
import co.zalnenix.sdk.DropdownAdapter;
import co.zalnenix.sdk.ImageUrlFilter;
import co.zalnenix.sdk.KeyboardHelper;
import co.zalnenix.sdk.ObservationLimitCache;
import co.zalnenix.sdk.EnumCodeParser;
import co.zalnenix.sdk.RejectFormNotificationCallback;
import co.zalnenix.sdk.NotificationArgs;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.ObservationInputBinding;
import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.RejectFragmentBinding;
import co.zalnenix.sdk.ReasonFormBinding;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.Validator;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Reason;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ObservationLimitKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NotificationOrDocumentRejectFragment extends Fragment {
    /**
     * Holds the most recent dialog so that the button callback of the internet-error dialog can
     * dismiss it.
     */
    public AlertDialog errorDialog;
    public RejectFragmentBinding binding;
    public DocumentRejectViewModel viewModel;
    public static final int defaultIndex = 0;
    public String notificationId;
    public String documentId;
    public Notification notification = null;
    public View rootView;
    /**
     * Starts as the ParameterKey.EMPTY value and is replaced in bindNotification; onResume passes
     * it to the action bar.
     */
    public String title = (String) Parameters.getValue(ParameterKey.EMPTY);

    /**
     * Only an OK result acts. The branch is chosen by the graph's start destination or by the
     * destination id stored in PrefsStore. Branches that pop the back stack return early. Branches
     * that reset the stored id fall through to finishing the activity, as does the
     * company-documents branch in some cases. Unknown destinations do nothing.
     */
    private void onRejectResult(String requestKey, Bundle result) {
        if (result.getBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY))) {
            DocumentRejectViewModel viewModel = this.viewModel;
            FragmentActivity activity = requireActivity();
            View rootView = this.rootView;
            String notificationId = this.notificationId;
            String documentId = this.documentId;
            // The nav controller is found once and cached on the view model; showFinishedScreen
            // uses the same cached instance.
            if (viewModel.navController == null) {
                viewModel.navController = Navigation.findNavController(rootView);
            }
            // Leaving the full-screen result clears the flag that onActivityCreated and onResume
            // read.
            PrincipalActivityCedulaSDK.isShowingFullScreen = false;
            // This "current" destination comes from saved preferences, not from the nav
            // controller's live state.
            int currentDestination = PrefsStore.getStartDestinationId(activity);
            NavController navController = viewModel.navController;
            int startDestination = navController.getGraph().getStartDestination();

            // Entered from the signature-management screen: the stored id is cleared and the
            // activity finishes.
            if (startDestination == R.id.viewDocumentSignatureManagementFragmentGraphDocument) {
                PrefsStore.resetStartDestinationId(activity);
            } else if (startDestination == R.id.notificationDetailFragment
                    || currentDestination == R.id.notificationDetailFragment) {
                // With no notification id, or with a document id, the user is returned to the
                // notification detail and the activity stays open. Otherwise the stored id is
                // reset and the activity finishes.
                if (notificationId == null || documentId != null) {
                    navController.popBackStack(R.id.notificationDetailFragment, false);
                    return;
                }
                PrefsStore.resetStartDestinationId(activity);
            } else if (startDestination == R.id.companyDocumentsFragment
                    || currentDestination == R.id.companyDocumentsFragment) {
                // Outside the notification flow, a stored company-documents destination pops back
                // to that screen. If only the start destination matches, nothing returns here and
                // the activity finishes below.
                if (!isNotificationFlow(navController) && currentDestination != R.id.notificationDetailFragmentGraphDocument) {
                    if (currentDestination == R.id.companyDocumentsFragment) {
                        navController.popBackStack(R.id.companyDocumentsFragment, false);
                        return;
                    }
                } else {
                    // The pop to document detail runs first and short-circuits the id checks. If
                    // it popped, or the ids match the notification case, the back stack is then
                    // popped to notification detail. Otherwise control falls through to finishing.
                    if (navController.popBackStack(R.id.documentDetailFragmentGraphDocument, false)
                            || notificationId == null || documentId != null) {
                        isNotificationFlow(navController);
                        navController.popBackStack(R.id.notificationDetailFragmentGraphDocument, false);
                        return;
                    }
                    isNotificationFlow(navController);
                }
            } else if (startDestination == R.id.notificationDetailFragmentGraphDocument
                    || currentDestination == R.id.notificationDetailFragmentGraphDocument) {
                // Reached from the document graph's notification detail: pop back to it and keep
                // the activity.
                navController.popBackStack(R.id.notificationDetailFragmentGraphDocument, false);
                return;
            } else if (startDestination == R.id.documentDetailFragmentGraphDocument
                    || currentDestination == R.id.documentDetailFragmentGraphDocument) {
                // Reached from document detail: clear the stored start id, then finish.
                PrefsStore.resetStartDestinationId(activity);
            } else {
                return;
            }
            if (activity == null) {
                return;
            }
            // Ends the hosting activity once the reject flow is complete.
            activity.finish();
        }
    }

    /**
     * Runs after a reason is picked. The view model reads the selection from the binding, the
     * observation hint is chosen by mode, and the send button and the observation area, both
     * disabled or hidden in bindNotification, become usable.
     */
    private void onReasonItemClick (AdapterView parent, View view, int position, long id) {
        if (binding != null && binding.reasonForm != null && binding.reasonForm.actv != null) {
            viewModel.selectReason(binding);
            String hint = ConfigurationDescriptions.getDescription(documentId != null
                    ? MessageKey.REJECT_DOCUMENT_HINT_MESSAGE : MessageKey.REJECT_NOTIFICATION_HINT_MESSAGE);
            if (binding.observationForm != null) {
                TextInputEditText observationInput = binding.observationForm.observationInput;
                if (observationInput != null) {
                    observationInput.setHint(hint);
                }
            }
            binding.sendButton.button.setEnabled(true);
            binding.observationForm.errorLayout.setVisibility(View.VISIBLE);
            // Bold text marks that a real reason replaced the placeholder hint.
            binding.reasonForm.actv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Hides the keyboard only when the observation field loses focus; gaining focus does nothing
     * here.
     */
    private void hideKeyboardOnFocusLoss (View editText, boolean hasFocus) {
        if (binding != null && binding.observationForm != null && binding.observationForm.observationInput != null) {
            if (!hasFocus) {
                KeyboardHelper.hideKeyboard(requireActivity(), binding.observationForm.observationInput);
            }
        }
    }

    // Lets the observation field scroll on its own while it has focus.
    private boolean onEditTextTouch (View v, MotionEvent event) {
        // Returning false in every other case lets the EditText process the touch as usual.
        boolean handled = false;
        if (binding != null && binding.observationForm != null && binding.observationForm.observationInput != null) {
            if (binding.observationForm.observationInput.hasFocus()) {
                // Stops the parent scroll container from stealing drag gestures while the field is
                // focused. On ACTION_SCROLL the parent is released again and the event counts as
                // handled.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Hides the keyboard, then checks the observation length against configured limits. On success
     * it hands over to viewModel.confirmReject; otherwise it shows a warning.
     */
    private void onSendRejectClick (View view) {
        ViewUtils.hideKeyboard(view);
        if (binding != null && binding.reasonForm != null && binding.reasonForm.actv != null) {
            FragmentActivity activity = requireActivity();
            viewModel.selectReason(binding);
            // Starts as invalid, so a missing selected reason or any exception during the check
            // leads to the warning, not the request.
            boolean isInvalid = true;
            try {
                // Document mode uses the REJECT_DOCUMENT limits and notification mode the
                // REJECT_NOTIFICATION ones.
                String observation = Objects.requireNonNull(binding.observationForm.observationInput.getText()).toString();
                int minLength = EnumCodeParser.parseCode(documentId != null ? ObservationLimitKey.REJECT_DOCUMENT_OBSERVATION_LARGE_MIN
                        : ObservationLimitKey.REJECT_NOTIFICATION_OBSERVATION_LARGE_MIN);
                int maxLength = EnumCodeParser.parseCode(documentId != null ? ObservationLimitKey.REJECT_DOCUMENT_OBSERVATION_LARGE_MAX
                        : ObservationLimitKey.REJECT_NOTIFICATION_OBSERVATION_LARGE_MAX);
                Reason selectedReason = viewModel.selectedReason;
                if (selectedReason != null) {
                    // The last argument is true when the reason requires an observation or the
                    // user typed non-blank text. For example, a reason with an inactive
                    // observation and an empty field passes false.
                    isInvalid = !Validator.isLengthValid(observation, minLength, maxLength,
                            selectedReason.isActiveObservation() || !TextNormalizer.isNullOrBlank(observation));
                }
            } catch (Exception e) {
                // The exception message reaches showErrorDialog through the errorMessage observer.
                // The warning below is still shown because isInvalid stays true.
                viewModel.errorMessage.postValue(e.getMessage());
            }
            if (isInvalid) {
                // The limits shown in this message come from ObservationLimitCache, not from the
                // ints parsed above.
                DialogUtils.showWarning(activity,
                        "Diligencia entre " + ObservationLimitCache.getConfigValue(documentId != null ? ObservationLimitKey.REJECT_DOCUMENT_OBSERVATION_LARGE_MIN
                        : ObservationLimitKey.REJECT_NOTIFICATION_OBSERVATION_LARGE_MIN) + " y " + ObservationLimitCache.getConfigValue(documentId != null
                        ? ObservationLimitKey.REJECT_DOCUMENT_OBSERVATION_LARGE_MAX : ObservationLimitKey.REJECT_NOTIFICATION_OBSERVATION_LARGE_MAX)
                        + " caracteres en el campo para realizar esta acci\u00f3n.", null);
            } else {
                viewModel.confirmReject(activity, binding, notificationId, documentId);
            }
        }
    }

    /**
     * Sets up the form for the mode chosen by documentId. In document mode, reasons load only if
     * some attachment's document id equals documentId, so each attachment must return a non-null
     * id. Notification mode always loads reasons. The titles, placeholders, button text and
     * maximum length all come from mode-specific configuration keys.
     */
    public final void bindNotification(Notification notification) {
        String dropdownText;
        String editTextPlaceHolder;
        int limitLargeTextEdit;
        String sendButton;
        if (documentId != null) {
            boolean hasAttachments = false;
            for (Attachment attachment : notification.getAttachments()) {
                if (attachment.getDocumentID().equals(documentId)) {
                    hasAttachments = true;
                    break;
                }
            }
            if (hasAttachments) {
                viewModel.loadReasons(true);
            }
            title = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_TITLE_MESSAGE);
            dropdownText = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_REASON_MESSAGE);
            editTextPlaceHolder = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_MESSAGE_PLACE_HOLDER);
            limitLargeTextEdit = EnumCodeParser.parseCode(ObservationLimitKey.REJECT_DOCUMENT_OBSERVATION_LARGE_MAX);
            sendButton = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_BUTTON_SEND);
        } else {
            title = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_TITLE_MESSAGE);
            dropdownText = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_REASON_MESSAGE);
            editTextPlaceHolder = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_MESSAGE_PLACE_HOLDER);
            limitLargeTextEdit = EnumCodeParser.parseCode(ObservationLimitKey.REJECT_NOTIFICATION_OBSERVATION_LARGE_MAX);
            sendButton = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_BUTTON_SEND);
            viewModel.loadReasons(false);
        }

        // Pushes the new title to the action bar without the warning flag.
        AnalyticsTracker.updateActionBar(requireActivity(), false, title);

        ButtonStyler.setPrimaryButton(binding.sendButton.button, sendButton);
        binding.titleView.setText(dropdownText);
        // Stays disabled until onReasonItemClick enables it.
        binding.sendButton.button.setEnabled(false);

        binding.reasonForm.textInputLayout.setEndIconOnClickListener(null);
        binding.reasonForm.actv.setHint(editTextPlaceHolder);
        binding.reasonForm.actv.setTextColor(ContextCompat.getColor(requireContext(), R.color.medium_gray));

        // The image-URL filter runs first, then input is capped at the same maximum that the
        // counter below shows.
        binding.observationForm.observationInput.setFilters(new InputFilter[] {
                new ImageUrlFilter().createInputFilter(),
                new InputFilter.LengthFilter(limitLargeTextEdit)
        });
        binding.observationForm.errorLayout.setCounterMaxLength(limitLargeTextEdit);

        binding.reasonForm.actv.setOnItemClickListener(this::onReasonItemClick);
        // Each tap resizes the dropdown before it opens; the null check covers a tap arriving
        // after onDestroyView.
        binding.reasonForm.actv.setOnClickListener(v -> {
            if (binding != null && binding.reasonForm != null) {
                DropDownResizer.adjustDropDownHeight(binding.reasonForm.actv);
            }
        });

        // Hidden until a reason is chosen, when onReasonItemClick reveals it.
        binding.observationForm.errorLayout.setVisibility(View.GONE);
        binding.observationForm.observationInput.setOnTouchListener(this::onEditTextTouch);
        binding.sendButton.button.setOnClickListener(this::onSendRejectClick);

        binding.observationForm.observationInput.setOnFocusChangeListener(this::hideKeyboardOnFocusLoss);

        // The form appears only after every field has been configured.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.sendButton.button.setVisibility(View.VISIBLE);
    }

    /**
     * Creates any missing event holder on the view model so that each observer can attach.
     * Observers are tied to the view lifecycle, so they stop at onDestroyView. requestFailed's
     * Boolean is routed to showFinishedScreen, and dialogVisible events are swallowed.
     */
    public final void observeViewModel(DocumentRejectViewModel viewModel) {

        if (viewModel.loadingState == null) viewModel.loadingState = new SingleLiveEvent<>();
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::updateLoadingState);

        if (viewModel.requestDone == null) viewModel.requestDone = new SingleLiveEvent<>();
        viewModel.requestDone.observe(getViewLifecycleOwner(), this::showLoadingIndicator);

        if (viewModel.errorMessage == null) viewModel.errorMessage = new SingleLiveEvent<>();
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);

        if (viewModel.dialogVisible == null) viewModel.dialogVisible = new SingleLiveEvent<>();
        viewModel.dialogVisible.observe(getViewLifecycleOwner(), this::ignoreBooleanEvent);

        if (viewModel.requestFailed == null) viewModel.requestFailed = new SingleLiveEvent<>();
        viewModel.requestFailed.observe(getViewLifecycleOwner(), this::showFinishedScreen);

        if (viewModel.reasonDescriptions == null) viewModel.reasonDescriptions = new SingleLiveEvent<>();
        viewModel.reasonDescriptions.observe(getViewLifecycleOwner(), this::showDropdownOptions);
    }

    /**
     * Builds the arguments for the full-screen result screen. TRUE uses the document texts;
     * otherwise, if a notification is loaded, the notification texts are used; else title, message
     * and button stay the SPACE value. The entity-name placeholder is replaced by the company
     * name, or the name is appended after a space when the placeholder is absent.
     */
    public final void showFinishedScreen(Boolean success) {

        ViewUtils.setStatusBarColor(getActivity(), R.color.transparent);
        DocumentRejectViewModel viewModel = this.viewModel;
        View rootView = this.rootView;
        Notification notification = this.notification;
        if (viewModel.navController == null) {
            viewModel.navController = Navigation.findNavController(rootView);
        }
        String screenTitle = (String) Parameters.getValue(ParameterKey.SPACE);
        String message = (String) Parameters.getValue(ParameterKey.SPACE);
        String buttonText = (String) Parameters.getValue(ParameterKey.SPACE);
        if (Boolean.TRUE.equals(success)) {
            String finishedMessage = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_FINISHED_MESSAGE);
            // For example, a message without the placeholder becomes message + SPACE + company
            // name; a message with it has each occurrence replaced.
            message = Objects.requireNonNull(finishedMessage).contains((CharSequence) Parameters.getValue(ParameterKey.KEY_ENTITY_NAME))
                    ? finishedMessage.replace((CharSequence) Parameters.getValue(ParameterKey.KEY_ENTITY_NAME), notification.getCompany().getCompanyName())
                    : finishedMessage + (String) Parameters.getValue(ParameterKey.SPACE) + notification.getCompany().getCompanyName();
            screenTitle = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_FINISHED_TITLE);
            buttonText = ConfigurationDescriptions.getDescription(MessageKey.REJECT_DOCUMENT_FINISHED_BUTTON);
        } else if (notification != null) {
            String finishedMessage = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_FINISHED_MESSAGE);
            message = Objects.requireNonNull(finishedMessage).contains((CharSequence) Parameters.getValue(ParameterKey.KEY_ENTITY_NAME))
                    ? finishedMessage.replace((CharSequence) Parameters.getValue(ParameterKey.KEY_ENTITY_NAME), notification.getCompany().getCompanyName())
                    : finishedMessage + (String) Parameters.getValue(ParameterKey.SPACE) + notification.getCompany().getCompanyName();
            screenTitle = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_FINISHED_TITLE);
            buttonText = ConfigurationDescriptions.getDescription(MessageKey.REJECT_NOTIFICATION_FINISHED_BUTTON);
        }
        Bundle bundle = new Bundle();
        bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_INFORMATION_FULLSCREEN), screenTitle);
        bundle.putString((String) Parameters.getValue(ParameterKey.KEY_MESSAGE_INFORMATION_FULLSCREEN), message);
        bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_CANCELABLE_INFORMATION_FULLSCREEN), false);
        bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_OK_INFORMATION_FULLSCREEN), buttonText);
        // No error button is offered, and the screen is non-cancelable.
        bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_ERROR_INFORMATION_FULLSCREEN), null);
        bundle.putInt((String) Parameters.getValue(ParameterKey.KEY_DRAWABLE_IMAGE_INFORMATION_FULLSCREEN),
                R.drawable.ic_error_or_spam_cedula_sdk);
        // Set before navigating so that onActivityCreated skips reloading and onResume shows the
        // warning state while the result screen is up.
        PrincipalActivityCedulaSDK.isShowingFullScreen = true;
        NavController navController;
        int destination;
        // The notification graph and the document graph each have their own full-screen
        // destination; KEY_DOCUMENT_NAVIGATION tells the target which graph it is in.
        if (viewModel.navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
            bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), false);
            navController = viewModel.navController;
            destination = R.id.informationFullScreenFragment;
        } else {
            bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
            navController = viewModel.navController;
            destination = R.id.informationFullScreenFragmentGraphDocument;
        }
        navController.navigate(destination, bundle);
    }

    /**
     * Only the first error of the session is kept in AppSession.lastError. A null message records
     * nothing new and shows nothing.
     */
    public final void showErrorDialog(String message) {

        if (AppSession.lastError == null) {

            AppSession.lastError = message;
        }

        if (message != null) {

            // The internet-connection error gets dialog variant 1, with a button that hides the
            // keyboard and dismisses it. Any other message gets variant 0 with no listener.
            if (message.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {

                errorDialog = DialogUtils.createDialog(requireActivity(),
                        1, false,
                        viewPress -> {
                            ViewUtils.hideKeyboard(viewPress);
                            errorDialog.dismiss();
                        }
                );
                if (errorDialog == null) return;
                errorDialog.show();
            } else {

                errorDialog = DialogUtils.createDialog(requireActivity(),
                        0, false,
                        null
                );
                if (errorDialog == null) return;
                errorDialog.show();
            }
        }
    }

    public final void showDropdownOptions(List<String> reasons) {

        // A null or empty list leaves any existing adapter in place.
        if (reasons != null && !reasons.isEmpty()) {

            DropdownAdapter adapter = new DropdownAdapter(requireContext(), reasons);
            binding.reasonForm.actv.setAdapter(adapter);
            binding.reasonForm.actv.setDropDownBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * Acts only when both keys are present. Values are compared with true, so a false entry means
     * off. For example, show=true and transparent=false call showLoading(ctx, true, false, true):
     * the last argument is the inverse of transparency.
     */
    public final void updateLoadingState(Map<String, Boolean> data) {

        if (data != null && !data.isEmpty()) {

            if (data.get(Parameters.getValue(ParameterKey.KEY_IS_SHOW_LOADING)) != null &&
                    data.get(Parameters.getValue(ParameterKey.KEY_IS_TRANSPARENT_LOADING)) != null) {

            boolean boolShowLoading = Objects.equals(true, data.get(Parameters.getValue(ParameterKey.KEY_IS_SHOW_LOADING)));
            boolean boolIsTransparentLoading = Objects.equals(true, data.get(Parameters.getValue(ParameterKey.KEY_IS_TRANSPARENT_LOADING)));

                DialogUtils.showLoading(requireContext(), boolShowLoading, boolIsTransparentLoading, !boolIsTransparentLoading);
            }
        }
    }

    /**
     * Consumes dialogVisible events so that their observer has a target.
     */
    public final void ignoreBooleanEvent(Boolean any) {}

    public final void showLoadingIndicator(Boolean show) {

        // Always uses the non-transparent style, unlike updateLoadingState.
        DialogUtils.showLoading(requireContext(), show, false, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(DocumentRejectViewModel.class);

        // Skipped while the full-screen result is showing, so the detail is not reloaded and
        // observers are not attached on return.
        if (binding != null && rootView != null && !PrincipalActivityCedulaSDK.isShowingFullScreen) {

            // Loads only when onViewCreated found a non-empty notification id; the callback
            // receives this fragment.
            if (notificationId != null) NotificationService.loadNotificationDetail(notificationId, new RejectFormNotificationCallback(this));
            observeViewModel(viewModel);
        }
    }

    /**
     * True when the notification detail of the document graph is on the back stack, that is when
     * the reject was reached from a notification.
     */
    private static boolean isNotificationFlow(NavController navController) {
        try {
            navController.getBackStackEntry(R.id.notificationDetailFragmentGraphDocument);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the parent FragmentManager with this fragment as lifecycle owner;
        // onRejectResult receives results under RESULT_DIALOG_KEY.
        getParentFragmentManager().setFragmentResultListener((String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY),
                this, this::onRejectResult);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Infla la vista del fragmento y esta permite acceder a los componentes de la interfaz
        // grafica.

        View view = inflater.inflate(R.layout.notification_or_document_reject_fragment, container, false);
        // id always holds the last view looked up, so the exception below names the first missing
        // view. For example, a missing include_dropdown_reject leaves id at
        // R.id.include_dropdown_reject.
        int id = R.id.btn_send_reject;
        View button_send_reject = ViewBindings.findChildViewById(view, id);
        if (button_send_reject != null) {

            ButtonBinding sendButton = new ButtonBinding((AppCompatButton) button_send_reject);
            id = R.id.include_dropdown_reject;
            View include_dropdown_reject = ViewBindings.findChildViewById(view, id);
            if (include_dropdown_reject != null) {

                ReasonFormBinding reasonForm = ReasonFormBinding.bind(include_dropdown_reject);
                id = R.id.include_edittext_multiline_observation;
                View observation_multi_edit_text = ViewBindings.findChildViewById(view, id);
                if (observation_multi_edit_text != null) {

                    ObservationInputBinding observationForm = ObservationInputBinding.bind(observation_multi_edit_text);
                    id = R.id.ll_content_reject_reporter;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {

                        id = R.id.tv_title_dropdown_notification_or_document_reject;
                        TextView titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {

                            id = R.id.tv_warning_text;
                            TextView warningText = ViewBindings.findChildViewById(view, id);
                            if (warningText != null) {

                                // The root is cast to RelativeLayout, so the layout's root must be
                                // one.
                                binding = new RejectFragmentBinding((RelativeLayout) view,
                                        sendButton,
                                        reasonForm,
                                        observationForm,
                                        contentLayout,
                                        titleView,
                                        warningText
                                );
                                return view;
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is why the listeners check binding for null before use.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The warning state is used while the activity is finishing or the full-screen result is
        // showing.
        boolean isShowWarning = requireActivity().isFinishing() || PrincipalActivityCedulaSDK.isShowingFullScreen;

        AnalyticsTracker.updateActionBar(requireActivity(), isShowWarning, title);
    }

    // Se ejecuta despues de que la vista creada esta asociada.
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept for Navigation.findNavController, used later in the navigation methods.
        this.rootView = view;
        if (getArguments() != null) {

            NotificationArgs notificationArgs = NotificationArgs.fromBundle(getArguments());
            // A missing notification id throws here. An empty one leaves both ids null, so no
            // detail is loaded in onActivityCreated.
            if (!Objects.requireNonNull(notificationArgs.getNotificationId()).isEmpty()) {

                notificationId = notificationArgs.getNotificationId();
                documentId = notificationArgs.getDocumentId();
            }
        }
    }
}
