package co.zalnenix.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewModel responsible for managing the business logic of the attachments list screen.
 * This class handles retrieving and managing attachments from the local database,
 * as well as processing favorite updates and status filters.
 * Implements the MVVM pattern to separate business logic from UI.
 *
 * <b>Responsibilities:</b>
 * <ul>
 *   <li>Fetch and manage documents from local database</li>
 *   <li>Handle filtering and searching of documents</li>
 *   <li>Process marking documents as favorites</li>
 *   <li>Sort documents in a specific order</li>
 * </ul>
 */
public class AttachmentsViewModel extends ViewModel {
    public final AttachmentQueries queryBuilder = new AttachmentQueries();
    public final CompanyRepository companyRepository = new CompanyRepository();

    /**
     * Optional WHERE clause to filter results (may be null).
     */
    public String whereClause = null;

    /**
     * SQL sorting clause.
     */
    public String orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_DESC);

    /**
     * Default sorting order configuration.
     */
    public Boolean sortAscending = Boolean.TRUE, sortByName = Boolean.FALSE;

    /**
     * List of applied status filters.
     */
    public List<CheckableItem> filterItems = new ArrayList<>();
    public AttachmentMenuController activePopup = null;
    public PopupMenu popupMenu = null;
    public MenuBuilder.FilterPopup optionsPopup;
    /**
     * Current search query string.
     */
    public String searchText = "";

    /**
     * Search mode active flag.
     */
    public boolean selectAllActive = false, searchActive = false;
    /**
     * Numeric IDs of the selected statuses for filtering.
     */
    public List<Integer> statusFilterIds = new ArrayList<>();
    public NavController navController;
    public Attachment selectedAttachment;
    public String tag = AttachmentsViewModel.class.getCanonicalName();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>(),
            emptyEvent = new SingleLiveEvent<>(),
            progressEvent = new SingleLiveEvent<>(),
            refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>(),
            titleEvent = new SingleLiveEvent<>(),
            queryEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Attachment> attachmentEvent;
    public SingleLiveEvent<List<Map<String, Object>>> updatedItemsEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<Attachment>> attachmentsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> downloadedFileEvent = new SingleLiveEvent<>(),
            exportedFileEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<LoadState> orderingEvent = new SingleLiveEvent<>();
    public final StatusQueries statusRepository = new StatusQueries();
    public SingleLiveEvent<List<CurrentStatus>> statusesEvent = new SingleLiveEvent<>();
    public List<CurrentStatus> statuses = new ArrayList<>();

    public AttachmentsViewModel() {
        new CompositeDisposable();
        new ArrayList<>();
    }

    /**
     * Toggles a filter option in the UI and reloads the attachments list accordingly.
     *
     * @param status   The current view status
     * @param position The adapter position of the filter item selected
     * @param filter   The {@link CheckableItem} representing the selected filter
     */
    private void toggleFilter(String status, int position, CheckableItem filter) {
        // Choosing "clear all" (id -1) when nothing is selected yet only dismisses the popup;
        // onFilterSelected still runs below.
        if (filter.id == -1 && filterItems.isEmpty()) {
            optionsPopup.dismiss();
        }

        progressEvent.postValue(false);
        // A null isChecked marks an item that cannot be checked, so its state and the adapter row
        // are left as they are.
        if (filter.checked != null) {
            boolean newState = !filter.checked;

            filter.checked = newState;
            optionsPopup.adapter.notifyItemChanged(position, newState);
        }

        onFilterSelected(optionsPopup, filter, status);
    }

    /**
     * Runs on the worker thread started by markAsFavorite. Any failure, including a bad position,
     * is reported through errorEvent instead of being thrown.
     */
    private void toggleFavorite(List attachments, int position) {
        try {
            Attachment attachment = (Attachment) attachments.get(position);
            attachment.setFavorite(!attachment.isFavorite());

            // Writes the flipped flag to the database before the UI is told, so a reload shows the
            // same state.
            PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().update(attachment);

            List<Map<String, Object>> updateItems = new ArrayList<>();

            Map<String, Object> favoriteRequest = new HashMap<>();
            // Each update map holds the list position and the new item, under keys read from
            // Parameters.
            favoriteRequest.put((String) Parameters.getValue(ParameterKey.KEY_POSITION_LIST), position);
            favoriteRequest.put((String) Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST), attachment);

            updateItems.add(favoriteRequest);

            // When the favorites filter (-3) is active, an item that stops being a favorite is
            // also removed from the list. This applies only if its own status is not among the
            // selected filters and no search is running.
            if (!statusFilterIds.isEmpty() && statusFilterIds.contains(-3) && !attachment.isFavorite() && !statusFilterIds.contains(attachment.getCurrentStatus().getId()) && !searchActive) {
                updateItems.add(AttachmentMenuController.buildDocumentIdMap(position, attachments, errorEvent));
            }

            // Posts the updates from the main looper, after the database write above has finished.
            new Handler(Looper.getMainLooper()).post(() -> updatedItemsEvent.postValue(updateItems));
        } catch (Exception e) {
            e.getMessage();
            errorEvent.postValue(e.getMessage());
        }
    }

    // Whether both items have the same id
    public static boolean matchesFilter(CheckableItem filter, CheckableItem item) {
        return item.id == filter.id;
    }

    /**
     * Loads available document statuses from the local database (for filtering purposes).
     * Accesses Room persistence layer to retrieve the list of statuses.
     * After retrieval, posts the result to the main thread.
     */
    private void loadStatuses() {
        try {
            // The query comes from Parameters with no bind arguments.
            SimpleSQLiteQuery statusQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.STATUS_LIST_QUERY), null);
            List<CurrentStatus> statuses = PrincipalActivityCedulaSDK.getDatabase().getCurrentStatusDao().queryAll(statusQuery);

            // Publish the result from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> statusesEvent.postValue(statuses));
        } catch (Exception e) {
            errorEvent.postValue(e.getMessage());
        }
    }

    /**
     * Loads attachments from the local database.
     *
     * @param viewState The current view status, bound as an argument of the query.
     */
    private void loadAttachments(String viewState) {
        List<Attachment> attachments = new ArrayList<>();

        // With no search text, the list is built from whereClause and orderBy. A search ignores
        // both and binds the search text and the view state instead.
        if (searchText.isEmpty()) {
            String baseQuery = (String) Parameters.getValue(ParameterKey.ATTACHMENT_LIST_QUERY);
            // Example: with a whereClause the SQL is base + WHERE + "(" + clause + ")" + ORDER BY
            // + orderBy. A null or empty clause leaves out the WHERE part entirely.
            String sql = (!TextNormalizer.isNullOrBlank(whereClause)
                    ? baseQuery + Parameters.getValue(ParameterKey.WHERE_QUERY)
                    + Parameters.getValue(ParameterKey.PARENTHESIS_OPEN_QUERY) + whereClause
                    + Parameters.getValue(ParameterKey.PARENTHESIS_CLOSE_QUERY) : baseQuery)
                    + Parameters.getValue(ParameterKey.ORDER_BY_QUERY) + orderBy;
            // viewState is the only bind argument, so the base query must contain exactly one
            // placeholder.
            SimpleSQLiteQuery attachmentQuery = new SimpleSQLiteQuery(sql, new Object[]{viewState});
            attachments = PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(attachmentQuery);

            // Name ordering is redone in memory after the SQL ORDER BY, in the direction set by
            // sortAscending.
            if (sortByName) {
                attachments = ListSorter.sortByDocumentName(attachments, sortAscending);
            }
        } else {
            SimpleSQLiteQuery searchQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.SEARCH_ATTACHMENT_QUERY),
                    new Object[]{searchText, viewState});
            List<Attachment> foundAttachments = PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(searchQuery);

            if (foundAttachments.isEmpty()) {
                emptyEvent.postValue(true);
            } else {
                attachments.addAll(foundAttachments);
            }
        }

        // A non-empty result goes to attachmentsEvent, and an empty one to emptyEvent.
        if (attachments != null && !attachments.isEmpty()) {
            attachmentsEvent.postValue(attachments);
        } else if (attachments.isEmpty()) {
            emptyEvent.postValue(true);
        }
    }

    /**
     * Finds the position of a document by its ID in a list.
     *
     * @param documentId     Document ID to search for
     * @param attachmentList List of attachments to search in
     * @return The position of the document in the list, or {@code null} if not found
     */
    public Integer indexOfDocument(String documentId, List<Attachment> attachmentList) {
        // Returns null, not -1, for a null or empty list, a null id, or no match.
        if (attachmentList == null || attachmentList.isEmpty() || documentId == null) {
            return null;
        }

        for (int i = 0; i < attachmentList.size(); i++) {
            String currentDocumentFileId = attachmentList.get(i).getDocumentID();
            // Compares each item's id against the argument, so each item's getDocumentID() must
            // not be null.
            if (currentDocumentFileId.equals(documentId)) {
                return i;
            }
        }

        return null;
    }

    /**
     * Retrieves a company name by the given key.
     * <p>
     * The lookup runs on a separate thread, which this method waits for.
     *
     * @param docType The key used to look up the company.
     * @return The company's name if found; otherwise, an empty string.
     */
    public String findCompanyName(String docType) {
        // A one-element array lets the lambda hand its result back, because locals captured by a
        // lambda must be effectively final.
        final Company[] company = new Company[1];
        Thread thread = new Thread(() -> company[0] = companyRepository.findCompany(docType));

        try {
            thread.start();
            // Blocks the caller until the lookup ends. If no company is found, the exception is
            // sent to errorEvent and "" is returned.
            thread.join();

            return company[0].getCompanyName();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the method then returns "".
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            errorEvent.postValue(e.getMessage());
        }

        return "";
    }

    /**
     * Initiates the status reload process in a background thread.
     */
    public void reloadStatuses() {
        new Thread(this::loadStatuses).start();
    }

    public final void setViewsVisibility(int visibility, CompanyDocumentsFragmentBinding binding) {
        binding.toolbar.searchBarCustom.placeholderText.setVisibility(visibility);
        binding.toolbar.filterIcon.setVisibility(visibility);
        binding.toolbar.menuIcon.setVisibility(visibility);
        binding.toolbar.searchBarCustom.searchView.setVisibility(visibility);
        binding.toolbar.searchBarCustom.searchIcon.setVisibility(visibility);
    }

    public final void applyOrdering(int id, String status) {
        // -1 is the reset id used by search and by "clear all"; it maps to newest first.
        if (id == R.id.item_ordering_recent || id == -1) {
            orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_DESC);
            sortByName = false;
        } else if (id == R.id.item_ordering_older) {
            orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_ASC);
            sortByName = false;
        } else if (id == R.id.item_ordering_az) {
            orderBy = (String) Parameters.getValue(ParameterKey.DOCUMENT_NAME_ASC);
            // The A–Z and Z–A entries also set sortAscending, which loadAttachments uses for the
            // in-memory name sort.
            sortAscending = true;
            sortByName = true;
        } else if (id == R.id.item_ordering_za) {
            orderBy = (String) Parameters.getValue(ParameterKey.DOCUMENT_NAME_DESC);
            sortAscending = false;
            sortByName = true;
        } else {
            // Any other id, for example a status filter id, falls back to newest first and clears
            // the status ids. They are rebuilt below from filterItems.
            orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_DESC);
            sortByName = false;
            statusFilterIds.clear();
        }

        if (filterItems != null && !filterItems.isEmpty()) {
            statusFilterIds.clear();
            for (CheckableItem item : filterItems) {
                // Keeps only positive status ids and the favorites id -3. Other non-positive ids,
                // such as -1, are skipped.
                if (item.id <= 0 && item.id != -3) continue;
                statusFilterIds.add(item.id);
            }
        }

        // Joins the conditions with OR. Example: ids [2, -3] give the status-2 condition OR the
        // favorite condition. No ids give an empty clause, so no WHERE is added.
        String statusWhereClause = (String) Parameters.getValue(ParameterKey.EMPTY);
        for (int statusId : statusFilterIds) {
            statusWhereClause = TextNormalizer.isNullOrBlank(statusWhereClause) ? statusWhereClause : statusWhereClause + Parameters.getValue(ParameterKey.OR);
            statusWhereClause = statusId > 0 ? statusWhereClause + Parameters.getValue(ParameterKey.CURRENT_STATUS_QUERY) + statusId + Parameters.getValue(ParameterKey.CURRENT_STATUS_QUERY_2)
                    : statusId == -3 ? statusWhereClause + Parameters.getValue(ParameterKey.IS_FAVORITE_QUERY)
                    : statusWhereClause;
        }

        whereClause = statusWhereClause;
        // Runs synchronously; see reloadAttachments.
        reloadAttachments(status);
    }

    /**
     * Marks a specific document as favorite or not favorite.
     * Updates the local database within a background thread.
     *
     * @param position    The position of the document in the list.
     * @param attachments The list of attachments containing the document.
     */
    public void markAsFavorite(int position, List<Attachment> attachments) {
        // join makes the database update and the event post finish before this method returns.
        Thread thread = new Thread(() -> toggleFavorite(attachments, position));

        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception exception) {
            exception.getMessage();
            errorEvent.postValue(exception.getMessage());
        }
    }

    /**
     * Shows the popup menu for selecting status filters and applies the selected filter to the list.
     *
     * @param view   The view that triggered the popup (used as anchor).
     * @param status The current view status for UI adjustments.
     */
    public void showFilterPopup(View view, CompanyDocumentsFragmentBinding binding, String status) {
        Context context = binding.root.getContext();

        // The selection callback routes every tap through toggleFilter, which also updates the
        // checkbox state.
        optionsPopup = MenuBuilder.showFilterPopup(context, view, DensityUtils.dpToPx(context, 8), statuses,
                filterItems, 10, 10, (position, item) -> toggleFilter(status, position, item), false);
    }

    public void navigateToDocument(View view, Attachment attachment, File file, int shouldResolveStatus, boolean isMobileFlow) {
        loadingEvent.postValue(false);

        switch (shouldResolveStatus) {
            case 1:
                if (!filterItems.isEmpty()) {
                    // Both branches build the same bundle and differ only in the navigation
                    // destination. Any value other than 0 or 1 does nothing.
                    NotificationDatabase database = PrincipalActivityCedulaSDK.database;
                }

                // The NavController is looked up once from the view and reused after that.
                if (navController == null) {
                    navController = Navigation.findNavController(view);
                }

                Bundle onInvoicePayMobileFlow = new Bundle();
                onInvoicePayMobileFlow.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
                onInvoicePayMobileFlow.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), file);
                onInvoicePayMobileFlow.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), isMobileFlow);

                navController.navigate(R.id.viewDocumentSignatureManagementFragmentGraphDocument, onInvoicePayMobileFlow);

                break;
            case 0:
                if (!filterItems.isEmpty()) {
                    NotificationDatabase database = PrincipalActivityCedulaSDK.database;
                }

                if (navController == null) {
                    navController = Navigation.findNavController(view);
                }

                Bundle onViewInvoiceMobileFlow = new Bundle();
                onViewInvoiceMobileFlow.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
                onViewInvoiceMobileFlow.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), file);
                onViewInvoiceMobileFlow.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), isMobileFlow);

                navController.navigate(R.id.viewDocumentShowFragmentGraphDocument, onViewInvoiceMobileFlow);
        }
    }

    /**
     * Handles the selection of a filter item and updates the list of applied filters.
     *
     * @param popup     The FilterPopup instance.
     * @param filter    The selected filter item.
     * @param viewState The current view status.
     */
    public final void onFilterSelected(MenuBuilder.FilterPopup popup, CheckableItem filter, String viewState) {
        // The status ids are always rebuilt from filterItems in applyOrdering, so they are cleared
        // first.
        statusFilterIds.clear();
        // Id -1 means "clear all": it unchecks every checkable item and empties the selection.
        if (filter.id == -1) {
            for (CheckableItem item : filterItems) {
                if (item.checked == null) continue;
                item.checked = false;
            }

            popup.setAllChecked(false);
            selectAllActive = false;
            filterItems.clear();
        } else {
            Boolean isCheckable = filter.checked;
            if (isCheckable != null) {
                if (Boolean.TRUE.equals(isCheckable)) {
                    // While a search is running, checking a filter keeps selectAllActive equal to
                    // searchActive.
                    selectAllActive = searchActive;
                    filterItems.add(filter);
                } else {
                    selectAllActive = false;
                    CheckableItem iterationSafeFilter = filter;
                    // Removes by id rather than by reference, so a different instance for the same
                    // status is removed too.
                    filterItems.removeIf(item -> matchesFilter(iterationSafeFilter, item));
                }
            }
        }

        if (filterItems.isEmpty()) {
            statusFilterIds.clear();
        }

        // The filter id is passed as an ordering id. An id that is not a menu entry resets the
        // ordering to newest first.
        applyOrdering(filter.id, viewState);
    }

    /**
     * Filters the document list based on a search query.
     *
     * @param search The search query string. If empty, clears the filters and reloads all documents.
     */
    public void search(String search, String viewState) {
        // searchActive is true while applyOrdering reloads, and is cleared only for an empty
        // query.
        searchActive = true;

        // Accents are removed before the text is bound to the search query.
        searchText = TextNormalizer.removeAccents(search);

        if (search.isEmpty()) {
            statusFilterIds.clear();
            applyOrdering(-1, viewState);
            searchActive = false;
        } else {
            // A non-empty search drops the selected filters, because the search query does not use
            // whereClause.
            if (filterItems != null && !filterItems.isEmpty()) {
                filterItems.clear();
            }
            reloadAttachments(viewState);
        }
    }

    /**
     * Returns the current loading state.
     *
     * @return The value held by the loading event, or null if not set.
     */
    public Boolean isLoading() {
        return loadingEvent.getValue();
    }

    public void showOrderingMenu(View view, CompanyDocumentsFragmentBinding binding, String viewState) {
        Context context = binding.root.getContext();

        // Picking an ordering ends any search, so the list goes back to the filtered, ordered
        // query.
        popupMenu = MenuBuilder.showSortMenu(context, view, 4, item -> {
            int itemId = item.getItemId();
            searchText = (String) Parameters.getValue(ParameterKey.EMPTY);
            progressEvent.postValue(false);

            applyOrdering(itemId, viewState);

            // Returning false leaves the menu item click unconsumed.
            return false;
        });
    }

    /**
     * Reloads the attachment list for the given view status.
     *
     * @param viewState The current view status.
     */
    public void reloadAttachments(String viewState) {
        // Emits the active clause before reloading; nothing is emitted while it is null.
        if (whereClause != null) {
            queryEvent.postValue(whereClause);
        }

        // Runs the query off the calling thread but joins it, so the caller blocks until the
        // results are posted.
        Thread thread = new Thread(() -> loadAttachments(viewState));

        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception exception) {
            loadingEvent.postValue(false);
            errorEvent.postValue(exception.getMessage());
        }
    }

    /**
     * Cleans up popups and flows when the view is destroyed.
     */
    public void dismissPopups() {
        // Closes the shared dialogs first, then each popup this ViewModel owns, checking each for
        // null.
        DialogUtils.dismissAll();
        if (activePopup != null) {
            DialogUtils.dismissDialog(activePopup.dialog);
            if (activePopup.popup != null) activePopup.popup.dismiss();
        }
        if (optionsPopup != null) optionsPopup.dismiss();
        if (popupMenu != null) popupMenu.dismiss();
    }
}
