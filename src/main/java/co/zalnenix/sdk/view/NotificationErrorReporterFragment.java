/*
 * Shows one notification's details and lets the user report an error in it by choosing a reason
 * from a dropdown and, once a reason is picked, writing an observation. The lifecycle sets it up
 * in order: onCreate registers a dialog-result listener, onCreateView builds the binding by hand,
 * onViewCreated reads the notification id argument, and onActivityCreated configures texts and
 * limits, asks NotificationService for the notification detail, then subscribes to the view
 * model's events. bindNotification fills the screen from a Notification, and the view model's
 * LiveData events drive loading, errors, reason options and the final navigation. The static flag
 * PrincipalActivityCedulaSDK.finishRequested is shared state: navigateToFinished sets it,
 * onFragmentResult clears it, and onActivityCreated and onResume read it to skip setup or hide the
 * content.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.DropDownResizer;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.NotificationAdapter;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.NotificationErrorCallback;
import co.zalnenix.sdk.NotificationErrorReporterFragmentArgs;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.lib.shtv.SpannedHTextView;
import co.zalnenix.sdk.NotificationErrorReporterBinding;
import co.zalnenix.sdk.Validator;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Reason;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ObservationLimitKey;
import co.zalnenix.sdk.WrongNotificationViewModel;
import co.zalnenix.sdk.DropdownAdapter;
import co.zalnenix.sdk.ObservationLimitCache;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.KeyboardHelper;
import co.zalnenix.sdk.ErrorDialogs;
import co.zalnenix.sdk.ErrorEvent;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.EnumCodeParser;
import co.zalnenix.sdk.ImageUrlFilter;
import co.zalnenix.sdk.ReasonFormBinding;
import co.zalnenix.sdk.ButtonBinding;
import co.zalnenix.sdk.ObservationInputBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NotificationErrorReporterFragment extends Fragment {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so every use of it must run
     * while the view exists.
     */
    public NotificationErrorReporterBinding binding;
    public static final int initialValue = 0;
    /**
     * Notification id taken from the navigation arguments, assigned only when the argument is a
     * non-empty string; it is passed to the detail request and to submitField.
     */
    public String argumentValue;
    /**
     * Obtained in onActivityCreated with this fragment as owner; it holds the attachments list,
     * the selected reason, the cached NavController and the LiveData events observed here.
     */
    public WrongNotificationViewModel viewModel;
    /**
     * Saved in onViewCreated so navigateToFinished can look up the NavController later without
     * needing the current view.
     */
    public View rootView;
    /**
     * Holds the last dialog built by showErrorDialog; the no-connection dialog's button reads this
     * field at click time to dismiss itself.
     */
    public AlertDialog errorDialog = null;

    /**
     * Computes the card's target visibility first, and every other choice follows from it.
     * Example: card GONE gives newVisibility VISIBLE, so it plays rotate_left, sets the up arrow
     * and the OPENED label; VISIBLE goes the other way. The keyboard is hidden first so the
     * observation field does not keep it open while the card expands.
     */
    private void toggleDetails(View view) {
        KeyboardHelper.hideKeyboard(requireActivity(), binding.includeEdittextMultilineObservation.observationInput);
        // The visibility is applied only at the end, so the animation, arrow and label are all
        // chosen from this computed value rather than from a half-updated view.
        int newVisibility = (binding.cvNotificationDetail.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE;
        Animation animation = AnimationUtils.loadAnimation(getContext(), (newVisibility == View.GONE) ? R.anim.rotate : R.anim.rotate_left);
        binding.ivNotificationDetail.startAnimation(animation);
        Drawable drawable = getResources().getDrawable((newVisibility == View.GONE) ? R.drawable.ic_row_down_cedula_sdk : R.drawable.ic_row_custom_up_cedula_sdk);
        binding.ivNotificationDetail.setBackground(drawable);
        binding.tvExpandNotificationDetail.setText((ConfigurationDescriptions.getDescription((newVisibility == View.GONE) ? MessageKey.ERROR_NOTIFICATION_VIEW_COMPLETE_MESSAGE_PLACE_HOLDER_CLOSED : MessageKey.ERROR_NOTIFICATION_VIEW_COMPLETE_MESSAGE_PLACE_HOLDER_OPENED)));
        binding.cvNotificationDetail.setVisibility(newVisibility);
    }

    /**
     * Acts only when focus is lost; gaining focus leaves the keyboard as the system shows it.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardHelper.hideKeyboard(requireActivity(), binding.includeEdittextMultilineObservation.observationInput);
        }
    }

    /**
     * Reached from the dropdown's item click; the view model reads the chosen reason from the
     * binding, and then this method unlocks the form that bindNotification left hidden and
     * disabled.
     */
    private void onReasonSelected(AdapterView<?> adapterView, View view, int position, long id) {
        viewModel.selectReason(binding);
        String newHint = ConfigurationDescriptions.getDescription(MessageKey.REPORT_NOTIFICATION_ERROR_HINT_MESSAGE);
        // The observation binding and its input are null-checked here before the hint is set.
        if (binding.includeEdittextMultilineObservation != null
                && binding.includeEdittextMultilineObservation.observationInput != null) {
            binding.includeEdittextMultilineObservation.observationInput.setHint(newHint);
        }
        binding.includeDropdownErrorReporter.actv.setTypeface(Typeface.DEFAULT_BOLD);
        // Selecting a reason is what enables sending; until then the button stays disabled from
        // bindNotification.
        binding.btnSendNotificationErrorReport.button.setEnabled(true);
        binding.includeEdittextMultilineObservation.inputLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Registered in onCreate for the dialog result key. Bundle.getBoolean returns false when the
     * key is absent, so a result without the OK flag does nothing. When it is true, the host
     * activity finishes and the shared finish flag set by navigateToFinished is reset.
     */
    private void onFragmentResult(String requestKey, Bundle result) {
        if (result.getBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY))) {
            FragmentActivity activity = requireActivity();
            if (activity != null) {
                activity.finish();
            }
            PrincipalActivityCedulaSDK.finishRequested = false;
        }
    }

    /**
     * Returns false so the EditText still handles the touch itself; this only changes whether the
     * parent may intercept it.
     */
    private boolean onObservationTouch(View v, MotionEvent event) {
        // Keeps the scrolling parent from stealing touches while the observation field is focused
        if (binding.includeEdittextMultilineObservation.observationInput.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with ACTION_MASK strips the pointer index bits, so the switch compares only
            // the action type.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    // A scroll action gives interception back to the parent, so scrolling the page
                    // is not blocked by the field.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }

    /**
     * Re-resolves the selected reason, then checks the observation length against the configured
     * min and max. It shows the limits message when the check fails or when no reason is selected,
     * and otherwise submits the report for argumentValue.
     */
    private void onSendReport(View view) {
        ViewUtils.handleClick(view);
        FragmentActivity activity = requireActivity();
        viewModel.selectReason(binding);
        // Starts as true, so a null selected reason or an exception before the check both fall
        // through to the limits message.
        boolean isInvalid = true;
        try {
            // requireNonNull throws when the input has no Editable, and the catch below turns that
            // into an error dialog.
            String observation = Objects.requireNonNull(
                    binding.includeEdittextMultilineObservation.observationInput.getText()).toString();
            // Both limits are parsed from their ObservationLimitKey entries; a parse failure also
            // lands in the catch.
            int minLength = EnumCodeParser.parseCode(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MIN);
            int maxLength = EnumCodeParser.parseCode(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MAX);
            Reason selectedReason = viewModel.selectedReason;
            if (selectedReason != null) {
                // The fourth argument is true when the reason requires an observation or the user
                // typed non-blank text; a blank observation on a reason that does not require one
                // passes false.
                isInvalid = !Validator.isLengthValid(observation, minLength, maxLength,
                        selectedReason.isActiveObservation() || !TextNormalizer.isNullOrBlank(observation));
            }
        } catch (Exception e) {
            // isInvalid is only reassigned after isLengthValid returns, so after an exception it
            // is still true and the limits message below is shown after this error dialog.
            ErrorDialogs.showError(activity,
                    new ErrorEvent(e.getMessage(), false, null, e));
        }
        if (isInvalid) {
            // The limits in this message come from ObservationLimitCache, while the check above
            // parses them with EnumCodeParser. Both must resolve to the same numbers, or the
            // message will show different limits from the ones actually enforced.
            DialogUtils.showMessage(activity,
                    "Diligencia entre " + ObservationLimitCache.getConfigValue(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MIN) + " y "
                            + ObservationLimitCache.getConfigValue(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MAX)
                            + " caracteres en el campo para realizar esta acci\u00f3n.", null);
        } else {
            // The view model performs the submission; its result comes back through the success,
            // loading and errorMessage events observed in observeViewModel.
            viewModel.submitField(activity, binding, argumentValue);
        }
    }

    /**
     * Takes the position argument to match the callback shape NotificationAdapter receives; it
     * only hides the keyboard tied to the observation input.
     */
    public final void hideKeyboard(int position) {
        KeyboardHelper.hideKeyboard(requireActivity(), binding.includeEdittextMultilineObservation.observationInput);
    }

    /**
     * Same as hideKeyboard(int), shaped to match the adapter's second callback; the view and
     * position are not read.
     */
    public final void hideKeyboardFromView(View view, int position) {
        KeyboardHelper.hideKeyboard(requireActivity(), binding.includeEdittextMultilineObservation.observationInput);
    }

    /**
     * Fills the header from the notification, then wires the form: send button styled but
     * disabled, attachments list, reason loading, dropdown and observation listeners. The
     * observation input starts hidden until a reason is chosen. The content container is shown
     * only at the end, once everything is bound.
     */
    public final void bindNotification(Notification notification) {
        binding.tvDetailNotificationDate.setText(DateUtils2.formatDate(notification.getNotificationDate(), DateUtils2.dateMinuteFormatAp));
        // The status bar color is applied only when both the status and its color string exist;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (notification.getCurrentStatus() != null && notification.getCurrentStatus().getColor() != null) {
            binding.vIndicatorStatusNotification.setBackgroundColor(Color.parseColor(notification.getCurrentStatus().getColor()));
        }
        binding.tvCompanyDetailNotification.setText(notification.getCompany().getCompanyName());
        binding.tvHeadSubjectDetail.setText(notification.getSubject());
        // The description is rendered as HTML through SpannedHTextView rather than as plain text.
        binding.tvHeadMessageDetail.setHtmlText(notification.getDescription());

        ButtonStyler.setPrimaryButton(binding.btnSendNotificationErrorReport.button, ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_BUTTON_SEND));
        binding.btnSendNotificationErrorReport.button.setEnabled(false);
        binding.llNotificationDetail.setOnClickListener(this::toggleDetails);
        binding.rvDocumentNotification.setHasFixedSize(true);
        binding.rvDocumentNotification.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given viewModel.attachments itself; the list is refilled further down,
        // after the adapter is attached.
        NotificationAdapter adapter = new NotificationAdapter(requireActivity(), viewModel.attachments,
                this::hideKeyboard, this::hideKeyboardFromView, false);
        binding.rvDocumentNotification.setAdapter(adapter);
        binding.rvDocumentNotification.setNestedScrollingEnabled(false);
        // The reasons arrive asynchronously through the reasonDescriptions event, which
        // bindReasonOptions turns into the dropdown adapter.
        viewModel.fetchReasons();
        binding.includeDropdownErrorReporter.actv.setOnItemClickListener(this::onReasonSelected);
        binding.includeDropdownErrorReporter.actv.setOnClickListener(view -> {
            // The click can arrive after the view is torn down, so binding and the dropdown
            // include are checked before resizing.
            if (Objects.nonNull(binding) && Objects.nonNull(binding.includeDropdownErrorReporter)) {
                DropDownResizer.adjustDropDownHeight(binding.includeDropdownErrorReporter.actv);
            }
        });
        binding.includeEdittextMultilineObservation.inputLayout.setVisibility(View.GONE);
        binding.includeEdittextMultilineObservation.observationInput.setOnTouchListener(this::onObservationTouch);
        binding.btnSendNotificationErrorReport.button.setOnClickListener(this::onSendReport);
        binding.includeEdittextMultilineObservation.observationInput.setOnFocusChangeListener(this::onFocusChanged);
        // Only a non-empty attachment list replaces the current contents; a null or empty list
        // leaves whatever the view model already held.
        if (notification.getAttachments() != null && !notification.getAttachments().isEmpty()) {
            viewModel.attachments.clear();
            viewModel.attachments.addAll(notification.getAttachments());
        }
        binding.llContentNotificationErrorReporter.setVisibility(View.VISIBLE);
        binding.btnSendNotificationErrorReport.button.setVisibility(View.VISIBLE);
    }

    /**
     * Each event is created here if missing, before observing, so the observer is attached to the
     * same instance the view model later posts to. The view lifecycle owner removes these
     * observers when the view is destroyed. The mapping is: loading to updateLoading, errorMessage
     * to showErrorDialog, finished to onCompletedChanged, success to navigateToFinished, and
     * reasonDescriptions to bindReasonOptions.
     */
    public final void observeViewModel(WrongNotificationViewModel viewModel) {
        if (viewModel.loading == null) {
            viewModel.loading = new SingleLiveEvent<>();
        }
        viewModel.loading.observe(getViewLifecycleOwner(), this::updateLoading);
        if (viewModel.errorMessage == null) {
            viewModel.errorMessage = new SingleLiveEvent<>();
        }
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        if (viewModel.finished == null) {
            viewModel.finished = new SingleLiveEvent<>();
        }
        viewModel.finished.observe(getViewLifecycleOwner(), this::onCompletedChanged);
        if (viewModel.success == null) {
            viewModel.success = new SingleLiveEvent<>();
        }
        viewModel.success.observe(getViewLifecycleOwner(), this::navigateToFinished);
        if (viewModel.reasonDescriptions == null) {
            viewModel.reasonDescriptions = new SingleLiveEvent<>();
        }
        viewModel.reasonDescriptions.observe(getViewLifecycleOwner(), this::bindReasonOptions);
    }

    /**
     * Acts only on Boolean.TRUE; null and false are ignored. The NavController is looked up from
     * rootView once and cached on the view model. The bundle carries the title, message, button
     * text and image for the full-screen information screen, and the dialog is made
     * non-cancelable.
     */
    public final void navigateToFinished(Boolean isFinished) {
        if (Boolean.TRUE.equals(isFinished)) {
            if (viewModel.navController == null) {
                viewModel.navController = Navigation.findNavController(rootView);
            }
            Bundle bundle = new Bundle();
            bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_INFORMATION_FULLSCREEN),
                    ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_FINISHED_TITLE));
            bundle.putString((String) Parameters.getValue(ParameterKey.KEY_MESSAGE_INFORMATION_FULLSCREEN),
                    ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_FINISHED_MESSAGE));
            bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_CANCELABLE_INFORMATION_FULLSCREEN), false);
            bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_OK_INFORMATION_FULLSCREEN),
                    ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_FINISHED_BUTTON));
            bundle.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_ERROR_INFORMATION_FULLSCREEN), null);
            bundle.putInt((String) Parameters.getValue(ParameterKey.KEY_DRAWABLE_IMAGE_INFORMATION_FULLSCREEN),
                    R.drawable.ic_report_error_cedula_sdk);
            // Set before navigating, so when this fragment comes back onActivityCreated skips its
            // setup and onResume hides the content, until onFragmentResult resets it.
            PrincipalActivityCedulaSDK.finishRequested = true;
            NavController navController;
            int destinationId;
            // The destination depends on which navigation graph hosts this fragment
            if (viewModel.navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
                bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), false);
                navController = viewModel.navController;
                destinationId = R.id.informationFullScreenFragment;
            } else {
                bundle.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                navController = viewModel.navController;
                destinationId = R.id.informationFullScreenFragmentGraphDocument;
            }
            navController.navigate(destinationId, bundle);
        }
    }

    /**
     * Shows an error dialog for the given message.
     */
    public final void showErrorDialog(String message) {
        // The first message received is stored in AppSession.lastError, but only while that field
        // is still null.
        if (AppSession.lastError == null) {
            AppSession.lastError = message;
        }

        // A null message may still be recorded above, but no dialog is built for it.
        if (message != null) {
            // The message is compared with the configured no-connection value; only that case gets
            // dialog type 1 with a button that dismisses the dialog, and every other message gets
            // type 0 with no listener.
            boolean isNoConnection = message.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION));

            AlertDialog dialog;
            if (isNoConnection) {
                dialog = DialogUtils.confirmDialog(
                        requireActivity(),
                        1,
                        false,
                        view -> {
                            ViewUtils.handleClick(view);
                            errorDialog.dismiss();
                        });
            } else {
                dialog = DialogUtils.confirmDialog(
                        requireActivity(),
                        0,
                        false,
                        null);
            }

            // The field is replaced before the null check, so when confirmDialog returns null the
            // field is left null and nothing is shown.
            errorDialog = dialog;
            if (errorDialog == null) {
                return;
            }
            errorDialog.show();
        }
    }

    /**
     * Binds a list of reason descriptions to the dropdown.
     * reasonDescription The list of descriptions to bind.
     */
    public final void bindReasonOptions(List<String> reasonDescription) {
        // A null or empty list leaves the dropdown's current adapter and styling untouched.
        if (reasonDescription != null && !reasonDescription.isEmpty()) {
            DropdownAdapter dropdownAdapter = new DropdownAdapter(requireContext(), reasonDescription);
            binding.includeDropdownErrorReporter.actv.setAdapter(dropdownAdapter);
            binding.includeDropdownErrorReporter.actv.setTextColor(ContextCompat.getColor(requireContext(), R.color.medium_gray));
            binding.includeDropdownErrorReporter.actv.setDropDownBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * Completion changes need no action here.
     */
    public final void onCompletedChanged(Boolean isCompleted) {
    }

    /**
     * Shows or hides the loading indicator.
     */
    public final void updateLoading(Map<String, Boolean> loadingState) {
        // Both keys must be present with non-null values; if either is missing, the loading
        // indicator is left as it was.
        if (loadingState != null && !loadingState.isEmpty() &&
                loadingState.get(Parameters.getValue(ParameterKey.KEY_IS_SHOW_LOADING)) != null &&
                loadingState.get(Parameters.getValue(ParameterKey.KEY_IS_TRANSPARENT_LOADING)) != null) {

            boolean isShowLoading = Objects.equals(Boolean.TRUE, loadingState.get(Parameters.getValue(ParameterKey.KEY_IS_SHOW_LOADING)));
            boolean isTransparentLoading = Objects.equals(Boolean.TRUE, loadingState.get(Parameters.getValue(ParameterKey.KEY_IS_TRANSPARENT_LOADING)));

            // The last argument is the inverse of transparency. Example: show true and transparent
            // false calls showLoading(context, true, false, true).
            DialogUtils.showLoading(requireContext(), isShowLoading, isTransparentLoading, !isTransparentLoading);
        }
    }

    /**
     * Runs after onViewCreated, so argumentValue and rootView are already set here. The view model
     * is fetched every time, but the rest runs only when the view was built and no finish is
     * pending; returning early on finishRequested also means observeViewModel is never called in
     * that case.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WrongNotificationViewModel.class);
        if (binding != null && rootView != null) {
            if (PrincipalActivityCedulaSDK.finishRequested)
                return;
            binding.tvExpandNotificationDetail.setText(ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_VIEW_COMPLETE_MESSAGE_PLACE_HOLDER_CLOSED));
            binding.tvTitleDropdownNotificationErrorReport.setText(ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_REASON_MESSAGE_TITLE));
            binding.tvExpandNotificationDetail.setText(ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_VIEW_COMPLETE_MESSAGE_PLACE_HOLDER_CLOSED));
            binding.tvTitleDropdownNotificationErrorReport.setText(ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_REASON_MESSAGE_TITLE));
            // Clearing the end icon listener leaves the dropdown icon without its default click
            // behavior.
            binding.includeDropdownErrorReporter.textInputLayout.setEndIconOnClickListener(null);
            binding.includeDropdownErrorReporter.actv.setHint(ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_REASON_MESSAGE_PLACE_HOLDER));
            // Typed text passes through the ImageUrlFilter filter and is capped at the same max
            // length used for validation, and the counter below uses that max too, so the field
            // cannot exceed the limit checked in onSendReport.
            binding.includeEdittextMultilineObservation.observationInput.setFilters(new InputFilter[]{
                    new ImageUrlFilter().createInputFilter(),
                    new InputFilter.LengthFilter(EnumCodeParser.parseCode(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MAX))
            });
            binding.includeEdittextMultilineObservation.inputLayout.setCounterMaxLength(EnumCodeParser.parseCode(ObservationLimitKey.REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MAX));
            // With no argument or an empty one, argumentValue stays null and no detail is
            // requested, so bindNotification is not triggered from here.
            if (argumentValue != null) {
                // The callback wraps this fragment so the loaded detail can be delivered back to
                // it.
                NotificationService.loadNotificationDetail(
                        argumentValue,
                        new NotificationErrorCallback(this));
            }
            observeViewModel(viewModel);
        }
    }

    /**
     * The listener is registered on the parent fragment manager with this fragment as lifecycle
     * owner, so dialogs must post their result there under RESULT_DIALOG_KEY for onFragmentResult
     * to run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().setFragmentResultListener(
                (String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY), this, this::onFragmentResult);
    }

    /**
     * Builds the binding by hand, looking up each required child view in turn; any missing view
     * stops the chain. id always holds the last id looked up, so the exception below names the
     * first missing view. The root view is cast to RelativeLayout and returned as the fragment's
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater
                .inflate(R.layout.notification_error_reporter_fragment, container, false);

        int id = R.id.btn_send_notification_error_report;
        View childViewById = ViewBindings.findChildViewById(view, id);
        if (childViewById != null) {
            // The button view is cast to AppCompatButton; a different widget type in the layout
            // would throw ClassCastException here.
            ButtonBinding buttonBinding =
                    new ButtonBinding((AppCompatButton) childViewById);
            id = R.id.cv_notification_detail;
            MaterialCardView materialCardView =
                    ViewBindings.findChildViewById(view, id);
            if (materialCardView != null) {
                id = R.id.include_dropdown_error_reporter;
                View childViewById2 = ViewBindings.findChildViewById(view, id);
                if (childViewById2 != null) {
                    // The dropdown and observation blocks are include layouts, so they are bound
                    // with their own binding classes rather than as plain views.
                    ReasonFormBinding reasonFormBinding =
                            ReasonFormBinding.bind(childViewById2);
                    id = R.id.include_edittext_multiline_observation;
                    childViewById2 = ViewBindings.findChildViewById(view, id);
                    if (childViewById2 != null) {
                        ObservationInputBinding observationInputBinding =
                                ObservationInputBinding.bind(childViewById2);
                        id = R.id.iv_notification_detail;
                        ImageView imageView =
                                ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.ll_content_notification_error_reporter;
                            LinearLayout linearLayout =
                                    ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.ll_notification_detail;
                                LinearLayout linearLayout2 =
                                        ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.rv_document_notification;
                                    RecyclerView recyclerView =
                                            ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.tv_company_detail_notification;
                                        TextView textView =
                                                ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tv_detail_notification_date;
                                            TextView textView2 =
                                                    ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_expand_notification_detail;
                                                TextView textView3 =
                                                        ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_head_message_detail;
                                                    SpannedHTextView spannedHTextView =
                                                            ViewBindings.findChildViewById(view, id);
                                                    if (spannedHTextView != null) {
                                                        id = R.id.tv_head_subject_detail;
                                                        TextView textView4 =
                                                                ViewBindings
                                                                        .findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            id = R.id.tv_legal_text;
                                                            TextView textView5 =
                                                                    ViewBindings
                                                                            .findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                id = R.id
                                                                        .tv_title_dropdown_notification_error_report;
                                                                TextView textView6 =
                                                                        ViewBindings
                                                                                .findChildViewById(view, id);
                                                                if (textView6 != null) {
                                                                    id = R.id.v_divider;
                                                                    View divider =
                                                                            ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            id);
                                                                    if (divider != null) {
                                                                        id = R.id.v_divider_body;
                                                                        View dividerBody =
                                                                                ViewBindings
                                                                                        .findChildViewById(
                                                                                                view,
                                                                                                id);
                                                                        if (dividerBody != null) {
                                                                            id = R.id
                                                                                    .v_indicator_status_notification;
                                                                            View vIndicatorStatusNotification =
                                                                                    ViewBindings
                                                                                            .findChildViewById(
                                                                                                    view,
                                                                                                    id);
                                                                            if (vIndicatorStatusNotification != null) {
                                                                                RelativeLayout rootLayout;
                                                                                // The constructor takes the views in this fixed
                                                                                // order; reordering them here would attach views to
                                                                                // the wrong fields.
                                                                                binding = new NotificationErrorReporterBinding(
                                                                                        rootLayout = (RelativeLayout) view,
                                                                                        buttonBinding,
                                                                                        materialCardView,
                                                                                        reasonFormBinding,
                                                                                        observationInputBinding,
                                                                                        imageView,
                                                                                        linearLayout,
                                                                                        linearLayout2,
                                                                                        recyclerView,
                                                                                        textView,
                                                                                        textView2,
                                                                                        textView3,
                                                                                        spannedHTextView,
                                                                                        textView4,
                                                                                        textView5,
                                                                                        textView6,
                                                                                        divider,
                                                                                        dividerBody,
                                                                                        vIndicatorStatusNotification);
                                                                                return rootLayout;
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view references; code that touches binding later must run
        // between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True when the activity is already finishing or a finish was requested after the report
        // was sent.
        boolean mustRestart = requireActivity().isFinishing() || PrincipalActivityCedulaSDK.finishRequested;
        // The action bar title is set on every resume, and mustRestart is passed along with it.
        AnalyticsTracker.updateActionBar(requireActivity(), mustRestart,
                ConfigurationDescriptions.getDescription(MessageKey.ERROR_NOTIFICATION_TITLE_MESSAGE));
        if (mustRestart) {
            // Hides the form so it is not shown again while the flow is ending.
            binding.llContentNotificationErrorReporter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for navigateToFinished, which finds the NavController from it.
        this.rootView = view;
        if (getArguments() != null) {
            NotificationErrorReporterFragmentArgs.fromBundle(getArguments()).getNotificationSelected();
            // requireNonNull throws NullPointerException when the bundle exists but has no
            // notification selected.
            Objects.requireNonNull(NotificationErrorReporterFragmentArgs.fromBundle(getArguments()).getNotificationSelected());

            // An empty string leaves argumentValue unset, which onActivityCreated treats like a
            // missing argument.
            if (!(Objects.requireNonNull(NotificationErrorReporterFragmentArgs.fromBundle(getArguments())
                    .getNotificationSelected())).isEmpty()) {
                argumentValue = NotificationErrorReporterFragmentArgs.fromBundle(getArguments()).getNotificationSelected();
            }
        }
    }
}
