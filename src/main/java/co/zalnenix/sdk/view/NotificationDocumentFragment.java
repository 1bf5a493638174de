/*
 * Fragment that lists notification folders and, while the user searches, swaps the same
 * RecyclerView over to a flat list of matching attachments. Data flows one way: the view model
 * posts to LiveData and single-shot events, observeViewModel routes each to a fragment method, and
 * those methods refill the fragment's own lists in place and notify the adapters. Setup order
 * matters: onCreateView builds the binding, onViewCreated stores rootView, and onActivityCreated
 * fetches the view model, then runs refreshData, setupViews and observeViewModel only when
 * rootView is set. Global state is shared through static helpers, above all ServiceInitialize's
 * allow-process flag and the COPY_BACKUP preference, which switches the screen to a restoration
 * message. Typed search text is debounced on a main-thread Handler before it reaches the view
 * model.
 */
package co.zalnenix.sdk.view;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.NoConnectionError;
import co.zalnenix.sdk.SearchBarBinding;
import co.zalnenix.sdk.AttachmentDownloader;
import co.zalnenix.sdk.NotificationDocumentFragmentBinding;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.FolderAdapter;
import co.zalnenix.sdk.NotificationAttachmentClickCallback;
import co.zalnenix.sdk.RestoreManager;
import co.zalnenix.sdk.NotificationLoadCallback;
import co.zalnenix.sdk.AttachmentUtils;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.NotificationListViewModel;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.Validator;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ECDCBiometric;
import co.zalnenix.sdk.model.enums.ESdkFragmentType;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.DataState;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.EmptyStateBinding;
import co.zalnenix.sdk.DocumentListAdapter;
import co.zalnenix.sdk.ErrorLayoutBinding;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.ErrorDisplay;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.RootAccessBinder;
import co.zalnenix.sdk.NoAccessBiometricBinding;
import co.zalnenix.sdk.DialogFactory;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.LoadingUtils;
import co.zalnenix.sdk.AttachmentMenuController;
import co.zalnenix.sdk.AdapterFlagUtil;
import co.zalnenix.sdk.CertificateFlow;
import co.zalnenix.sdk.RootDetector;

import com.google.android.material.appbar.AppBarLayout;

import app.codec.ActivityGate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and are written both by lifecycle methods and by LiveData callbacks, so a
 * value seen here may have been replaced by the last observer to run.
 */
public class NotificationDocumentFragment extends Fragment {
    /**
     * Assigned only in onActivityCreated, so every method that reaches the view model must run
     * after that call.
     */
    public NotificationListViewModel viewModel;
    public NotificationDocumentFragmentBinding binding;
    public MutableLiveData<EStatus> statusLiveData;
    public MutableLiveData<String> errorMessage;
    public View rootView;
    /**
     * setupViews passes this list to FolderAdapter, and later updates clear and refill it rather
     * than reassigning it before notifying the adapter.
     */
    public ArrayList<NotificationListViewModel.CompanyStatusItem> items;
    /**
     * The DocumentListAdapter callbacks report positions that index into this list, so it must
     * hold the same items the adapter is showing.
     */
    public ArrayList<Attachment> attachments = new ArrayList<Attachment>();
    public DocumentListAdapter searchAdapter;
    public FolderAdapter adapter;
    /**
     * Span count 1 gives a single-column list and 2 a two-column grid; toggleListType flips
     * between them and saves the choice.
     */
    public GridLayoutManager layoutManager;
    public ImageView listTypeToggle;
    /**
     * postPosition forwards counts into this only when some caller has assigned it.
     */
    public SingleLiveEvent<Integer> positionEvent;
    /**
     * The last text passed to search. onResume calls isEmpty on it without a null check, so it
     * must stay non-null, and onStop collapses the search view only while it is empty.
     */
    public String searchQuery = (String) Parameters.getValue(ParameterKey.EMPTY);
    /**
     * Static, so its value is shared by every instance. It is passed as refreshData's argument,
     * where it shadows the instance field of the same name.
     */
    public static boolean autoLoad = true;
    /**
     * Recomputed from viewModel.canUseBiometric in refreshData and onResume; it picks the
     * loadDocuments branch and decides whether setItems shows content.
     */
    public boolean hasBiometricAccess;
    /**
     * Filled by successMessageEvent; saveDocument returns without doing anything until this is
     * set.
     */
    public String notificationId;
    public String logTag = "NotificationDocumentFragment";
    /**
     * Set by observeViewModel while COPY_BACKUP is on. setupViews clears it and reloads the list
     * exactly once, on the first pass after the preference has been turned off.
     */
    public boolean copyBackupPending = false;
    /**
     * Only the most recent dialog is kept, and its dismiss listener reads this field rather than a
     * captured reference.
     */
    public AlertDialog errorDialog;
    public final Handler handler = new Handler(Looper.getMainLooper()); // Para ejecutar en el hilo principal
    /**
     * Runs 200 ms after the last keystroke. It reads the query from the search view at that
     * moment, not the text that scheduled it, and checks binding because it can fire after
     * onDestroyView has nulled it. Any exception is discarded.
     */
    public Runnable searchRunnable = () -> {
        try {
            if (binding != null) {
                search(binding.toolbarDocuments.searchBarCustom.searchView.getQuery().toString());
            }
        } catch (Exception ex) {
            ex.getMessage();

        }
    };

