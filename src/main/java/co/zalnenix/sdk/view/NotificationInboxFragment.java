/*
 * Shows a notification inbox and keeps it in step with a view model that loads, searches and
 * filters notifications. onCreateView builds the view binding by hand, and onActivityCreated then
 * gets the view model, links the host's status, error and counter observers, refreshes, sets up
 * the list and subscribes to the view model's live data. Results come back through observer
 * methods that merge them into the shared notifications list and notify the adapter; most paths
 * end in onListReady, which reveals the list and hides the empty and error layouts. Static flags
 * in ServiceInitialize and the COPY_BACKUP and IS_FIRST_TIME preferences decide which layout is
 * shown. A rooted device or an inactive certificate switches the screen to its disabled or error
 * layouts.
 */
package co.zalnenix.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.CertificateFlow;
import co.zalnenix.sdk.ConfigUtils;
import co.zalnenix.sdk.ConfigurationCache;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.NoConnectionError;
import co.zalnenix.sdk.RootAccessBinder;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.EmptyStateBinding;
import co.zalnenix.sdk.ErrorDialogCallback;
import co.zalnenix.sdk.ErrorLayoutBinding;
import co.zalnenix.sdk.StatusFactory;
import co.zalnenix.sdk.InboxLayout;
import co.zalnenix.sdk.InboxToolbarBinding;
import co.zalnenix.sdk.NotificationItem;
import co.zalnenix.sdk.LoadingUtils;
import co.zalnenix.sdk.NetworkUtils;
import co.zalnenix.sdk.NotificationInboxAdapter;
import co.zalnenix.sdk.NotificationInboxFragmentArgs;
import co.zalnenix.sdk.NotificationInboxViewModel;
import co.zalnenix.sdk.InboxNotificationOpenCallback;
import co.zalnenix.sdk.NotificationService;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.RestoreManager;
import co.zalnenix.sdk.RootDetector;
import co.zalnenix.sdk.SearchBarCustomBinding;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ESdkFragmentType;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.LinkKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.codec.ActivityGate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that one onClick serves both the sort and the filter toolbar
 * buttons, which are the only views registered with it.
 */
