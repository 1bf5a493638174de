/*
 * Shows a company's attachments in a RecyclerView whose grid switches between one and two columns,
 * with search, ordering and filter controls in the toolbar, and turns taps into
 * notification-detail loads. onCreateView builds the binding by hand, onViewCreated takes
 * documentKey from the arguments, and onActivityCreated obtains the AttachmentsViewModel, wires
 * the adapter and subscribes to the view model's SingleLiveEvent fields, creating any that are
 * null. The view model then pushes lists, item edits, files, errors and loading flags back through
 * those events. These handlers update the attachments list that was handed to the adapter, and
 * they update the views. onResume reloads or refreshes data and installs the search listeners each
 * time the screen comes back.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.NotificationAttachmentCallback;
import co.zalnenix.sdk.SearchBarBinding;
import co.zalnenix.sdk.CompanyDocumentsFragmentArgs;
import co.zalnenix.sdk.AttachmentDownloader;
import co.zalnenix.sdk.CompanyDocumentsFragmentBinding;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.StatusFactory;
import co.zalnenix.sdk.DocumentAdapter;
import co.zalnenix.sdk.CompanyAttachmentClickCallback;
import co.zalnenix.sdk.CompanyNotificationClickCallback;
import co.zalnenix.sdk.AttachmentUtils;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.AttachmentsViewModel;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.Validator;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.EmptyStateBinding;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.ErrorDialogs;
import co.zalnenix.sdk.ErrorEvent;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.AdapterFlagUtil;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CompanyDocumentsFragment extends Fragment {
    /**
     * Created in onActivityCreated; the methods below dereference it without null checks, so they
     * rely on that step having run.
     */
    public AttachmentsViewModel viewModel;
    /**
     * Assigned in onCreateView; onActivityCreated wires content only when both this and rootView
     * are set.
     */
    public CompanyDocumentsFragmentBinding binding;
    /**
     * The view given to onViewCreated, passed on to the click callbacks and to navigateToDocument.
     */
    public View rootView;
    /**
     * List given to the DocumentAdapter at construction; updateAttachments and applyItemChanges
     * edit it in place alongside adapter notifications, and the click handlers index into it by
     * adapter position.
     */
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public DocumentAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Gates the second branch of updateAttachments: while false, the next update replaces the list
     * even if it already holds every incoming item. The search handlers clear it, each replacement
     * sets it back to true, and progressEvent can set it directly.
     */
    public boolean needsReload = true;
    /**
     * documentKey comes from the notificationId navigation argument and keys reloads, searches and
     * the ordering and filter menus; notificationId arrives through titleEvent and is used by
     * saveAttachment.
     */
    public String documentKey, notificationId;
    public static List<Attachment> sharedAttachments = new ArrayList<>();

    /**
     * Error dialog last created by showError, which dismisses it when showing before building the
     * next one, so errors do not stack dialogs.
     */
    public AlertDialog dialog = null;

    /**
     * Posted to the RecyclerView after every updateAttachments call: it makes the list visible,
     * replays the current loading flag, and calls showError(null), which only ends a set loading
     * indicator.
     */
    public final void loadDocuments() {
        binding.rvCompanyDocuments.setVisibility(View.VISIBLE);
        // Ensures loadingEvent exists before showError reads its value.
        if (viewModel.loadingEvent == null) {
            viewModel.loadingEvent = new SingleLiveEvent<>();
        }
        Boolean isLoading = viewModel.isLoading();
        if (isLoading != null) {
            setLoadingVisible(isLoading);
        }
        showError(null);

    }

    /**
     * Adapter callback for a notification tap at a list position; the work only runs when
     * ViewUtils.isClickAllowed permits it.
     */
    public final void onNotificationClick(int position) {
        if (ViewUtils.isClickAllowed()) {
            viewModel.dismissPopups();
            // A non-null static id makes onResume, on return, refresh just this document instead
            // of reloading the whole list.
            PrincipalActivityCedulaSDK.selectedDocumentId =
                    attachments.get(position).getDocumentID();
            PrefsStore.saveEncrypted(
                    getContext(),
                    "KEY_NOTIFICATION_NAVIGATION_ID",
                    attachments.get(position).getNotificationID());
            FragmentActivity activity = requireActivity();
            // Set before the detail load because openAttachment and the CustomCallback in
            // saveAttachment read selectedAttachment from the view model later.
            viewModel.selectedAttachment = attachments.get(position);
            NotificationService.loadNotificationDetail(viewModel.selectedAttachment.getNotificationID(),
                    new CompanyNotificationClickCallback(viewModel, activity, rootView, position));
        }
    }

    /**
     * Adapter callback for a tap on an attachment's action view. Once the notification detail
     * loads, anchorView and actionType pass through to CompanyAttachmentClickCallback together
     * with the grid column.
     */
    public final void onAttachmentClick(
            final int attachmentPosition,
            final View anchorView,
            final int actionType
    ) {
        if (ViewUtils.isClickAllowed()) {
            viewModel.dismissPopups();
            Attachment attachment = attachments.get(attachmentPosition);
            FragmentActivity activity = getActivity();
            Context context = getContext();
            viewModel.selectedAttachment = attachment;
            // Grid column of the tapped item
            RecyclerView.ViewHolder holder =
                    binding.rvCompanyDocuments.findViewHolderForAdapterPosition(attachmentPosition);
            // findViewHolderForAdapterPosition returns null when the item is not laid out, and
            // column 0 is used then; in a two-column grid, position 3 sits in the right column and
            // gives spanIndex 1.
            int spanIndex = holder != null
                    ? ((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() : 0;
            NotificationService.loadNotificationDetail(attachment.getNotificationID(),
                    new CompanyAttachmentClickCallback(viewModel, activity, rootView, attachmentPosition,
                            context, anchorView, actionType, spanIndex));
        }
    }

    /**
     * Favourite toggle from the adapter; iconView is not used here, and the view model receives
     * the position and the whole list.
     */
    public final void selectItem(final int attachmentPosition, final ImageView iconView) {
        viewModel.markAsFavorite(attachmentPosition, attachments);
    }

    /**
     * Builds the grid, adapter and toolbar listeners; onActivityCreated calls it once, before
     * observeViewModel.
     */
    public final void setupContent(
            final CompanyDocumentsFragmentBinding binding,
            final View rootView
    ) {
        final RecyclerView rvDocuments = binding.rvCompanyDocuments;
        // Starts with one column; the saved count is applied further down, after the adapter and
        // layout manager are attached.
        layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        viewModel.reloadStatuses();
        viewModel.orderingEvent.postValue(LoadState.IDLE);
        adapter = new DocumentAdapter(
                requireActivity(),
                layoutManager, attachments,
                this::onNotificationClick,
                this::selectItem,
                this::onAttachmentClick
        );
        rvDocuments.setAdapter(adapter);
        rvDocuments.setLayoutManager(layoutManager);
        AdapterFlagUtil.setAdapterFlag(rvDocuments, true);
        binding.toolbar.menuIcon.setOnClickListener(v -> {
            ViewUtils.preventDoubleClick(v);
            viewModel.showOrderingMenu(binding.appBarLayout, binding, documentKey);
        });
        binding.toolbar.filterIcon.setVisibility(View.VISIBLE);
        binding.toolbar.filterIcon.setOnClickListener(v -> {
            ViewUtils.preventDoubleClick(v);
            viewModel.showFilterPopup(binding.appBarLayout, binding, documentKey);
        });
        binding.toolbar.listTypeIcon.setOnClickListener(this::toggleGridLayout);
        // Restores the column count from the string read through PrefsStore.getViewType, falling
        // back to 1 when it is null or blank; a stored "2" gives a two-column grid, and
        // Integer.parseInt throws on a non-numeric value.
        this.layoutManager.setSpanCount(
                (!TextNormalizer.isNullOrBlank(PrefsStore.getViewType(getContext())) ? Integer.parseInt
                        (PrefsStore.getViewType(getContext()))
                        : 1)
        );
        // Hides the keyboard on any touch of the list; returning false leaves scrolling and taps
        // to the RecyclerView.
        binding.rvCompanyDocuments.setOnTouchListener((view, event) -> {
            AnalyticsTracker.hideKeyboard(requireActivity());
            return false;
        });
        // Runs after the span count is set, so the toggle icon matches the restored layout.
        updateGridIcon();
    }

    /**
     * Observes each event with the view lifecycle owner, so observers are removed when the view is
     * destroyed and added again for a new view. Each event is created first if the view model has
     * none, so no observe call dereferences null.
     */
    public final void observeViewModel(AttachmentsViewModel viewModel) {
        if (viewModel.loadingEvent == null) {
            viewModel.loadingEvent = new SingleLiveEvent<>();
        }
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::setLoadingVisible);

        if (viewModel.errorEvent == null) viewModel.errorEvent = new SingleLiveEvent<>();
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);

        if (viewModel.emptyEvent == null) viewModel.emptyEvent = new SingleLiveEvent<>();
        viewModel.emptyEvent.observe(getViewLifecycleOwner(), this::showEmptyState);

        if (viewModel.attachmentsEvent == null) viewModel.attachmentsEvent = new SingleLiveEvent<>();
        viewModel.attachmentsEvent.observe(
                getViewLifecycleOwner(),
                this::updateAttachments
        );
        if (viewModel.updatedItemsEvent == null)
            viewModel.updatedItemsEvent = new SingleLiveEvent<>();
        viewModel.updatedItemsEvent.observe(
                getViewLifecycleOwner(), this::applyItemChanges
        );
        if (viewModel.downloadedFileEvent == null)
            viewModel.downloadedFileEvent = new SingleLiveEvent<>();
        viewModel.downloadedFileEvent.observe(getViewLifecycleOwner(), this::saveAttachment);
        if (viewModel.exportedFileEvent == null)
            viewModel.exportedFileEvent = new SingleLiveEvent<>();
        viewModel.exportedFileEvent.observe(getViewLifecycleOwner(), this::openAttachment);
        if (viewModel.titleEvent == null)
            viewModel.titleEvent = new SingleLiveEvent<>();
        // The id delivered here is the one saveAttachment loads before sending a file.
        viewModel.titleEvent.observe(getViewLifecycleOwner(), this::setNotificationId);
        if (viewModel.statusesEvent == null)
            viewModel.statusesEvent = new SingleLiveEvent<>();
        // Statuses are filtered and stored on the view model rather than shown directly.
        viewModel.statusesEvent.observe(getViewLifecycleOwner(), this::setDocumentFilters);
        if (viewModel.progressEvent == null)
            viewModel.progressEvent = new SingleLiveEvent<>();
        // Lets the view model set needsReload, which decides whether the next list update replaces
        // the current one.
        viewModel.progressEvent.observe(getViewLifecycleOwner(), this::setNeedsReload);
        if (viewModel.queryEvent == null)
            viewModel.queryEvent = new SingleLiveEvent<>();
        viewModel.queryEvent.observe(getViewLifecycleOwner(), this::onMessage);
        if (viewModel.attachmentEvent == null)
            viewModel.attachmentEvent = new SingleLiveEvent<>();
        viewModel.attachmentEvent.observe(getViewLifecycleOwner(), this::setSelectedAttachment);
        if (viewModel.refreshEvent == null) {
            viewModel.refreshEvent = new SingleLiveEvent<>();
        }
        // Turns touch and click handling of the list on or off.
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), this::setListEnabled);
        if (viewModel.orderingEvent == null) {
            viewModel.orderingEvent = new SingleLiveEvent<>();
        }
        // Ordering progress enables or disables item clicks through handleState.
        viewModel.orderingEvent.observe(getViewLifecycleOwner(), this::handleState);
    }

    public final void setSelectedAttachment(final Attachment selectedAttachment) {
        viewModel.selectedAttachment = selectedAttachment;
    }

    /**
     * Flips between one and two columns, rebinds every shown item for the new cell size, swaps the
     * toolbar icon, and saves the count as a string under VIEW_TYPE_DOCUMENT.
     */
    private void toggleGridLayout(View view) {
        int newSpanCount = (layoutManager.getSpanCount() == 1) ? 2 : 1;
        layoutManager.setSpanCount(newSpanCount);
        // The range uses the size of the adapter's filteredDocuments, not of attachments.
        adapter.notifyItemRangeChanged(0, adapter.filteredDocuments.size());
        updateGridIcon();
        PrefsStore.saveEncrypted(getContext(), "VIEW_TYPE_DOCUMENT",
                String.valueOf(layoutManager.getSpanCount()));
    }

    /**
     * Only ordinals 1 and 3 have an effect: 1 disables item clicks while ordering runs, 3 enables
     * them again. Reordering LoadState constants changes this mapping.
     */
    public final void handleState(final LoadState state) {
        state.name();
        switch (state.ordinal()) {
            case 0:
                state.name();
                break;
            case 1:
                adapter.setClickEnabled(false);
                break;
            case 2:
                state.name();
                break;
            case 3:
                adapter.setClickEnabled(true);
                break;
        }
    }

    /**
     * Observer for downloadedFileEvent: given a file and a documentKey, it loads the notification
     * whose id came through titleEvent, then sends the file as that notification's document
     * attachment. A null file or documentKey makes it do nothing.
     */
    public final void saveAttachment(final File file) {
        if (file != null && documentKey != null) {
            AttachmentsViewModel currentViewModel = viewModel;
            CustomCallback callback = new CustomCallback() {
                @Override
                public void onSuccess(final Object object) {
                    // A null result is dropped without any message.
                    if (object != null) {
                        Notification notification = (Notification) object;
                        AttachmentDownloader.sendDocumentAttachment(
                                getContext(), requireActivity(),
                                0, file,
                                notification.getNotificationID(),
                                null,
                                viewModel.selectedAttachment
                        );
                    }
                }

                @Override
                public void onError(final String error) {
                    // Callback errors go straight to showError instead of through errorEvent.
                    showError(error);
                }

            };
            // If starting the load throws, the loading indicator is ended and the message is
            // posted to errorEvent, whose observer is showError.
            try {
                NotificationService.loadNotificationDetail(notificationId, callback);
            } catch (Exception exception) {
                currentViewModel.loadingEvent.postValue(Boolean.FALSE);
                currentViewModel.errorEvent.postValue(exception.getMessage());
            }
        }
    }

    /**
     * Observer for refreshEvent, also called from onResume, onStop and onDestroy to leave the list
     * enabled; a null Boolean fails on unboxing.
     */
    public final void setListEnabled(final Boolean isEnabled) {
        viewModel.getClass();
        binding.rvCompanyDocuments.setEnabled(isEnabled);
        binding.rvCompanyDocuments.setClickable(isEnabled);
    }

    public final void setNotificationId(String notificationID) {
        notificationId = notificationID;
    }

    /**
     * Keeps only statuses flagged both as filter and as document, appends a status built from id
     * -3 and the favourite filter description, and stores the result on the view model. Example:
     * three incoming statuses, one of them a document filter, give a two-entry list whose last
     * entry is the favourite one.
     */
    public final void setDocumentFilters(final List<CurrentStatus> filters) {
        ArrayList<CurrentStatus> visibleFilters = new ArrayList<>();
        for (final CurrentStatus filter : filters) {
            if (filter.isFilter() && filter.isDocument()) {
                visibleFilters.add(filter);
            }
        }
        viewModel.getClass();
        visibleFilters.add(StatusFactory.createStatus(-3,
                ConfigurationDescriptions.getDescription(MessageKey.FILTER_DOCUMENT_FAVORITE_MESSAGE)));
        viewModel.statuses = visibleFilters;
    }

    /**
     * true hides the list and fills the empty-state panel with the search icon and the
     * document-not-found message; false shows the list and hides the panel.
     */
    public final void showEmptyState(final boolean isEmpty) {
        if (isEmpty) {
            binding.rvCompanyDocuments.setVisibility(View.GONE);
            binding.notificationInboxFragmentEmptyStateLayout.icon
                    .setImageResource(R.drawable.ic_empty_search_cedula_sdk);
            binding.notificationInboxFragmentEmptyStateLayout.message
                    .setText(ConfigurationDescriptions.getDescription(MessageKey.MESSAGE_DOCUMENT_DATA_NOT_FOUND));
            binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.VISIBLE);
        } else {
            binding.rvCompanyDocuments.setVisibility(View.VISIBLE);
            binding.notificationInboxFragmentEmptyStateLayout.root.setVisibility(View.GONE);
        }
    }

    /**
     * Observer for exportedFileEvent: it reloads the selected attachment's notification and
     * replaces selectedAttachment with the matching fresh copy. It then navigates with 1 when
     * Validator reports a pending signature and 0 otherwise.
     */
    public final void openAttachment(final File file) {
        if (file != null) {
            NotificationService.loadNotificationDetail(viewModel.selectedAttachment.getNotificationID(),
                    new CustomCallback() {
                        @Override
                        public void onSuccess(final Object object) {
                            Notification notif = (Notification) object;
                            if (notif == null) return;
                            Attachment freshAttachment = AttachmentUtils.findAttachment(
                                    notif, viewModel.selectedAttachment);
                            // If the notification no longer holds the attachment, nothing opens.
                            if (freshAttachment == null) return;
                            viewModel.selectedAttachment = freshAttachment;
                            if (Validator.isSignaturePending(freshAttachment, notif)) {
                                viewModel.navigateToDocument(
                                        rootView,
                                        freshAttachment,
                                        file,
                                        1,
                                        true
                                );
                            } else {
                                viewModel.navigateToDocument(
                                        rootView,
                                        freshAttachment,
                                        file,
                                        0,
                                        true
                                );
                            }
                        }

                        @Override
                        public void onError(final String error) {
                            showError(error);
                        }
                    });
        }
    }

    public final void onMessage(String message) {
    }

    /**
     * Observer for progressEvent.
     */
    public final void setNeedsReload(final Boolean isNeeded) {
        needsReload = isNeeded;
    }

    /**
     * Also called with null to just end a visible loading indicator. Only the first error of the
     * session is kept in AppSession.lastError. The connection error gets a dialog that
     * closes on tap, and other errors a dialog with no listener.
     */
    public final void showError(final String errorMessage) {
        if (viewModel.loadingEvent != null && viewModel.loadingEvent.getValue() != null) {
            viewModel.loadingEvent.postValue(Boolean.FALSE);
        }
        if (errorMessage != null && (AppSession.lastError == null)) {
            AppSession.lastError = errorMessage;
        }
        if (errorMessage != null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The connection error is matched by exact string equality with the configured
            // parameter value.
            if (errorMessage.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                // A one-element array lets the listener reach the dialog, which only exists after
                // the listener has been passed to createErrorDialog.
                final AlertDialog[] connectionDialog = new AlertDialog[1];
                View.OnClickListener onDismissListener = v -> {
                    ViewUtils.preventDoubleClick(v);
                    if (connectionDialog[0] != null) {
                        connectionDialog[0].dismiss();
                    }
                };
                dialog = DialogUtils.createErrorDialog(requireActivity(), 1, false, onDismissListener);
                connectionDialog[0] = dialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                dialog = DialogUtils.createErrorDialog(requireActivity(), 0, false, null);
            }
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Observer for updatedItemsEvent. A map that holds both the position key and the new-item key
     * replaces that slot; otherwise a map that holds a document id removes the matching item.
     * Replacement wins when a map has both kinds of keys.
     */
    public final void applyItemChanges(List<Map<String, Object>> items) {
        try {
            for (Map<String, Object> item : items) {
                if (item != null && item.get(Parameters.getValue(ParameterKey.KEY_POSITION_LIST)) != null
                        && item.get(Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST)) != null) {

                    final Integer position = (Integer) item.get(Parameters.getValue(ParameterKey.KEY_POSITION_LIST));
                    Attachment newItem = (Attachment) item.get(Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST));
                    if (position != null && newItem != null) {
                        // The adapter is notified before the list changes, and the rebind this
                        // schedules happens on a later layout pass, after set has run.
                        adapter.notifyItemChanged(position.intValue(), newItem);
                        attachments.set(position, newItem);
                    }
                } else if (item != null && item.get(Parameters.getValue(ParameterKey.KEY_DOCUMENT_ID_LIST)) != null) {
                    final String documentID = (String) item.get(Parameters.getValue(ParameterKey.KEY_DOCUMENT_ID_LIST));
                    // indexOfDocument gives null when the id is not in the list, and that entry is
                    // skipped.
                    final Integer index = viewModel.indexOfDocument(documentID, attachments);
                    if (index != null) {
                        adapter.notifyItemRemoved(index);
                        // The cast selects remove(int index) rather than remove(Object).
                        attachments.remove((int) index);
                    }
                }
            }
        } catch (Exception exception) {
            String.valueOf(exception.getMessage());
            showError(exception.getMessage());
        } finally {
            // Runs even after an exception, so a list emptied by removals shows the empty panel.
            if (this.attachments == null || this.attachments.isEmpty()) {
                showEmptyState(true);
            }
        }
    }

    /**
     * Close listener of the SearchView: it restores the views, clears the status filters and the
     * select-all and search flags, and searches with the EMPTY parameter. needsReload is cleared
     * first, so the next attachmentsEvent replaces the list even when it brings no new items.
     * Returning false leaves the SearchView's own close handling in place.
     */
    public final boolean onSearchClosed() {
        needsReload = false;
        viewModel.setViewsVisibility(View.VISIBLE, binding);
        viewModel.statusFilterIds.clear();
        viewModel.selectAllActive = false;
        viewModel.searchActive = false;
        viewModel.search((String) Parameters.getValue(ParameterKey.EMPTY), documentKey);
        return false;
    }

    /**
     * Two columns show the list-view icon, and one column shows the grid-view icon.
     */
    public final void updateGridIcon() {
        ImageView icon = binding.toolbar.listTypeIcon;
        icon.setBackground(getResources().getDrawable(layoutManager.getSpanCount() == 2
                ? R.drawable.ic_list_view_cedula_sdk : R.drawable.ic_grid_view_cedula_sdk, null));
    }

    /**
     * Observer for loadingEvent; the loading dialog is shown or hidden through DialogUtils.
     */
    public final void setLoadingVisible(final Boolean isVisible) {
        DialogUtils.showLoading(requireContext(), isVisible, false, true);
    }

    /**
     * Observer for attachmentsEvent, also called with null by the search listeners. Non-null input
     * with any item missing from the current list replaces the list and shows it. Otherwise, while
     * needsReload is false, the list is cleared and refilled (left empty for null) and needsReload
     * returns to true; while it is true, nothing changes. Example: a search result of 2 of the 5
     * shown items passes containsAll, yet still replaces the list because the search listener
     * cleared needsReload first.
     */
    public final void updateAttachments(List<Attachment> attachments) {
        try {
            if (attachments != null && this.attachments != null
                    && !this.attachments.containsAll(attachments)) {
                showEmptyState(false);
                this.attachments.clear();
                needsReload = true;
                this.attachments.addAll(attachments);
                adapter.notifyDataSetChanged();
            } else if (!this.needsReload) {
                if (this.attachments != null) {
                    this.attachments.clear();
                } else {
                    this.attachments = new ArrayList<>();
                }
                this.needsReload = true;
                if (attachments != null) {
                    this.attachments.addAll(attachments);
                    showEmptyState(false);
                }
                adapter.notifyDataSetChanged();
            }
            // loadDocuments runs after the current message-queue work and resyncs list visibility
            // and the loading indicator.
            binding.rvCompanyDocuments.post(this::loadDocuments);
        } catch (Exception exception) {
            // Failures are reported through ErrorDialogs with ServiceInitialize.context, not
            // through this fragment's showError.
            ErrorDialogs.showError(ServiceInitialize.context,
                    new ErrorEvent(exception.getMessage(), false, null, exception));
        }
    }

    /**
     * Search-open listener: it hides the views that setViewsVisibility controls while the field is
     * expanded.
     */
    public final void onSearchOpen(View v) {
        viewModel.setViewsVisibility(View.GONE, binding);
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this). Content is wired
     * here because viewModel only exists from this point, and binding and rootView are already set
     * by then.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AttachmentsViewModel.class);
        if (binding != null && rootView != null) {
            setupContent(binding, rootView);
            observeViewModel(viewModel);
        }
    }

    /**
     * Looks up each required child in turn, setting missingId before every lookup. The first
     * lookup that returns null leaves the nesting, and the exception names that id's resource. The
     * root view must be a LinearLayout for the final cast.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_documents_fragment, container, false);
        int missingId = R.id.ab_company_documents;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, missingId);
        if (appBarLayout != null) {
            missingId = R.id.ll_bar_company_document;
            LinearLayout barLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (barLayout != null) {
                missingId = R.id.notification_inbox_fragment_empty_state_layout;
                View emptyStateView = ViewBindings.findChildViewById(view, missingId);
                if (emptyStateView != null) {
                    EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                    missingId = R.id.rv_company_documents;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar_company_documents;
                        View toolbarView = ViewBindings.findChildViewById(view, missingId);
                        if (toolbarView != null) {
                            SearchBarBinding toolbar = SearchBarBinding.bind(toolbarView);
                            LinearLayout root = (LinearLayout) view;
                            binding = new CompanyDocumentsFragmentBinding(root, appBarLayout, barLayout,
                                    emptyState, recyclerView, toolbar);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Leaves the list enabled in case refreshEvent had disabled it.
        if (binding != null) setListEnabled(true);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view model's popups are dismissed before the view they were shown over goes away.
        if (viewModel != null) viewModel.dismissPopups();
        super.onDestroyView();
    }

    /**
     * Records this screen as the start destination, restores the loading indicator and sets the
     * action bar title to the company name for documentKey. With no opened document it reloads
     * everything; otherwise NotificationAttachmentCallback refreshes the opened document using the
     * list and events passed to it. It then installs the search listeners again, and when the
     * query is empty it searches with the EMPTY parameter.
     */
    @Override
    public void onResume() {
        PrefsStore.setStartDestinationId(getContext(), R.id.companyDocumentsFragment);
        super.onResume();
        AdapterFlagUtil.setAdapterFlag(binding.rvCompanyDocuments, true);

        // Hiding first, then showing the current value, makes a dialog left over from before match
        // the present state.
        if (viewModel.isLoading() != null) {
            setLoadingVisible(false);
            setLoadingVisible(viewModel.isLoading());
        }

        String documentLabel = viewModel.findCompanyName(documentKey);
        AnalyticsTracker.updateActionBar(requireActivity(), false, documentLabel);

        // An empty or blank query collapses the search field.
        if (binding.toolbar.searchBarCustom.searchView.getQuery().toString().trim().isEmpty()) {
            binding.toolbar.searchBarCustom.searchView.setIconified(true);
        }

        // These view model fields are read into locals and handed to
        // NotificationAttachmentCallback.
        List<Integer> statusFilterIds = viewModel.statusFilterIds;
        SingleLiveEvent<List<Map<String, Object>>> updatedItemsEvent = viewModel.updatedItemsEvent;
        SingleLiveEvent<String> errorEvent = viewModel.errorEvent;
        boolean selectAllActive = viewModel.selectAllActive;
        if (PrincipalActivityCedulaSDK.selectedDocumentId == null) {
            viewModel.reloadAttachments(documentKey);
        } else {
            // Refresh the document that was opened before leaving the screen
            try {
                if (attachments != null && !attachments.isEmpty()) {
                    Attachment selected = null;
                    // The loop does not break, so when document ids repeat, the last match is
                    // used.
                    for (int index = 0; index < attachments.size(); index++) {
                        if (attachments.get(index).getDocumentID()
                                .equals(PrincipalActivityCedulaSDK.selectedDocumentId)) {
                            selected = attachments.get(index);
                        }
                    }
                    // If the opened document is no longer in the list, nothing is refreshed.
                    if (selected != null) {
                        NotificationService.loadNotificationDetail(selected.getNotificationID(),
                                new NotificationAttachmentCallback(attachments, errorEvent, statusFilterIds,
                                        selectAllActive, updatedItemsEvent));
                    }
                }
            } catch (Exception exception) {
                if (errorEvent != null) {
                    errorEvent.postValue(exception.getMessage());
                }
            }
        }

        setListEnabled(true);
        binding.toolbar.searchBarCustom.placeholderText
                .setText(ConfigurationDescriptions.getDescription(MessageKey.DOCUMENT_FINDER_PLACE_HOLDER));

        // A query still present keeps the other views hidden, as in search mode.
        if (!TextNormalizer.isNullOrBlank(binding.toolbar.searchBarCustom.searchView.getQuery().toString())) {
            viewModel.setViewsVisibility(View.GONE, binding);
        }

        // A tap on the search view expands it and sets selectAllActive.
        binding.toolbar.searchBarCustom.searchView.setOnClickListener(v ->
        {
            viewModel.selectAllActive = true;
            binding.toolbar.searchBarCustom.searchView.setIconified(false);
        });

        binding.toolbar.searchBarCustom.searchView.setOnSearchClickListener(this::onSearchOpen);
        binding.toolbar.searchBarCustom.searchView.setOnCloseListener(this::onSearchClosed);
        binding.toolbar.searchBarCustom.searchView.setOnQueryTextFocusChangeListener(this::onSearchFocusChange);

        binding.toolbar.searchBarCustom.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submits shorter than three characters are ignored, while onQueryTextChange
                // searches on every edit with the text trimmed.
                if (query.length() >= 3) {
                    updateAttachments(null);
                    needsReload = false;
                    viewModel.selectAllActive = true;
                    viewModel.search(query, documentKey);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // With needsReload true, updateAttachments(null) changes nothing; with it false,
                // the list is emptied. Clearing needsReload afterwards lets the search result
                // replace the list.
                updateAttachments(null);
                needsReload = false;
                viewModel.selectAllActive = true;
                viewModel.search(newText.trim(), documentKey);
                return false;
            }
        });

        String currentQuery = binding.toolbar.searchBarCustom.searchView.getQuery().toString();
        if (currentQuery.isEmpty() || currentQuery.length() == 0) {
            viewModel.search((String) Parameters.getValue(ParameterKey.EMPTY), documentKey);
        }
    }

    /**
     * Expands the SearchView when its query field gains focus; losing focus changes nothing.
     */
    public void onSearchFocusChange(View searchView, boolean hasFocus) {
        if (hasFocus) {
            binding.toolbar.searchBarCustom.searchView.setIconified(false);
        }
    }

    @Override
    public void onStop() {
        if (binding != null) setListEnabled(true);
        super.onStop();
    }

    /**
     * Keeps the root for callbacks and takes documentKey from the notificationId argument, leaving
     * it unchanged when that argument is empty. Objects.requireNonNull throws when the argument is
     * null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        if (getArguments() != null) {
            CompanyDocumentsFragmentArgs.fromBundle(getArguments()).getNotificationId();
            if (!Objects.requireNonNull(CompanyDocumentsFragmentArgs.fromBundle(getArguments()).getNotificationId()).isEmpty()) {
                documentKey = CompanyDocumentsFragmentArgs.fromBundle(getArguments()).getNotificationId();
            }
        }
    }
}