    /**
     * Runs when the fragment is instantiated, before any view exists. It blocks processing until
     * showContent or updateEmptyState sets the flag back to true, and it records this fragment
     * type as the selected one.
     */
    public NotificationDocumentFragment() {
        ServiceInitialize.isLoadingObserverAccess(ServiceInitialize.context, Boolean.TRUE);
        ServiceInitialize.setAllowProcess(false);
        ServiceInitialize.setFragmentTypeSelected(ESdkFragmentType.NOTIFICATION_DOCUMENT_FRAGMENT);
        if (statusLiveData != null) {
            refreshData(autoLoad);
        }
    }

    /**
     * Target of selectedAttachmentEvent. downloadToFile later uses this value to find the matching
     * attachment in a freshly loaded notification.
     */
    public final void setSelectedAttachment(Attachment attachment) {
        viewModel.selectedAttachment = attachment;
    }

    /**
     * Observer of loadingEvent. Only true posts LOADING to the local status; false only updates
     * the loading UI and leaves the status for a later post.
     */
    public final void setLoading(Boolean isLoading) {
        LoadingUtils.setFragmentLoading(NotificationDocumentFragment.this, isLoading);
        if (statusLiveData != null) {
            if (isLoading) {
                statusLiveData.postValue(EStatus.LOADING);
            }
        }
    }

    /**
     * openDocument disables the list so repeated taps are ignored while a detail request runs.
     * onResume, onStop, onDestroyView, dialogEvent and the "ERROR API" path enable it again.
     */
    public final void setListEnabled(Boolean enabled) {
        binding.rvCompanyList.setEnabled(enabled);
        binding.rvCompanyList.setClickable(enabled);
    }

    /**
     * Each event or LiveData is created lazily when the view model lacks it, so no observe call
     * hits null. All observers are bound to the view lifecycle owner, which means this must run
     * after onCreateView and the observers detach at onDestroyView.
     */
    public final void observeViewModel() {
        if (viewModel.loadingEvent == null) {
            viewModel.loadingEvent = new SingleLiveEvent<>();
        }
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::setLoading);