public class NotificationInboxFragment extends Fragment implements View.OnClickListener {
    /**
     * Created in onActivityCreated and scoped to this fragment; setLoading and showServiceDisabled
     * check it for null because they can run before it exists.
     */
    public NotificationInboxViewModel viewModel;
    /**
     * Assigned in onCreateView and set to null at the end of onDestroyView; any method that
     * touches it after that point throws.
     */
    public InboxLayout binding;
    public NotificationInboxAdapter adapter;
    /**
     * Created once and then registered again on every new adapter that setupViews builds, so a
     * reload reuses the same observer instance.
     */
    public RecyclerView.AdapterDataObserver dataObserver;
    /**
     * The notification list this screen works from; setNotifications and updateNotifications
     * change it, and showEmptyView replaces it with a new empty list.
     */
    public List<Notification> notifications = new ArrayList<>();
    /**
     * Passed both to fillAdapterList and to the adapter's constructor, so it is the list the
     * adapter actually renders.
     */
    public List<NotificationItem> chips = new ArrayList<>();
    public Dialog dialog = null;
    public AlertDialog errorDialog;
    /**
     * When false, the next setNotifications call clears and replaces the list and then sets this
     * back to true; when true, new items are appended. runSearch, onSearchClose and onResume set
     * it to false.
     */
    public boolean fullReload = true;
    /**
     * Passed to refresh from onActivityCreated; nothing in this class changes it, so that call
     * takes the fragmentRefresh branch.
     */
    public boolean helpPending = true;
    public View rootView;
    /**
     * Main-looper handler, used only to debounce search queries.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String logTag = "NotificationInboxFragment";
    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending search; a new
     * method reference each time would not match the one already queued.
     */
    public Runnable searchRunnable = this::runSearch;
    /**
     * These two are the host's observers, copied from ServiceInitialize in onActivityCreated; they
     * may be null, so every use checks them first.
     */
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<EStatus> loadState;
    /**
     * Set by observeViewModel while a backup copy is in progress, and cleared by setupViews once
     * COPY_BACKUP reads false again.
     */
    public boolean restorePending = false;
    /**
     * Cached result of NetworkDialogs.isCertificateActive(); onListReady makes the list visible
     * only while this is true.
     */
    public boolean serviceEnabled;
    /**
     * Taken from the navigation arguments in onViewCreated; while it is non-blank, each
     * onListReady call opens that notification's detail.
     */
    public String notificationIdArg;
    /**
     * Copied into the view model on every onResume.
     */
    public boolean needsLoad = true;
    /**
     * Hides the toolbar buttons while the search field is expanded; onSearchClose shows them
     * again.
     */
    private void onSearchClick(View v) {
        viewModel.setButtonsVisibility(View.GONE,binding,requireActivity());
    }
    /**
     * Looks up the link for the given key and adds the PROTOCOL_HTTP parameter in front when the
     * link does not already start with it, so that Uri.parse gets an absolute address. Afterwards
     * it dismisses the first-time dialog that showFirstTimeHelp stored in this.dialog.
     */
    private void openHelpLink(LinkKey code, View v) {
        String helpLink = ConfigurationCache.lookup(code);
        Activity activity = requireActivity();
        if (!helpLink.startsWith((String) Parameters.getValue(ParameterKey.PROTOCOL_HTTP))){
            helpLink = (String) Parameters.getValue(ParameterKey.PROTOCOL_HTTP) + helpLink;
        }
        Intent browserIntent =
                new Intent(Intent.ACTION_VIEW, Uri.parse(helpLink));
        ActivityGate.onStartActivity();
        activity.startActivity(browserIntent);
        this.dialog.dismiss();
    }
    /**
     * Runs 200 ms after the last query change. setNotifications(null) runs first, and only then is
     * fullReload set to false, so the next list delivered after the search replaces the current
     * one instead of being appended to it. Any exception is swallowed.
     */
    private void runSearch() {
        try {
            String searchText = binding.toolbar.searchBar.searchView.getQuery().toString();
            setNotifications(null);
            setProcessing(false);
            viewModel.search( searchText);
        }
        catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Clears the saved filter so that onResume will not replay the search. Returning false lets
     * SearchView carry out its default close behaviour.
     */
    private boolean onSearchClose() {
        viewModel.defaultFilter = ( String) Parameters.getValue( ParameterKey.EMPTY);
        setProcessing(false);
        viewModel.setButtonsVisibility(View.VISIBLE,binding,requireActivity());
        return false;
    }
    /**
     * Sets the static flags as soon as the fragment is constructed, before any view exists:
     * processing is blocked and the selected fragment type is recorded.
     */
    public NotificationInboxFragment() {
        ServiceInitialize.setAllowProcess(false);
        ServiceInitialize.setFragmentTypeSelected(ESdkFragmentType.NOTIFICATION_INBOX_FRAGMENT);
    }
    /**
     * Shows the loading state, then calls showEmptyView(false), which hides the app bar and list
     * and shows the empty layout. When the device is offline it clears the swipe flag and requests
     * search results. While a backup restore is in progress it stops there, showing the
     * restoration message. An inactive certificate shows the load error, unblocks processing and
     * marks the service disabled. Otherwise it may show the first-time help dialog.
     */
    public final void refreshData(){
        Boolean loading = Boolean.TRUE;
        setLoading(loading);
        showEmptyView(false);
        if(!NetworkUtils.isNetworkConnectedSafe(getContext())){
            ServiceInitialize.setIsSwipeRefresh(false);
            if(loading.equals(true)){
                viewModel.loadSearchResultsAsync(getActivity(),binding.toolbar);
            }
        }
        if(PrefsStore.getBoolean(requireContext(), "COPY_BACKUP")){
            showEmptyView(false);
            return;
        }
        if(!NetworkDialogs.isCertificateActive()){
            viewModel.onLoadError(binding, requireActivity());
            ServiceInitialize.setAllowProcess(true);
            serviceEnabled = false;
            return;
        }
        boolean isFirstTime = PrefsStore.getBoolean(requireContext(), "IS_FIRST_TIME");
        showFirstTimeHelp(isFirstTime, LinkKey.NOTIFICATION_HELP_INFORMATION_LINK);
    }
    /**
     * Disables the list so no further taps register; onStop and onDestroyView enable it again. The
     * position is stored in the view model, and the chosen notification's ID is saved encrypted
     * under KEY_UPDATE_NOTIFICATION before the view model handles the click. The position must be
     * a valid index into notifications whenever the list is non-empty.
     */
    public final void selectNotification(int selectedNotification) {
        binding.recyclerView.setEnabled(false);
        binding.recyclerView.setClickable(false);
        viewModel.pendingPosition = selectedNotification;
        if (!notifications.isEmpty()) {
            PrefsStore.saveEncrypted(getContext(), "KEY_UPDATE_NOTIFICATION", notifications.get(selectedNotification).getNotificationID());
            viewModel.onNotificationClick(this,binding,notifications.get(selectedNotification));
        }
    }
    /**
     * Observer for RestoreManager's restore-done event. The argument is ignored; it reruns
     * refreshData and then setupViews, which builds a new adapter.
     */
    public final void reload(Boolean restored){
        refreshData();
        setupViews();
    }
    /**
     * Writes fullReload and nothing else; see that field for what each value does to
     * setNotifications.
     */
    public final void setProcessing(Boolean state){
        this.fullReload = state;
    }
    /**
     * Only the first error is kept in AppSession.lastError while it is null. "ERROR API" opens a
     * dialog whose callback goes to the view model, and any other non-blank text shows the
     * network-error layout. Every non-null error except the exact string "HTTP 403 ", trailing
     * space included, is also posted to the host as ERROR along with its text. Calling it with
     * null, as onListReady does, changes nothing.
     */
    public final void showError(String error){
        if(AppSession.lastError == null){
            AppSession.lastError = error;
        }
        if(error != null && error.equals("ERROR API")){
            // Built with the context held by ServiceInitialize rather than the fragment's own, and
            // the dismiss listener closes this same dialog.
            errorDialog = DialogUtils.createDialog(ServiceInitialize.context, 0, true, view -> errorDialog.dismiss());
            if ((errorDialog != null && !errorDialog.isShowing())) {
                if(errorDialog != null)errorDialog.show();
            } else {
                if(errorDialog != null)errorDialog.dismiss();
            }
            DialogUtils.setCallback(errorDialog,new ErrorDialogCallback(this.viewModel));
        }
        if (!TextNormalizer.isNullOrBlank(error) && !error.equals("ERROR API")){
            viewModel.onNetworkError(binding);
        }
        if(loadState!=null && error!=null && !"HTTP 403 ".equals(error)){
            loadState.postValue(EStatus.ERROR);
            errorMessage.postValue(error);
        }
    }
    /**
     * Does nothing before the view model exists or while viewModel.refreshing is true. Otherwise
     * it toggles the fragment's loading UI and posts LOADING or FINISH to the host.
     * observeViewModel uses it as the observer for both the loading event and emptyVisible.
     */
    public final void setLoading(Boolean loading) {

        if(viewModel==null){
            return;
        }
        if(viewModel.refreshing){
            return;
        }
        LoadingUtils.setFragmentLoading(this, loading);
        if(loadState != null){
            loadState.postValue(loading ? EStatus.LOADING : EStatus.FINISH);
        }
    }
    /**
     * Replaces the shown list with the one fillAdapterList builds and redraws everything. A null
     * or empty input switches to the no-results empty view.
     */
    public final void updateNotifications(List<Notification> list) {
        notifications = viewModel.fillAdapterList(requireActivity(),chips,list);
        adapter.notifyDataSetChanged();
        if (list == null || list.isEmpty()) {
            showEmptyView(true);
        }
    }
    /**
     * Counts notifications per status ID in the view model's countById, adding to whatever the map
     * already holds. For example, statuses 3, 3 and 5 on an empty map give {3:2, 5:1}, and the
     * total entry then becomes 3. Notifications with no status are left out of the per-status
     * counts but still count toward the total. A null or empty list shows the empty layout and
     * skips applyStatusCounts.
     */
    public final void countNotificationStatuses(List<Notification> notifications) { //NOSONAR
        Integer zero = 0;
        if (notifications == null || notifications.isEmpty()) {
            showEmptyView(false);
            return;
        }
        for (Notification notification : notifications) {
            if (notification.getCurrentStatus() != null) {
                Configuration currentStatus = notification.getCurrentStatus();
                if (viewModel.countById.get(currentStatus.getId()) == null) {
                    viewModel.countById.put(currentStatus.getId(), zero);
                }
                int count = viewModel.countById.get(currentStatus.getId());
                viewModel.countById.put(currentStatus.getId(), count + 1);
            }
        }
        // key 0 holds the total number of notifications
        viewModel.countById.put(zero, notifications.size());
        viewModel.applyStatusCounts();
    }
    /**
     * The app bar stays visible only for the no-results case; the list is always hidden and the
     * empty layout is always shown. The message and icon are chosen in this order: restore in
     * progress, then no results, then empty inbox. They are left unchanged while the swipe spinner
     * is active. The method also resets notifications to a new empty list and unblocks processing.
     */
    public final void showEmptyView(boolean noResults) {
        binding.appBar.setVisibility(noResults ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        boolean restoring = PrefsStore.getBoolean(requireContext(), "COPY_BACKUP");
        TextView messageView = binding.emptyStateLayout.root.findViewById(R.id.tv_empty_state_message);
        if (!binding.swipeRefresh.isRefreshing()) {
            messageView.setText(ConfigurationDescriptions.getDescription(restoring ? MessageKey.TITLE_INBOX_MESSAGE_INBOX_RESTORATION
                    : noResults ? MessageKey.MESSAGE_INBOX_DATA_NOT_FOUND : MessageKey.MESSAGE_INBOX_EMPTY));
            binding.emptyStateLayout.icon.setImageResource(restoring ? R.drawable.iv_restore_db
                    : noResults ? R.drawable.ic_empty_search_cedula_sdk : R.drawable.iv_empty_inbox_document);
        }
        binding.emptyStateLayout.root.setVisibility(View.VISIBLE);
        viewModel.showDialogCode(this, requireActivity(), binding);
        notifications = new ArrayList<>();
        ServiceInitialize.setAllowProcess(true);
    }
    /**
     * A rooted device shows only the disabled layout. With fragmentRefresh, it refreshes the data
     * when the view exists, and with an active certificate it loads results and shows the list and
     * app bar. Without fragmentRefresh, the stored validation code decides the path: code 13
     * requests a certificate. With the service enabled and a code other than 13, results are
     * loaded; a null or "0" code instead shows the network error, after loading when the list is
     * empty. The refresh spinner is always stopped at the end.
     */
    public void refresh(boolean fragmentRefresh){
        if(RootDetector.isDeviceRooted()){
            showServiceDisabled();
            return;
        }
        this.serviceEnabled = NetworkDialogs.isCertificateActive();
        if(fragmentRefresh) {
            if ((this.binding != null) && (rootView != null)) {
                this.refreshData();
            }
            if (this.serviceEnabled) {
                viewModel.loadSearchResultsAsync(requireActivity(), binding.toolbar);
                binding.emptyStateLayout.root.setVisibility(View.GONE);
                binding.disabledServiceLayout.root.setVisibility(View.GONE);
                binding.errorLayout.rootView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.appBar.setVisibility(View.VISIBLE);
            }
        } else {
            ServiceInitialize.setAllowProcess(true);
            try {
                if (!this.serviceEnabled) {
                    String validUserCode = PrefsStore.getCodeValidateResponse(getContext());
                    // Integer.parseInt throws for null or non-numeric text. The catch below
                    // absorbs that and skips the remaining steps of this branch.
                    int code = Integer.parseInt(validUserCode);
                    if (code == 13) {
                        CertificateFlow.requestCertificate(getActivity(),NotificationInboxViewModel.loading,loadState);
                    }
                    viewModel.onLoadError(binding, requireActivity());
                } else {
                    String text = PrefsStore.getCodeValidateResponse(getActivity());
                    if (text != null && !text.equals(String.valueOf(0))) {
                        String validUserCode = PrefsStore.getCodeValidateResponse(getContext());
                        int code = Integer.parseInt(validUserCode);
                        if (code == 13) {
                            CertificateFlow.requestCertificate(getActivity(),NotificationInboxViewModel.loading,loadState);
                        } else {
                            viewModel.loadSearchResultsAsync(getActivity(),binding.toolbar);
                        }
                    } else {
                        // Also clears ConfigUtils.loaded after starting the load.
                        if(notifications.size()==0||notifications ==null){
                            viewModel.loadSearchResultsAsync(requireActivity(),binding.toolbar);
                            ConfigUtils.loaded= false;
                        }
                        viewModel.onNetworkError(binding);
                    }
                }
            }catch (Exception e) {
                e.getMessage();
            }
            ServiceInitialize.setIsSwipeRefresh(false);
        }
        if(viewModel!=null){
            viewModel.stopRefreshing(binding);
        }
    }
    /**
     * Shows the help dialog at most once per stored flag. The flag is written false right after,
     * so later calls with the stored value show nothing. The dialog's button opens the help link
     * and dismisses the dialog.
     */
    public final void showFirstTimeHelp(boolean isFirstTime, LinkKey helpLink) {
        if (isFirstTime) {
            dialog = DialogUtils.createDialog(getActivity(), 35, true, view -> openHelpLink(helpLink, view));
            if(this.dialog != null)
                dialog.show();
            PrefsStore.putBoolean(requireContext(), "IS_FIRST_TIME", false);
        }
    }
    /**
     * Each live data field is created if it is null, so observe never runs on null. All observers
     * are bound to the view lifecycle, so they detach when the view is destroyed. The loading
     * event is a static field on the view model class and is therefore shared by every inbox
     * instance. Restore completion is observed only while COPY_BACKUP is set, and it calls reload.
     */
    public final void observeViewModel(){
        if(NotificationInboxViewModel.loading == null){
            NotificationInboxViewModel.loading = new SingleLiveEvent<>();
        }
        NotificationInboxViewModel.loading.observe( getViewLifecycleOwner(),this::setLoading);
        if(viewModel.errorEvent == null)
            viewModel.errorEvent = new SingleLiveEvent<>();
        viewModel.errorEvent.observe( getViewLifecycleOwner(), this::showError);
        if(viewModel.emptyVisible == null)
            viewModel.emptyVisible = new MutableLiveData<>();
        viewModel.emptyVisible.observe( getViewLifecycleOwner(), this::setLoading);
        if(viewModel.notificationsLiveData == null)
            viewModel.notificationsLiveData = new MutableLiveData<>();
        viewModel.notificationsLiveData.observe(getViewLifecycleOwner(),this::setNotifications);
        if (viewModel.statusesLiveData == null) {
            viewModel.statusesLiveData = new SingleLiveEvent<>();
        }
        viewModel.statusesLiveData.observe(getViewLifecycleOwner(),this::updateFilterChips);
        if (viewModel.searchResults == null) {
            viewModel.searchResults = new SingleLiveEvent<>();
        }
        viewModel.searchResults.observe(getViewLifecycleOwner(),this::countNotificationStatuses);
        if (viewModel.progressEvent == null) {
            viewModel.progressEvent = new SingleLiveEvent<>();
        }
        viewModel.progressEvent.observe(getViewLifecycleOwner(),this::handleRestoreRequest);
        if (viewModel.updatedNotifications == null) {
            viewModel.updatedNotifications = new SingleLiveEvent<>();
        }
        viewModel.updatedNotifications.observe(getViewLifecycleOwner(),this::updateNotifications);
        if (viewModel.filterResetEvent == null) {
            viewModel.filterResetEvent = new SingleLiveEvent<>();
        }
        viewModel.filterResetEvent.observe(getViewLifecycleOwner(),this::setProcessing);
        if (viewModel.unchangedNotifications == null) {
            viewModel.unchangedNotifications = new SingleLiveEvent<>();
        }
        viewModel.unchangedNotifications.observe(getViewLifecycleOwner(),this::showNotifications);
        boolean copyBackup = PrefsStore.getBoolean(requireContext(), "COPY_BACKUP");
        if (copyBackup) {
            restorePending = true;
            viewModel.showEmptyState = true;
            RestoreManager.getRestoreDone().observe(getViewLifecycleOwner(),this::reload);
        } else {
            viewModel.showEmptyState = false;
            RestoreManager.getRestoreDone().removeObserver(this::reload);
        }
    }
    /**
     * Only Boolean.TRUE starts a load; false and null are ignored.
     */
    public final void handleRestoreRequest(Boolean aBoolean) {
        if (Boolean.TRUE.equals(aBoolean)) {
            viewModel.loadSearchResultsAsync(getActivity(),binding.toolbar);
        }
    }
    /**
     * Sorts statuses into two groups. Chip statuses become toolbar chips; statuses that are both
     * filters and notifications become filter options, and a status created with ID -2 is appended
     * after them. Every status is indexed by ID in statusById. Chips are added when the group has
     * fewer children than twice the chip count; for example, 3 chip statuses and 5 children gives
     * 5 < 6, so addStatusChips runs, while 6 children removes the chips with matching IDs instead.
     * With no selection and an empty query, the all chip is clicked; otherwise the current list is
     * shown again.
     */
    public final void updateFilterChips(List<CurrentStatus> statuses) {
        List<CurrentStatus> filterItems = new ArrayList<>();
        List<CurrentStatus> chipItems = new ArrayList<>();
        statuses.size();
        Objects.toString(viewModel.statusById);
        if(!chipItems.isEmpty()) chipItems.clear();
        for (CurrentStatus status : statuses) {
            if (status.isChip()) {
                chipItems.add(status);
            }
            if(status.isFilter() && status.isNotification()) {
                filterItems.add(status);
            }
            viewModel.statusById.put(status.getId(), status);
        }
        filterItems.add(StatusFactory.createStatus(-2, ConfigurationDescriptions.getDescription(MessageKey.FILTER_INBOX_READING_TEST_MESSAGE)));
        viewModel.filterOptions = filterItems;
        ChipGroup chipGroup = binding.toolbar.chipGroup;
        if(chipGroup != null && chipGroup.getChildCount() < chipItems.size() * 2){
            viewModel.addStatusChips(chipItems, requireActivity(),binding.toolbar);
        }
        else {
            InboxToolbarBinding toolbar = binding.toolbar;
            if (!chipItems.isEmpty()) {
                for (Configuration configuration : chipItems) {
                    Chip chip = toolbar.chipGroup.findViewById(configuration.getId());
                    if (chip != null) {
                        toolbar.chipGroup.removeView(chip);
                    }
                }
                toolbar.chipGroup.getChildCount();
            }
        }
        if(viewModel.allChip != null){
            Integer selectedId = viewModel.selectedId;
            if((selectedId == null || selectedId == 0)
                    && TextNormalizer.isNullOrBlank(binding.toolbar.searchBar.searchView.getQuery().toString()))viewModel.allChip.callOnClick();
            else{
                showNotifications(notifications);
            }
        } else showNotifications(notifications);

        // A non-empty query is collapsed here after the chips are rebuilt.
        if(!binding.toolbar.searchBar.searchView.getQuery().toString().isEmpty()){
            binding.toolbar.searchBar.searchView.clearFocus();
            binding.toolbar.searchBar.searchView.onActionViewCollapsed();
        }
    }
    /**
     * There are three cases. If list holds items not already shown, they are formatted and then
     * replace the list when fullReload is false, or are appended when it is true. For example, 10
     * shown plus 5 new gives notifyItemRangeInserted(10, 5). Otherwise, when fullReload is false,
     * the list is cleared and refilled from list if list is not null. A null list with fullReload
     * true changes nothing. containsAll relies on Notification's equals. Every path then calls
     * openDetail, and any exception goes to showError and the host.
     */
    public final void setNotifications(List<Notification> list){
        try {
            if(list != null && notifications!= null && !notifications.containsAll(list)){
                List<Notification> items = viewModel.fillAdapterList(requireActivity(),chips,list);
                if(!fullReload){
                    notifications.clear();
                    setProcessing(true);
                    notifications.addAll(items);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.post(this::onListReady);
                }
                else {
                    int size = notifications.size();
                    notifications.addAll(items);
                    adapter.notifyItemRangeInserted(size ,items.size());
                    binding.recyclerView.post(this::onListReady);
                }
            }
            else if(!fullReload){
                if(notifications != null) this.notifications.clear(); else notifications = new ArrayList<>();
                setProcessing(true);
                if(list != null){
                    List<Notification> items = viewModel.fillAdapterList(requireActivity(),chips,list);
                    notifications.addAll(items);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.post(this::onListReady);
                }
            }
            viewModel.openDetail(this);
        } catch (Exception e){
            showError(e.getMessage());
            if(loadState != null && errorMessage != null && !"HTTP 403 ".equals(e.getMessage())){
                errorMessage.postValue(e.getMessage());
                loadState.postValue(EStatus.ERROR);
            }
        }
    }
    /**
     * A non-empty list redraws and finishes through onListReady; a null or empty one shows the
     * no-results empty view.
     */
    public final void showNotifications(List<Notification> list) {
        if (list != null && !list.isEmpty()) {
            adapter.notifyDataSetChanged();
            binding.recyclerView.post(this::onListReady);
            return;
        }
        showEmptyView(true);
    }
    /**
     * Posted to the RecyclerView so that it runs after the pending layout pass. It rebuilds the
     * chips when the group is empty and shows the header, app bar and list only while the service
     * is enabled. The empty and error layouts are hidden in either case. Because notificationIdArg
     * is never cleared here, every call opens that notification's detail again. It finally
     * unblocks processing and clears the swipe flag.
     */
    public final void onListReady(){
        if (binding != null) {
            if(binding.toolbar.chipGroup.getChildCount() ==0){
                viewModel.rebuildChipGroup(requireActivity(),binding.toolbar);
            }
            if (serviceEnabled) {
                binding.toolbar.header.setVisibility(View.VISIBLE);
                binding.appBar.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            showError(null);
            binding.emptyStateLayout.root.setVisibility(View.GONE);
            binding.errorLayout.rootView.setVisibility(View.GONE);
        }
        if(!TextNormalizer.isNullOrBlank(notificationIdArg)) {
            NotificationService.loadNotificationDetail(notificationIdArg, new InboxNotificationOpenCallback(viewModel, this, binding));
        }
        viewModel.showDialogCode(this, getActivity(),binding);
        ServiceInitialize.setAllowProcess(true);
        ServiceInitialize.setIsSwipeRefresh(false);
    }


    /**
     * Unblocks processing before the null guard, so the flag is released even when no view exists.
     * It then hides the content and binds the disabled-service layout. Errors from posting to the
     * live data are swallowed. The host's state is set through runOnUiThread because setValue must
     * run on the main thread.
     */
    public final void showServiceDisabled() {
        ServiceInitialize.setAllowProcess(true);
        if (viewModel == null || binding == null) return;
        try {
            viewModel.hideViews(binding);
            RootAccessBinder.bindRootAccess(binding.disabledServiceLayout);
            NotificationInboxViewModel.loading.postValue(Boolean.FALSE);
            MutableLiveData<EStatus> viewState = viewModel.viewState;
            if (viewState != null) {
                viewState.postValue(EStatus.ERROR);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if(loadState != null)
            getActivity().runOnUiThread(() -> loadState.setValue(EStatus.ERROR));
    }
    /**
     * Builds a new adapter on every call, over chips, with selectNotification as its item
     * callback. It wires the chip, sort, filter and touch listeners; the touch listener hides the
     * keyboard and returns false so scrolling and clicks still reach the list. When a restore has
     * just finished, it clears restorePending and blocks processing again. A pending notification
     * ID in ServiceInitialize opens that notification's detail, and the view model's search text
     * is reset.
     */
    public final void setupViews() {
        ViewUtils.attach(this);
        setLoading(true);
        viewModel.setRefreshListener(binding);
        binding.toolbar.searchBar.placeholderText.setText(ConfigurationDescriptions.getDescription(MessageKey.INBOX_FINDER_PLACE_HOLDER));
        binding.toolbar.chipGroup.setOnCheckedChangeListener((chipGroup, check) -> {
            setNotifications(null);
            viewModel.selectChip(requireActivity(), check,binding.toolbar);
        });
        // Uses the same ID that onCreateView bound to binding.recyclerView.
        RecyclerView rvNotifications = rootView.findViewById(R.id.rv_notification_inbox);
        rvNotifications.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvNotifications.setLayoutManager(layoutManager);
        viewModel.fillAdapterList(requireActivity(),chips,notifications);
        adapter = new NotificationInboxAdapter(requireActivity(), chips, this::selectNotification);
        if(dataObserver==null){
            dataObserver  = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    // remember the position of the last header item
                    NotificationInboxAdapter.headerPosition = null;

                    // The loop reads the adapter field at the moment onChanged fires, so after a
                    // reload it scans the newest adapter. It keeps the last index with view type 0
                    // and leaves null when there is none.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (adapter.items.get(i).viewType == 0) {
                            NotificationInboxAdapter.headerPosition = i;
                        }
                    }
                }
            };
            adapter.registerAdapterDataObserver(dataObserver);
        }
        else adapter.registerAdapterDataObserver(dataObserver);
        rvNotifications.setAdapter(adapter);
        binding.toolbar.sortButton.setOnClickListener(this);
        binding.toolbar.filterButton.setOnClickListener(this);
        binding.recyclerView.setOnTouchListener((view, event) -> {
            AnalyticsTracker.hideKeyboard(requireActivity());
            return false;
        });
        if(!PrefsStore.getBoolean(requireContext(), "COPY_BACKUP") && restorePending){
            restorePending = false;
            ServiceInitialize.setAllowProcess(false);
        }
        if(ServiceInitialize.getNotificationId() !=null
                && !ServiceInitialize.getNotificationId().isEmpty()) {
            String notificationId = ServiceInitialize.getNotificationId();
            if (!TextNormalizer.isNullOrBlank(notificationId)) {
                NotificationService.loadNotificationDetail(notificationId, new InboxNotificationOpenCallback(viewModel, this, binding));
            }
        }
        viewModel.searchText = "";
    }
    /**
     * Does by hand what a generated view binding would do: each required child is looked up by ID,
     * nested inside the previous check. The first one missing falls through to a throw naming that
     * ID's resource. id tracks the outer lookups and toolbarId tracks those inside the toolbar, so
     * the exception names the view that was actually missing.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.notification_inbox_fragment, container, false);
        int id = R.id.abl_notification_inbox;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.in_inbox_disabled_service_layout;
            View disabledView = ViewBindings.findChildViewById(view, id);
            if (disabledView != null) {
                NoConnectionError disabledServiceLayout = NoConnectionError.bind(disabledView);
                id = R.id.in_inbox_error_layout;
                View errorView = ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorView);
                    id = R.id.notification_inbox_fragment_empty_state_layout;
                    View emptyView = ViewBindings.findChildViewById(view, id);
                    if (emptyView != null) {
                        EmptyStateBinding emptyStateLayout = EmptyStateBinding.bind(emptyView);
                        id = R.id.rv_notification_inbox;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.sw_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefresh != null) {
                                id = R.id.toolbar_notification_inbox;
                                View toolbarView = ViewBindings.findChildViewById(view, id);
                                if (toolbarView != null) {
                                    int toolbarId = R.id.cg_notification_filter;
                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(toolbarView, toolbarId);
                                    if (chipGroup != null) {
                                        toolbarId = R.id.hsv_chips;
                                        HorizontalScrollView chipsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(toolbarView, toolbarId);
                                        if (chipsScroll != null) {
                                            toolbarId = R.id.iv_menu_az_notification;
                                            ImageView sortButton = (ImageView) ViewBindings.findChildViewById(toolbarView, toolbarId);
                                            if (sortButton != null) {
                                                toolbarId = R.id.iv_menu_filter_notification;
                                                ImageView filterButton = (ImageView) ViewBindings.findChildViewById(toolbarView, toolbarId);
                                                if (filterButton != null) {
                                                    LinearLayout toolbarRoot = (LinearLayout) toolbarView;
                                                    toolbarId = R.id.ll_search_filter_header;
                                                    LinearLayout searchFilterHeader = (LinearLayout) ViewBindings.findChildViewById(toolbarView, toolbarId);
                                                    if (searchFilterHeader != null) {
                                                        toolbarId = R.id.search_bar_custom;
                                                        View searchBarView = ViewBindings.findChildViewById(toolbarView, toolbarId);
                                                        if (searchBarView != null) {
                                                            SearchBarCustomBinding searchBar = SearchBarCustomBinding.bind(searchBarView);
                                                            InboxToolbarBinding toolbar = new InboxToolbarBinding(toolbarRoot, chipGroup, chipsScroll,
                                                                    sortButton, filterButton, toolbarRoot, searchFilterHeader, searchBar);
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new InboxLayout(root, appBar, disabledServiceLayout, errorLayout,
                                                                    emptyStateLayout, recyclerView, swipeRefresh, toolbar);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String resourceName = toolbarView.getResources().getResourceName(toolbarId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Runs after onViewCreated, so rootView is already set when the guard checks it. The host
     * observers are linked first. Inside the guard the order is refresh, then setupViews, then
     * observeViewModel, so the live data observers are attached last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NotificationInboxViewModel.class);
        // The inbox reports its state, errors and pending count to the observers the host app
        // handed to ServiceInitialize.initServices.
        loadState = ServiceInitialize.statusObserver;
        errorMessage = ServiceInitialize.errorObserver;
        viewModel.viewState = ServiceInitialize.statusObserver;
        viewModel.pendingCount = ServiceInitialize.counterObserver;
        if ((binding != null) && (rootView != null)) {
            serviceEnabled = NetworkDialogs.isCertificateActive();
            this.refresh(helpPending);
            setupViews();
            observeViewModel();
            PrefsStore.setFragmentCallbackWrong(AppContextHolder.getAppContext().getApplicationContext(), false);
        }
    }
    /**
     * Clears the saved filter so a recreated view starts with no query. Errors from setLoading are
     * sent to showError. The list is enabled again in case selectNotification disabled it, and
     * binding is released only after super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        if(viewModel != null){
            viewModel.defaultFilter = ( String) Parameters.getValue( ParameterKey.EMPTY);
        }
        try {

            setLoading(false);
        }
        catch (Exception e){
            showError(e.getMessage());
        }
        binding.recyclerView.setEnabled(true);
        binding.recyclerView.setClickable(true);
        super.onDestroyView();
        binding = null;
    }
    /**
     * Hides the keyboard first. Any view other than the sort button is treated as the filter
     * button.
     */
    @Override
    public void onClick(View v) {
        boolean isSortClick;
        ViewUtils.hideKeyboardFor(v);
        FragmentActivity activity = requireActivity();
        isSortClick = v.getId() == binding.toolbar.sortButton.getId();
        if(isSortClick){
            viewModel.showSortPopup(binding, binding.appBar);
        }
        else{
            viewModel.showFilterPopup(activity, binding, binding.appBar);
        }
    }


    /**
     * Only an empty query is collapsed, and only then is the saved filter cleared. A non-empty
     * query keeps defaultFilter, so onResume can replay the search.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(binding.toolbar.searchBar.searchView.getQuery().toString() == null || binding.toolbar.searchBar.searchView.getQuery().toString().isEmpty()){
            binding.toolbar.searchBar.searchView.clearFocus();
            binding.toolbar.searchBar.searchView.onActionViewCollapsed();
            viewModel.defaultFilter = ( String) Parameters.getValue( ParameterKey.EMPTY);
        }
        ViewUtils.hideKeyboard(requireActivity());
    }
    /**
     * Sets the action bar title. With an active certificate it sets fullReload to false before
     * syncing, so the synced list replaces the current one; otherwise it shows the load error. The
     * search listeners are attached again on every resume. A rooted device shows the disabled
     * layout, and loading is hidden whenever the service is off. A saved filter is replayed last.
     */
    @Override
    public void onResume() {
        AnalyticsTracker.updateActionBar(requireActivity(), false, ConfigurationDescriptions.getDescription(MessageKey.TITLE_INBOX));
        if (NetworkDialogs.isCertificateActive()) {
            fullReload = false;
            viewModel.syncNotificationList(notifications,requireActivity(),binding.toolbar);
        }
        else viewModel.onLoadError(binding,requireActivity());
        viewModel.needsLoad = needsLoad;
        super.onResume();
        binding.toolbar.searchBar.searchView.clearFocus();
        binding.toolbar.searchBar.searchView.setOnSearchClickListener(this::onSearchClick);
        binding.toolbar.searchBar.searchView.setOnCloseListener(this::onSearchClose);
        binding.toolbar.searchBar.searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.toolbar.searchBar.searchView.setIconified(false);
            }
        });
        // Each change cancels the pending search and schedules a new one 200 ms later. For
        // example, typing "abc" quickly runs a single search after the last character. Empty text
        // leaves defaultFilter unchanged but still schedules a search. Both methods return false,
        // so SearchView keeps its default handling.
        binding.toolbar.searchBar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    if(!newText.isEmpty()) viewModel.defaultFilter = newText;
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 200);
                }
                catch(Exception e){
                    e.getMessage();
                }
                return false;
            }
        });
        binding.toolbar.searchBar.searchView.setOnClickListener(view -> binding.toolbar.searchBar.searchView.setIconified(false));
        boolean rootDetected = RootDetector.isDeviceRooted();
        if(rootDetected)
            showServiceDisabled();
        if(!serviceEnabled || rootDetected){
            setLoading(false);
        }
        if(viewModel != null)
            viewModel.stopRefreshing(binding);
        // Expands the field, sets the saved query with submit, and also asks the view model to
        // search directly; defaultFilter is assumed to be non-null here.
        if(!viewModel.defaultFilter.isEmpty()){
            binding.toolbar.searchBar.searchView.performClick();
            binding.toolbar.searchBar.searchView.setQuery(viewModel.defaultFilter, true);
            binding.toolbar.searchBar.searchView.setQueryHint(viewModel.defaultFilter);
            viewModel.search(viewModel.defaultFilter);
        }
    }
    /**
     * Stores the notification ID argument only when it is present and non-empty, and keeps the
     * view for setupViews and the guard in onActivityCreated.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null &&  NotificationInboxFragmentArgs.fromBundle(getArguments()).getNotificationId() != null && !Objects.requireNonNull(NotificationInboxFragmentArgs.fromBundle(getArguments()).getNotificationId()).isEmpty()) {
            String argValue = NotificationInboxFragmentArgs.fromBundle(getArguments()).getNotificationId();
            notificationIdArg = argValue;
        }
        rootView = view;
    }
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        String logTag = "--.-- onConfigurationChanged:";
        logTag += " newConfig " + newConfig;
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Enables the list again in case a selection disabled it, and collapses the search field
     * before the fragment stops.
     */
    @Override
    public void onStop() {
        binding.recyclerView.setEnabled(true);
        binding.recyclerView.setClickable(true);
        binding.toolbar.searchBar.searchView.clearFocus();
        binding.toolbar.searchBar.searchView.onActionViewCollapsed();
        super.onStop();
    }
}