        if (viewModel.errorEvent == null) {
            viewModel.errorEvent = new SingleLiveEvent<>();
        }
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleError);

        if (viewModel.successMessageEvent == null) {
            viewModel.successMessageEvent = new SingleLiveEvent<>();
        }
        viewModel.successMessageEvent.observe(getViewLifecycleOwner(), this::setNotificationId);

        if (viewModel.emptyStateLiveData == null) {
            viewModel.emptyStateLiveData = new MutableLiveData<>();
        }
        viewModel.emptyStateLiveData.observe(getViewLifecycleOwner(), this::updateEmptyState);

        if (viewModel.companyItemsLiveData == null) {
            viewModel.companyItemsLiveData = new MutableLiveData<>();
        }
        viewModel.companyItemsLiveData.observe(getViewLifecycleOwner(), this::setItems);

        if (viewModel.attachmentsLiveData == null) {
            viewModel.attachmentsLiveData = new MutableLiveData<>();
        }
        viewModel.attachmentsLiveData.observe(getViewLifecycleOwner(), this::setAttachments);

        if (viewModel.itemUpdateEvent == null) {
            viewModel.itemUpdateEvent = new SingleLiveEvent<>();
        }
        viewModel.itemUpdateEvent.observe(getViewLifecycleOwner(), this::updateChangedItems);

        if (viewModel.fileEvent == null) {
            viewModel.fileEvent = new SingleLiveEvent<>();
        }
        // fileEvent saves a document through saveDocument, while messageEvent below opens one
        // through downloadToFile.
        viewModel.fileEvent.observe(getViewLifecycleOwner(), this::saveDocument);

        if (viewModel.messageEvent == null) {
            viewModel.messageEvent = new SingleLiveEvent<>();
        }
        viewModel.messageEvent.observe(getViewLifecycleOwner(), this::downloadToFile);

        if (viewModel.successEvent == null) {
            viewModel.successEvent = new SingleLiveEvent<>();
        }
        // Success strings go through the same handler as errors, so any non-blank value other than
        // "ERROR API" shows the error layout.
        viewModel.successEvent.observe(getViewLifecycleOwner(), this::handleError);

        if (viewModel.biometricEnabled == null) {
            viewModel.biometricEnabled = new MutableLiveData<>();
        }
        // A no-op observer, so the LiveData has an active observer while its values are ignored.
        viewModel.biometricEnabled.observe(getViewLifecycleOwner(), this::ignoreBoolean);

        if (viewModel.companyListEvent == null) {
            viewModel.companyListEvent = new SingleLiveEvent<>();
        }
        viewModel.companyListEvent.observe(getViewLifecycleOwner(), this::updateItems);

        if (viewModel.selectedAttachmentEvent == null) {
            viewModel.selectedAttachmentEvent = new SingleLiveEvent<>();
        }
        viewModel.selectedAttachmentEvent.observe(getViewLifecycleOwner(), this::setSelectedAttachment);

        if (viewModel.dialogEvent == null) {
            viewModel.dialogEvent = new SingleLiveEvent<>();
        }
        viewModel.dialogEvent.observe(getViewLifecycleOwner(), this::setListEnabled);

        if (viewModel.statusEvent == null) {
            viewModel.statusEvent = new SingleLiveEvent<>();
        }
        viewModel.statusEvent.observe(getViewLifecycleOwner(), this::handleStatus);

        if (viewModel.countEvent == null) {
            viewModel.countEvent = new SingleLiveEvent<>();
        }
        viewModel.countEvent.observe(getViewLifecycleOwner(), this::postPosition);

        // While COPY_BACKUP is set the screen shows the restoration state, and the restore-done
        // signal is observed so reloadAll can rebuild the list once it fires.
        if (
                PrefsStore.getBoolean(
                        requireContext(),
                        "COPY_BACKUP")
        ) {
            copyBackupPending = true;
            RestoreManager.getRestoreDone().observe(getViewLifecycleOwner(), this::reloadAll);
        } else {
            RestoreManager.getRestoreDone().removeObserver(this::reloadAll);
        }
    }

    /**
     * The value is ignored. setupViews creates new adapters, and because copyBackupPending is true
     * and the preference may now be cleared, it also starts loadListAsync.
     */
    public void reloadAll(Boolean ignored) {
        loadDocuments();
        setupViews();
    }

    /**
     * Three independent checks: the first error is kept in AppSession.lastError until something
     * clears it, "ERROR API" gets a dialog, and any other non-blank text swaps the screen for the
     * error layout. With null input only the lastError step can run, and it stores null, which
     * changes nothing, so showContent's call has no visible effect.
     */
    public final void handleError(String error) {
        if (AppSession.lastError == null) {
            AppSession.lastError = error;
        }
        if (error != null) {
            if (error.equals("ERROR API")) {
                // A new dialog is built on every call and replaces the stored one; its button
                // dismisses whichever dialog the field holds at click time.
                errorDialog = DialogUtils.createDialog(ServiceInitialize.context, 0, true, v -> errorDialog.dismiss());
                if (errorDialog != null) {
                    if (!errorDialog.isShowing())
                        errorDialog.show();
                    else
                        errorDialog.dismiss();
                }
                // Re-enables a list that openDocument disabled before the request that failed.
                setListEnabled(Boolean.TRUE);
            }
        }
        if (!TextNormalizer.isNullOrBlank(error)) {
            if (!error.equals("ERROR API")) {
                if (binding != null) {
                    viewModel.hideAllViews(binding);
                    ErrorDisplay.showError(ServiceInitialize.context, binding.inDocumentErrorLayout);
                }
                if (viewModel.statusLiveData != null) {
                    viewModel.statusLiveData.postValue(EStatus.ERROR);
                }
            }
        }

        // The status is posted for every non-null error except the exact string "HTTP 403 " with
        // its trailing space. Any other spelling of a 403 message still sets ERROR.
        if (statusLiveData != null && error != null && !error.equals("HTTP 403 ")) {
            statusLiveData.postValue(EStatus.ERROR);
            errorMessage.postValue(error);
        }
    }

    /**
     * Used for empty results and for the restoration screen as well as for errors; it leaves the
     * app bar alone, so callers hide it when needed.
     */
    public final void showErrorState(int iconRes, String message) {
        binding.rvCompanyList.setVisibility(View.GONE); // Ocultar RecyclerView inmediatamente
        binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.VISIBLE); // Mostrar emptyStateLayout
        binding.notificationInboxFragmentEmptyStateLayout.icon.setImageResource((iconRes)); // Asignar ícono
        binding.notificationInboxFragmentEmptyStateLayout.message.setText(message); // Asignar mensaje
    }

    public final void handleStatus(LoadState status) {
        status.name();

        // Behaviour depends on the enum's ordinal positions, so reordering LoadState changes it.
        // Ordinal 1 disables adapter clicks, 3 enables them again, and 0 and 2 do nothing.
        switch (status.ordinal()) {
            case 0:
            case 2:
                status.name();
                break;

            case 1:
                // searchAdapter is created in setupViews, so this needs setupViews to have run
                // first.
                searchAdapter.setClickEnabled(false);
                break;

            case 3:
                searchAdapter.setClickEnabled(true);
                break;
        }
    }

    /**
     * Under COPY_BACKUP the state argument is ignored and the restoration message always wins.
     * Otherwise ordinal 1 shows the no-results message, ordinal 2 shows the empty-inbox message
     * and hides the app bar, and any other ordinal shows the list.
     */
    public final void updateEmptyState(DataState state) {
        if (PrefsStore.getBoolean(requireContext(), "COPY_BACKUP")) {
            showErrorState(R.drawable.iv_restore_db, ConfigurationDescriptions.getDescription(MessageKey.TITLE_INBOX_MESSAGE_INBOX_RESTORATION));
            binding.abDocument.setVisibility(View.GONE);

        } else {
            binding.rvCompanyList.setVisibility(View.GONE);
            binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.VISIBLE);
            switch (state.ordinal()) {
                case 1:
                    showErrorState(R.drawable.ic_empty_search_cedula_sdk, ConfigurationDescriptions.getDescription(MessageKey.MESSAGE_DOCUMENT_DATA_NOT_FOUND));
                    break;
                case 2:
                    showErrorState(R.drawable.iv_empty_inbox_document, ConfigurationDescriptions.getDescription(MessageKey.MESSAGE_DOCUMENT_EMPTY));
                    binding.abDocument.setVisibility(View.GONE);
                    break;
                default:
                    binding.rvCompanyList.setVisibility(View.VISIBLE);
                    binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.GONE);
                    binding.abDocument.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Runs on every call. showContent reaches this through its own updateEmptyState call and
        // then calls authenticate again directly.
        viewModel.authenticate(this, requireActivity(), binding);
        ServiceInitialize.setAllowProcess(true);
    }

    /**
     * Target of companyListEvent. It needs items and adapter from setupViews and replaces the
     * whole folder list.
     */
    public final void updateItems(List<NotificationListViewModel.CompanyStatusItem> newList) {
        this.items.clear();
        this.items.addAll(newList);
        adapter.notifyDataSetChanged();
        newList.isEmpty();
    }

    /**
     * Each map carries a list position and a new Attachment under keys taken from Parameters. Maps
     * missing either value are skipped. A cast failure or any other exception is reported through
     * handleError.
     */
    public final void updateChangedItems(List<Map<String, Object>> newList) {
        try {
            for (Map<String, Object> itemMap : newList) {
                if (itemMap != null &&
                        itemMap.get(Parameters.getValue(ParameterKey.KEY_POSITION_LIST)) != null &&
                        itemMap.get(Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST)) != null)
                {
                    Integer position = (Integer) itemMap.get(Parameters.getValue(ParameterKey.KEY_POSITION_LIST));
                    Attachment item = (Attachment) itemMap.get(Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST));
                    if (position != null && item != null) {
                        // Example: a map holding position 4 and attachment a calls
                        // notifyItemChanged(4, a), passing a as the bind payload. The attachments
                        // list itself is not changed here.
                        searchAdapter.notifyItemChanged(position, item);
                    }
                }
            }

        } catch (Exception ex) {
            handleError(ex.getMessage());
        }
    }

    /**
     * Inside this method the parameter shadows the field. The first branch test reads the
     * argument, which defaults to true through autoLoad, while the nested test and the else branch
     * read the field that was just set from canUseBiometric.
     */
    public void refreshData(boolean hasBiometricAccess) {
        // On a rooted device the root-access layout replaces everything and the method returns
        // early, before stopRefresh.
        if (RootDetector.isDeviceRooted()) {
            viewModel.hideAllViews(binding);
            RootAccessBinder.bindRootAccess(binding.inDocumentDisabledServiceLayout);
            viewModel.loadingEvent.postValue(Boolean.FALSE);
            return;
        }
        this.hasBiometricAccess = viewModel.canUseBiometric(getActivity());
        if (hasBiometricAccess) {
            // Loads only once the views exist; from onActivityCreated both binding and rootView
            // are already set.
            if (binding != null && rootView != null) {
                setLoading(Boolean.TRUE);
                loadDocuments();
            }
            if (this.hasBiometricAccess) {
                viewModel.loadSearch();
            }
        } else {
            ServiceInitialize.setAllowProcess(true);
            // código de respuesta de validación 13
            boolean certificateRequested = Integer.parseInt(PrefsStore.getCodeValidateResponse(getContext())) == 13;
            if (certificateRequested) {
                // This call passes the fragment's own statusLiveData, while the later requests
                // pass the view model's.
                CertificateFlow.requestCertificate(getActivity(), viewModel.loadingEvent, statusLiveData);
            }
            if (ViewUtils.isActionAllowed()) {
                Activity activity = getActivity();
                try {
                    if (!this.hasBiometricAccess) {
                        // The certificateRequested check keeps code 13 from requesting a
                        // certificate twice in one call on this path.
                        if (!certificateRequested && Integer.parseInt(PrefsStore.getCodeValidateResponse(activity.getApplicationContext())) == 13) {
                            CertificateFlow.requestCertificate(activity, viewModel.loadingEvent, viewModel.statusLiveData);
                        }
                        viewModel.handleBiometricState(binding, activity);
                    } else if (PrefsStore.getCodeValidateResponse(activity) != null
                            && !PrefsStore.getCodeValidateResponse(activity).equals(String.valueOf(0))) {
                        if (Integer.parseInt(PrefsStore.getCodeValidateResponse(activity.getApplicationContext())) == 13) {
                            CertificateFlow.requestCertificate(activity, viewModel.loadingEvent, viewModel.statusLiveData);
                        } else {
                            viewModel.loadListAsync();
                        }
                    } else {
                        if (viewModel.companyItems.size() == 0) {
                            // The pending error-code flag is reset only when no company items have
                            // been loaded.
                            ErrorDisplay.codeErrorPending = false;
                        }
                        viewModel.hideAllViews(binding);
                        ErrorDisplay.showError(ServiceInitialize.context, binding.inDocumentErrorLayout);
                        if (viewModel.statusLiveData != null) {
                            viewModel.statusLiveData.postValue(EStatus.ERROR);
                        }
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    if (viewModel.statusLiveData != null) {
                        viewModel.statusLiveData.postValue(EStatus.ERROR);
                    }
                }
            }

            // The swipe-refresh flag is cleared only on the path without biometric access.
            ServiceInitialize.setIsSwipeRefresh(false);
        }
        viewModel.stopRefresh(binding);
    }

    /**
     * Every branch first sets the loading state. Without biometric access it defers to the view
     * model's biometric handling; under COPY_BACKUP it shows the restoration screen; otherwise it
     * only resets the search query and does not itself request data.
     */
    public final void loadDocuments() {
        setLoading(true);
        if (!hasBiometricAccess) {
            viewModel.handleBiometricState(binding, requireActivity());
            ServiceInitialize.setAllowProcess(true);
        } else if (PrefsStore.getBoolean(
                requireContext(),
                "COPY_BACKUP")) {
            updateEmptyState(DataState.NOT_EMPTY);
        } else {
            viewModel.searchQuery = "";
        }
    }

    /**
     * Creates new lists and adapters on every call, replacing any from earlier calls, so reloadAll
     * rebinds the RecyclerView from scratch. It requires rootView and binding.
     */
    public final void setupViews() {
        setLoading(Boolean.TRUE);
        viewModel.setupRefresh(binding);
        layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        items = new ArrayList<>();
        attachments = new ArrayList<>();
        // postValue delivers on a later main-loop pass. By then searchAdapter below is assigned
        // and observeViewModel has attached handleStatus, so ordinal 0 takes the no-op case.
        viewModel.statusEvent.postValue(LoadState.IDLE);

        // Folder taps open a notification screen. Attachment rows use three callbacks for open,
        // position action and menu click.
        adapter = new FolderAdapter(layoutManager, items, this::openNotificationDetail, requireActivity());
        searchAdapter = new DocumentListAdapter(requireActivity(), layoutManager, attachments, this::openDocument, this::showAttachmentAt, this::onAttachmentClick);

        binding.rvCompanyList.setAdapter(adapter);
        binding.rvCompanyList.setLayoutManager(layoutManager);

        // Looked up through rootView rather than through the binding.
        listTypeToggle = rootView.findViewById(R.id.iv_list_type);
        listTypeToggle.setOnClickListener(this::toggleListType);

        // Hides the keyboard but still expands the search view, so the keyboard appears only once
        // the field takes focus.
        binding.toolbarDocuments.searchBarCustom.searchView.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(v);
            binding.toolbarDocuments.searchBarCustom.searchView.setIconified(false);
        });

        // Expands only when focus is gained outside a refresh; during a refresh, or when focus is
        // lost, focus is cleared.
        binding.toolbarDocuments.searchBarCustom.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            ViewUtils.hideKeyboard(v);
            if (hasFocus && !viewModel.refreshing) {
                binding.toolbarDocuments.searchBarCustom.searchView.setIconified(false);
            } else {
                binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
            }
        });

        binding.toolbarDocuments.searchBarCustom.searchView.setOnSearchClickListener(this::onSearchClick);
        binding.toolbarDocuments.searchBarCustom.searchView.setOnCloseListener(this::onSearchClosed);
        binding.toolbarDocuments.searchBarCustom.searchView.setOnSearchClickListener(this::onSearchExpand);
        // Returning true consumes touches during a refresh, so the search view cannot be opened
        // mid-refresh.
        binding.toolbarDocuments.searchBarCustom.searchView.setOnTouchListener((v, event) -> {
            if (viewModel.refreshing) {
                return true;
            }
            return false;
        });

        binding.toolbarDocuments.menuIcon.setOnClickListener((l) -> viewModel.showSortMenu(binding.abDocument, binding));

        // CHANGING lets the bar animate its own bounds when a child such as the expanding search
        // view changes size.
        binding.llBarDocument.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        binding.toolbarDocuments.searchBarCustom.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.length() >= 3) { //realizar consulta despues de 3 caracteres
                    // Inside this branch the query has at least three characters, so searchAdapter
                    // is the one set.
                    binding.rvCompanyList.setAdapter(query.isEmpty() ? adapter : searchAdapter);
                    search(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Both lists are cleared on every keystroke, before the debounced search runs.
                // Empty text puts the folder adapter back, yet the runnable still calls search
                // with "".
                items.clear();
                attachments.clear();
                binding.rvCompanyList.setAdapter(newText.isEmpty() ? adapter : searchAdapter);
                if (viewModel.companyItemsLiveData == null) {
                    viewModel.companyItemsLiveData = new MutableLiveData<>();
                }

                // Debounce para búsquedas en tiempo real
                try {
                    // Example: typing "abc" quickly cancels the runnable queued after "a" and "b",
                    // so one search runs 200 ms after "c". The three-character minimum applies
                    // only on submit.
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 200);
                } catch (Exception ex) {
                    ex.getMessage();

                }
                return false;
            }
        });

        // Returns false so scrolling and item clicks still reach the list after the keyboard is
        // hidden.
        binding.rvCompanyList.setOnTouchListener((v, event) -> {
            AnalyticsTracker.hideKeyboard(requireActivity());
            binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
            return false;
        });

        // A blank stored view type falls back to one column; any non-numeric value makes parseInt
        // throw.
        layoutManager.setSpanCount(
                !TextNormalizer.isNullOrBlank(PrefsStore.getViewType(getContext()))
                        ? Integer.parseInt(PrefsStore.getViewType(getContext()))
                        : 1);

        updateListTypeIcon();
        // Restore has finished: the preference is off but observeViewModel saw it on. Processing
        // is blocked until content shows again, and the list is fetched once.
        if (!PrefsStore.getBoolean(
                requireContext(),
                "COPY_BACKUP")
                && copyBackupPending) {
            copyBackupPending = false;
            ServiceInitialize.setAllowProcess(false);
            viewModel.loadListAsync();
        }
    }

    public final void reload(boolean enabled) {
        if (enabled) {
            viewModel.loadListAsync();
        }
    }

    /**
     * Returning false lets SearchView run its default close behaviour after the list is shown
     * again.
     */
    private boolean onSearchClosed() {
        viewModel.setListVisibility(View.VISIBLE, binding);
        return false;
    }

    private void onSearchClick(View v) {
        viewModel.setListVisibility(View.GONE, binding);
    }

    private void onSearchExpand(View v) {
        viewModel.setListVisibility(View.GONE, binding);
    }

    /**
     * Example: "" sets sortOrder 3 and the query to the EMPTY parameter value, while "fac" sets
     * sortOrder 2. Either way the list reloads asynchronously.
     */
    public final void search(String query) {
        searchQuery = query;
        viewModel.searchQuery = TextNormalizer.removeAccents(searchQuery);
        if (viewModel.searchQuery.isEmpty()) {
            viewModel.sortOrder = 3;
            viewModel.searchQuery = (String) Parameters.getValue(ParameterKey.EMPTY);
        } else {
            viewModel.sortOrder = 2;
        }
        viewModel.loadListAsync();
        // Notifies with the current, possibly just-cleared list; results arrive later through
        // attachmentsLiveData and setAttachments.
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Only a non-null list triggers notifyDataSetChanged. Unlike setItems, this always calls
     * showContent whatever the biometric state.
     */
    public final void setAttachments(List<Attachment> newAttachments) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        attachments.clear();
        if (newAttachments != null) {
            attachments.addAll(newAttachments);
            searchAdapter.notifyDataSetChanged();
        }
        showContent();
    }

    public final void setItems(List<NotificationListViewModel.CompanyStatusItem> newItems) {
        // The null branch expects items to exist already; only the non-null branch creates it when
        // missing.
        if (newItems == null) {
            items.clear();
            adapter.notifyDataSetChanged();
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
        if (hasBiometricAccess) {
            showContent();
        }

        // After results arrive for a non-empty query, the search view is collapsed and loses
        // focus.
        if (searchQuery != null && !searchQuery.isEmpty()) {
            binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
            binding.toolbarDocuments.searchBarCustom.searchView.setIconified(true);
            binding.toolbarDocuments.searchBarCustom.searchView.onActionViewCollapsed();
        }
    }

    /**
     * Reveals the bar, list and search bar and hides the error and disabled-service layouts. Under
     * COPY_BACKUP, updateEmptyState then replaces the list with the restoration message.
     */
    public final void showContent() {
        binding.llBarDocument.setVisibility(View.VISIBLE);
        binding.rvCompanyList.setVisibility(View.VISIBLE);
        binding.toolbarDocuments.searchBar.setVisibility(View.VISIBLE);
        binding.inDocumentErrorLayout.rootView.setVisibility(View.GONE);
        binding.inDocumentDisabledServiceLayout.root.setVisibility(View.GONE);
        updateEmptyState(DataState.NOT_EMPTY);
        handleError((String) null);
        viewModel.authenticate(this, requireActivity(), binding);
        ServiceInitialize.setAllowProcess(true);
    }

    public final void ignoreBoolean(Boolean ignored) {
    }

    /**
     * Any span count other than 1 goes to 1, and 1 goes to 2; for example, a stored 3 toggles to
     * 1. Only the folder adapter is told to rebind, and the count is saved as a string.
     */
    private void toggleListType(View v) {
        int newSpanCount = layoutManager.getSpanCount() == 1 ? 2 : 1;
        layoutManager.setSpanCount(newSpanCount);
        adapter.notifyItemRangeChanged(0, adapter.folders.size());
        updateListTypeIcon();
        ViewUtils.hideKeyboard(v);
        PrefsStore.saveEncrypted(getContext(), "VIEW_TYPE_DOCUMENT", String.valueOf(layoutManager.getSpanCount()));
    }

    /**
     * Span 2 shows the list-view icon; any other span count shows the grid-view icon.
     */
    public final void updateListTypeIcon() {
        listTypeToggle.setBackground(getResources().getDrawable(
                layoutManager.getSpanCount() == 2 ? R.drawable.ic_list_view_cedula_sdk : R.drawable.ic_grid_view_cedula_sdk,
                null
        ));
    }

    /**
     * Hands the tapped position together with the whole attachments list to the view model.
     */
    public final void showAttachmentAt(int position) {
        viewModel.toggleFavoriteAsync(position, attachments);
    }

    /**
     * The position must be valid for attachments. The list stays disabled until one of the
     * re-enabling paths runs, and the document id goes into a static field on the activity class.
     */
    public final void openDocument(int position) {
        setListEnabled(false);
        PrincipalActivityCedulaSDK.selectedDocumentId = attachments.get(position).getDocumentID();
        FragmentActivity activity = requireActivity();
        viewModel.selectedAttachment = attachments.get(position);
        NotificationService.loadNotificationDetail(viewModel.selectedAttachment.getNotificationID(),
                new NotificationLoadCallback(viewModel, activity, rootView, position));
    }

    /**
     * Clears the static document id first so the new activity is not left holding one, then passes
     * the value 1 under KEY_ITEM together with the notification id.
     */
    public final void openNotificationDetail(String notificationID) {
        PrincipalActivityCedulaSDK.selectedDocumentId = null;
        Intent intent = new Intent(requireActivity(), PrincipalActivityCedulaSDK.class);
        intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 1);
        intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID), notificationID);
        ActivityGate.beforeLaunch();
        startActivity(intent);
    }

    /**
     * Ignored when ViewUtils disallows actions. The notification is reloaded before the callback
     * gets the tapped view, the action code and the column.
     */
    public final void onAttachmentClick(int position, View v, int action) {
        AnalyticsTracker.hideKeyboard(requireActivity());
        if (ViewUtils.isActionAllowed()) {
            FragmentActivity activity = requireActivity();
            Context context = getContext();
            viewModel.selectedAttachment = attachments.get(position);
            RecyclerView recyclerView = binding.rvCompanyList;
            int flag = AdapterFlagUtil.INITIAL_FLAG;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            // columna del elemento en la cuadrícula
            int spanIndex = holder != null
                    ? ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() : 0;
            NotificationService.loadNotificationDetail(viewModel.selectedAttachment.getNotificationID(),
                    new NotificationAttachmentClickCallback(viewModel, activity, rootView, position, context, v, action, spanIndex));
        }
    }

    /**
     * Needs selectedAttachment to be set. It reloads the notification, and if no matching
     * attachment is found it returns silently; otherwise it opens with mode 1 when a signature is
     * pending and 0 otherwise.
     */
    public final void downloadToFile(File destFile) {
        if (destFile == null)
            return;
        NotificationService.loadNotificationDetail(viewModel.selectedAttachment.getNotificationID(), new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                Notification notification = (Notification) result;
                if (notification != null) {
                    Attachment attachment = AttachmentUtils.findAttachment(notification, viewModel.selectedAttachment);
                    if (attachment == null) {
                        return;
                    }
                    viewModel.selectedAttachment = attachment;
                    if (Validator.isSignaturePending(attachment, notification)) {
                        viewModel.openDocument(rootView, attachment, destFile, 1);
                    } else {
                        viewModel.openDocument(rootView, attachment, destFile, 0);
                    }
                }
            }

            @Override
            public void onError(String error) {
                handleError(error);
            }
        });
    }

    /**
     * Needs both a file and the notification id from successMessageEvent. A null result is
     * ignored, and failures reported by the callback go to handleError.
     */
    public final void saveDocument(File destFile) {
        if (destFile == null || notificationId == null) {
            return;
        }
        CustomCallback callback = new CustomCallback() {

            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    Notification notification = (Notification) result;
                    AttachmentDownloader.sendDocumentAttachment(getContext(),
                            requireActivity(), 1, destFile,
                            notification.getNotificationID(), null, null);
                }
            }

            @Override
            public void onError(String error) {
                handleError(error);
            }

        };
        try {
            NotificationService.loadNotificationDetail(notificationId, callback);
        } catch (Exception ex) {
            // Exceptions thrown synchronously by the request are turned into loading off plus
            // errorEvent, which observeViewModel routes to handleError.
            viewModel.loadingEvent.postValue(Boolean.FALSE);
            viewModel.errorEvent.postValue(ex.getMessage());
        }
    }

    public final void postPosition(Integer position) {
        if (positionEvent != null && position != null) {
            positionEvent.postValue(position);
        }
    }

    public final void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * The view model is scoped to this fragment. All three setup calls depend on onViewCreated
     * having stored rootView, and observers are attached last, after refreshData and setupViews
     * have run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(NotificationListViewModel.class);
        binding.toolbarDocuments.searchBarCustom.placeholderText.setText(ConfigurationDescriptions.getDescription(MessageKey.DOCUMENT_FINDER_PLACE_HOLDER));
        if (rootView != null) {
            refreshData(autoLoad);
            setupViews();
            observeViewModel();
            PrefsStore.setFragmentCallbackWrong(AppContextHolder.getAppContext().getApplicationContext(), false);
        }
    }

    /**
     * Runs before super.onResume. It re-enables the list and recomputes biometric access, then
     * reloads and restores the grid only when no restore is pending, the biometric setting is
     * neither NONE nor PASSWORD, and access is granted.
     */
    @Override
    public void onResume() {
        setListEnabled(true);
        hasBiometricAccess = viewModel.canUseBiometric(getActivity());

        AnalyticsTracker.updateActionBar(requireActivity(), false, ConfigurationDescriptions.getDescription(MessageKey.TITLE_DOCUMENT));
        if (
                !PrefsStore.getBoolean(requireContext(), "COPY_BACKUP") &&
                        (PrefsStore.getBiometric(requireContext()) != ECDCBiometric.NONE && PrefsStore.getBiometric(requireContext()) != ECDCBiometric.PASSWORD) &&
                        hasBiometricAccess
        ) {
            viewModel.loadSearch();
            layoutManager.setSpanCount(
                    !TextNormalizer.isNullOrBlank(PrefsStore.getViewType(getContext()))
                            ? Integer.parseInt(PrefsStore.getViewType(getContext()))
                            : 1);
            updateListTypeIcon();
            binding.inDocumentDisabledServiceLayout.root.setVisibility(View.GONE);
            binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.GONE);
            binding.inDocumentErrorLayout.rootView.setVisibility(View.GONE);
        }
        // A search that was active is re-run with its accent-normalized text.
        if (!searchQuery.isEmpty()) {
            viewModel.searchAsync(TextNormalizer.removeAccents(searchQuery));
        }
        super.onResume();

        binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
        boolean isRooted = RootDetector.isDeviceRooted();

        if (isRooted) {
            viewModel.hideAllViews(binding);
            RootAccessBinder.bindRootAccess(binding.inDocumentDisabledServiceLayout);
            viewModel.loadingEvent.postValue(Boolean.FALSE);
        } else {
            // Biometric handling is skipped while a network dialog is showing.
            if (!(NetworkDialogs.currentDialog != null && NetworkDialogs.currentDialog.isShowing())) {
                viewModel.handleBiometricState(binding, requireActivity());
                ServiceInitialize.setAllowProcess(true);
            }
        }
        // Stops the loading indicator when no load was started, that is, without biometric access
        // or on a rooted device.
        if (!hasBiometricAccess || isRooted) {
            setLoading(false);
        }
        viewModel.stopRefresh(binding);
        ViewUtils.onFragmentResumed(NotificationDocumentFragment.this);
        viewModel.loadCountsAsync();

    }

    @Override
    public void onPause() {
        ViewUtils.onScreenPaused(requireContext());
        super.onPause();
    }

    /**
     * An active search survives stopping; the search view is collapsed only when the query is
     * empty.
     */
    @Override
    public void onStop() {
        if (binding != null) {
            setListEnabled(true);
            if ((searchQuery == null || searchQuery.isEmpty())) {
                binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
                binding.toolbarDocuments.searchBarCustom.searchView.onActionViewCollapsed();
            }
        }
        super.onStop();
    }

    /**
     * setLoading failures go to handleError. Dialogs are dismissed unless DialogFactory.openState
     * is 1, and any open attachment popup is dismissed.
     */
    @Override
    public void onDestroyView() {
        try {
            setLoading(false);
        } catch (Exception ex) {
            handleError(ex.getMessage());
        }
        if (binding != null) {
            setListEnabled(true);
        }

        // Limpiar el ViewModel
        if (viewModel != null) {
            if (DialogFactory.openState != 1) {
                DialogUtils.dismissAll();
            }
            DialogUtils.dismiss(viewModel.dialog);
            AttachmentMenuController readFlow = viewModel.attachmentReadFlow;
            if (readFlow != null) {
                PopupWindow popupWindow = readFlow.popup != null ? readFlow.popup.window : null;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }

        super.onDestroyView();
        // Nulled after super.onDestroyView; searchRunnable and onStop check for null before using
        // it.
        this.binding = null;
    }

    /**
     * Builds the view binding by hand. id always holds the last top-level view looked up, so a
     * failed lookup throws naming that view; the no-access layout's own children are tracked
     * separately in childId.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_document_fragment, container, false);
        int id = R.id.ab_document;
        AppBarLayout abDocument = ViewBindings.findChildViewById(view, id);
        missingView:
        if (abDocument != null) {
            id = R.id.in_document_disabled_service_layout;
            View inDocumentDisabledService = ViewBindings.findChildViewById(view, id);
            if (inDocumentDisabledService != null) {
                NoConnectionError inDocumentDisabledServiceBinding = NoConnectionError.bind(inDocumentDisabledService);
                id = R.id.in_document_error_layout;
                View inDocumentErrorLayout = ViewBindings.findChildViewById(view, id);
                if (inDocumentErrorLayout != null) {
                    ErrorLayoutBinding inDocumentErrorLayoutBinding = ErrorLayoutBinding.bind(inDocumentErrorLayout);
                    id = R.id.ll_bar_document;
                    LinearLayout llBarDocument = ViewBindings.findChildViewById(view, id);
                    if (llBarDocument != null) {
                        id = R.id.no_access_biometric_authentication_layout;
                        View noAccessBiometricAuthenticationLayout = ViewBindings.findChildViewById(view, id);
                        if (noAccessBiometricAuthenticationLayout != null) {
                            int childId = R.id.iv_no_access_biometric_authentication_icon;
                            ImageView ivNoAccessIcon = ViewBindings.findChildViewById(noAccessBiometricAuthenticationLayout, childId);
                            if (ivNoAccessIcon != null) {
                                childId = R.id.tv_no_access_biometric_authentication_message;
                                TextView tvNoAccessMessage = ViewBindings.findChildViewById(noAccessBiometricAuthenticationLayout, childId);
                                if (tvNoAccessMessage != null) {
                                    childId = R.id.tv_no_access_biometric_authentication_title;
                                    TextView tvNoAccessTitle = ViewBindings.findChildViewById(noAccessBiometricAuthenticationLayout, childId);
                                    if (tvNoAccessTitle != null) {
                                        NoAccessBiometricBinding noAccessBiometricAuthenticationLayoutBinding = new NoAccessBiometricBinding(
                                                (LinearLayout) noAccessBiometricAuthenticationLayout, ivNoAccessIcon, tvNoAccessMessage, tvNoAccessTitle);
                                        id = R.id.notification_inbox_fragment_empty_state_layout;
                                        View notificationInboxFragmentEmptyStateLayout = ViewBindings.findChildViewById(view, id);
                                        if (notificationInboxFragmentEmptyStateLayout != null) {
                                            EmptyStateBinding notificationInboxFragmentEmptyStateLayoutBinding = EmptyStateBinding.bind(notificationInboxFragmentEmptyStateLayout);
                                            id = R.id.rv_company_list;
                                            RecyclerView rvCompanyList = ViewBindings.findChildViewById(view, id);
                                            if (rvCompanyList != null) {
                                                id = R.id.sw_refresh;
                                                SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(view, id);
                                                if (swRefresh != null) {
                                                    id = R.id.toolbar_documents;
                                                    View toolbarDocuments = ViewBindings.findChildViewById(view, id);
                                                    if (toolbarDocuments != null) {
                                                        SearchBarBinding toolbarDocumentsBinding = SearchBarBinding.bind(toolbarDocuments);
                                                        binding = new NotificationDocumentFragmentBinding((LinearLayout) view, abDocument, inDocumentDisabledServiceBinding, inDocumentErrorLayoutBinding, llBarDocument, noAccessBiometricAuthenticationLayoutBinding, notificationInboxFragmentEmptyStateLayoutBinding, rvCompanyList, swRefresh, toolbarDocumentsBinding);
                                                        return (LinearLayout) view;
                                                    }
                                                }
                                            }
                                        }
                                        // Example: a missing rv_company_list leaves id set to
                                        // rv_company_list, so this jump leads the outer throw to
                                        // name it.
                                        break missingView;
                                    }
                                }
                            }
                            // Reached only when one of the three children of the no-access layout
                            // is missing; childId names the failing child.
                            String missingChildId = noAccessBiometricAuthenticationLayout.getResources().getResourceName(childId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated skips all setup unless this reference has been stored.
        this.rootView = view;
    }
}
