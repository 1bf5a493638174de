package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.codec.ActivityGate;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.RandomSource2;
import app.codec.SeedGenerator;
import codec.StringDecoder;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.SortOrder;
import co.zalnenix.sdk.model.request.ReadProofRequest;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.view.NotificationInboxFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NotificationInboxViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean refreshing;
    public final NotificationQueries notificationQueries = new NotificationQueries();
    public final StatusQueries statusQueries = new StatusQueries();
    public String whereClause = null;
    public String orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_ORDER_DESC);
    public List<Integer> statusFilterIds = new ArrayList<>();
    public List<CheckableItem> selectedFilters = new ArrayList<>();
    public boolean skipClear = true;
    public boolean filterChanged = false;
    public boolean searching = false;
    public String searchText = (String) Parameters.getValue(ParameterKey.EMPTY);
    public List<CurrentStatus> statuses;
    public ChipGroup chipGroup = null;
    public List<CurrentStatus> filterOptions = new ArrayList<>();
    public Map<Integer, CurrentStatus> statusById = new HashMap<>();
    public Map<Integer, Integer> countById = new HashMap<>();
    public Chip allChip = null;
    public Integer selectedId = null;
    public MenuBuilder.FilterPopup filterPopup = null;
    public Integer pendingPosition = null;
    public String updatedNotificationId;
    public boolean firstLoad = true;
    public SortOrder sortOrder = SortOrder.none;
    public boolean showEmptyState = true;
    public boolean chipSelected = false;
    public int selectedConfigId = 0;

    public static String logTag = "";

    public String defaultFilter = (String) Parameters.getValue(ParameterKey.EMPTY);

    public static SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> progressEvent = new SingleLiveEvent<>();
    public MutableLiveData<EStatus> viewState;
    public MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> pendingCount;
    public SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<Notification>> notificationsLiveData = new MutableLiveData<>();
    public SingleLiveEvent<List<Notification>> updatedNotifications = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CurrentStatus>> statusesLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Notification>> searchResults = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Notification>> unchangedNotifications = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> filterResetEvent = new SingleLiveEvent<>();
    public boolean needsLoad = true;
    public AlertDialog activeDialog;
    public AlertDialog confirmDialog;

    public void onLoadError(InboxLayout layout, Activity activity) {
        hideViews(layout);
        DialogStateBinder.showStatusDialog(layout.disabledServiceLayout, activity, layout.errorLayout);
        loading.postValue(false);
        if (viewState != null) viewState.postValue(EStatus.ERROR);
    }

    public void showDialogCode(NotificationInboxFragment fragment, Activity activity, InboxLayout layout) {
        if (activity != null) {
            if (ViewUtils.isAlive(activity)) {
                if (DialogUtils.currentDialog != null) {
                    DialogUtils.currentDialog = null;
                }
            }
        }

        if (activity != null && needsLoad) {
            needsLoad = false;

            NetworkDialogs.showNetworkDialog(activity, DialogUtils.currentDialog, new CustomCallback() {
                @Override
                public void onSuccess(Object obj) {
                    Objects.toString("--.-- NotificationInboxViewModel showDialogCodeResponse onSuccess: " + obj);
                    if (viewState != null) {
                        activity.runOnUiThread(() -> viewState.setValue(EStatus.RELOAD));
                        ServiceInitialize.getBiometricType(activity);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (!"".equals(errorMessage)) {
                        if (viewState != null) {
                            activity.runOnUiThread(() -> viewState.setValue(EStatus.RELOAD));
                            ServiceInitialize.getBiometricType(activity);
                        }
                    } else {
                        activity.runOnUiThread(() -> {
                            activeDialog = DialogUtils.create(
                                    fragment.getActivity(),
                                    0, false, v -> {
                                        ViewUtils.handleClick(v);
                                        activeDialog.dismiss();
                                    }
                            );
                            if (activeDialog != null)
                                activeDialog.show();
                        });
                    }
                }
            }, loading);

            if (layout != null) {
                if (DialogUtils.currentDialog != null && DialogUtils.currentDialog.isShowing()) {
                    stopRefreshing(layout);
                }
            }
        }
    }

    public void loadStatusesAsync() {
        if (statuses != null) statuses.clear();
        if (statuses == null || statuses.isEmpty()) {
            Thread thread = new Thread(this::loadStatuses);
            try {
                thread.start();
                thread.join();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                errorEvent.postValue(ex.getMessage());
            }
        } else loading.postValue(false);
    }

    public void addStatusChips(List<CurrentStatus> statusList, Activity activity,
                               InboxToolbarBinding views) {
        try {
            setChipGroup(views.chipGroup);
            Objects.toString(getChipGroup());

            if (getChipGroup().getChildCount() > 0) return;

            for (CurrentStatus status : statusList) {
                int count = (countById != null && countById.get(status.getId()) != null)
                        ? countById.get(status.getId()) : 0;

                Chip chip = StatusChipStyler.createChip(activity, status, false);

                setChipText(chip, status, count);

                if (status.getId() == 0) allChip = chip;

                chip.setOnClickListener(v -> onChipClick(activity, views, status, v));
                views.chipGroup.addView(chip);
            }
        } catch (Exception e) {
            errorEvent.postValue(e.getMessage());
        }
    }

    private void onChipClick(Activity activity, InboxToolbarBinding views,
                             CurrentStatus status, View v) {
        ViewUtils.handleClick(v);

        int chipId = status.getConfigurationId();
        this.chipSelected = true;
        this.selectedConfigId = chipId;

        resetFilters();
        selectChip(activity, chipId, views);
    }

    public void syncNotificationList(List<Notification> notificationList,
                                     Activity activity, InboxToolbarBinding views) {
        Objects.toString(notificationList);

        boolean hasPending = (pendingPosition != null)
                || (PrefsStore.getString(activity, "KEY_UPDATE_NOTIFICATION", null) != null);

        if (!hasPending || firstLoad) {
            firstLoad = false;
            return;
        }

        if (notificationList != null && !notificationList.isEmpty()) {
            if (pendingPosition != null
                    && notificationList.size() > pendingPosition) {
                updatedNotificationId = notificationList.get(pendingPosition).getNotificationID();
            } else {
                updatedNotificationId = PrefsStore.getString(
                        activity, "KEY_UPDATE_NOTIFICATION", null);
            }

            if (updatedNotificationId == null) return;

            Thread thread = new Thread(() ->
                    syncNotifications(new ArrayList<>(notificationList), notificationList, activity, views));
            try {
                thread.start();
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                errorEvent.postValue(e.getMessage());
            }
        }
    }

    private void syncNotifications(List<Notification> newList,
                                   List<Notification> oldList, Activity activity, InboxToolbarBinding views) {
        List<String> ids = new ArrayList<>();
        ids.add(updatedNotificationId);

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                (String) Parameters.getValue(ParameterKey.QUERY_STATUS_IDS), null);
        List<Integer> statusIds = PrincipalActivityCedulaSDK.getDatabase()
                .getNotificationDao().getIntegerColumnRaw(query);

        NotificationService.loadNotificationsDetails(ids, new CustomCallback() {
            @Override
            public void onSuccess(Object response) {
                List<Notification> list = (List<Notification>) response;
                new Handler(Looper.getMainLooper()).post(() -> {
                    countStatusIds(statusIds);

                    if (pendingPosition != null && list != null && !list.isEmpty()
                            && newList != null && !newList.isEmpty())
                        newList.set(pendingPosition, list.get(0));

                    if (selectedId == null) {
                        if (statusFilterIds != null && !statusFilterIds.isEmpty()) {
                            List<Integer> filterIds = statusFilterIds;
                            List<Notification> filtered = new ArrayList<>();
                            for (Notification n : newList) {
                                for (Integer sid : filterIds) {
                                    if ((sid > 0 && n.getCurrentStatus().getId() == sid)
                                            || (sid == -2
                                              && Boolean.TRUE.equals(n.getReqReadEvent()))) {
                                        filtered.add(n);
                                        break;
                                    }
                                }
                            }

                            mergeNotifications(oldList, filtered);
                        } else if (pendingPosition != null) {
                            int posId = oldList.get(pendingPosition)
                                    .getCurrentStatus().getId();
                            mergeNotifications(oldList, filterByStatus(newList, posId));
                        }
                    } else if (selectedId == 0) {
                        if (pendingPosition != null) {
                            String targetId = oldList.get(pendingPosition).getNotificationID();

                            Notification found = null;
                            for (Notification n : newList) {
                                if (n.getNotificationID().equals(targetId)) {
                                    found = n;
                                }
                            }

                            if (found != null) {
                                oldList.set(pendingPosition, found);
                                updatedNotifications.postValue(oldList);
                            } else loading.postValue(false);

                            pendingPosition = null;
                        } else loading.postValue(false);
                    } else {
                        List<Notification> filtered = filterByStatus(newList, selectedId);
                        mergeNotifications(oldList, filtered);
                    }

                    rebuildChipGroup(activity, views);

                    pendingPosition = null;

                    updatedNotifications.postValue(newList);

                    refreshNotifications();
                });
            }

            @Override
            public void onError(String errorMessage) {
                errorEvent.postValue(errorMessage);
            }
        });
    }

    public void loadSearchResultsAsync(Activity activity, InboxToolbarBinding views) {
        Thread thread = new Thread(() -> loadSearchResults(activity, views));
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            errorEvent.postValue(ex.getMessage());
        }
    }

    private void loadSearchResults(Activity act, InboxToolbarBinding views) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                (String) Parameters.getValue(ParameterKey.QUERY_NOTIFICATIONS), null);
        List<Notification> notificationListDB =
                PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationsByQuery(query);
        List<String> notificationIds = new ArrayList<>();
        for (Notification notification : notificationListDB) notificationIds.add(notification.getNotificationID());
        NotificationService.loadNotificationsDetails(notificationIds,
                new CustomCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Notification> result = (List<Notification>) obj;

                Objects.toString(result);

                if (result != null && !result.isEmpty()) {
                    result.size();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        searchResults.postValue(result);
                        rebuildChipGroup(act, views);
                    });
                } else searchResults.postValue(result);
            }
            @Override
            public void onError(String errorMessage) {
                errorEvent.postValue(errorMessage);
            }
        });
    }

    public void addChip(Activity act, CurrentStatus status,
                        int count, InboxToolbarBinding views) {
        Chip chip = StatusChipStyler.createChip(act, status, false);

        setChipText(chip, status, count);

        if (status.getId() == 0) allChip = chip;

        chip.setOnClickListener(v -> onChipTap(act, views, status, v));
        views.chipGroup.addView(chip);
    }

    private void reloadChips(Activity act, InboxToolbarBinding views, Map mapChipByStatusId) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                (String) Parameters.getValue(ParameterKey.QUERY_STATUS_IDS), null);
        List<Integer> list =
                PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getIntegerColumnRaw(query);

        list.size();
        new Handler(Looper.getMainLooper())
                .post(() -> bindChips(list, act, views, mapChipByStatusId));
    }

    private void bindChips(List<Integer> list, Activity act,
                           InboxToolbarBinding views, Map mapChipByStatusId) {
        list.size();
        countStatusIds(list);
        boolean added = false;

        statuses.size();

        for (CurrentStatus status : statuses) {
            if (!status.isChip()) continue;
            int count = (countById != null && countById.get(status.getId()) != null)
                    ? countById.get(status.getId()) : 0;

            if (mapChipByStatusId.get(status.getId()) != null) {
                Chip chip = (Chip) mapChipByStatusId.get(status.getId());

                if (chip != null) {
                    status.getName();
                    status.getId();

                    if (pendingCount != null && status.getId() == 1)
                        pendingCount.postValue(count);

                    setChipText(chip, status, count);

                    if (selectedId != null && countById != null)
                        countById.put(chip.getId(), count);

                    if (viewState != null)
                        viewState.postValue(EStatus.FINISH);
                }
            } else {
                addChip(act, status, count, views);
                added = true;
            }
        }

        if (added)
            for (int i = 0; i < getChipGroup().getChildCount(); i++) {
                Chip chip = (Chip) getChipGroup().getChildAt(i);
                if (chip.getId() == 0) chip.callOnClick();
            }

        if (selectedId != null && selectedId > 0) {
            whereClause = (String) Parameters.getValue(ParameterKey.EMPTY);
            applyFilter(selectedId);
        }
    }

    public final void countStatusIds(List<Integer> items) {
        countById = new HashMap<>();
        for (Integer statusId : items) {
            if (countById.get(statusId) == null)
                countById.put(statusId, 0);
            countById.put(statusId,
                    countById.get(statusId) + 1);
        }
        countById.put(0, items.size());
    }

    /** Puts the counts held in countById on the chips of the chip group. */
    public final void applyStatusCounts() {
        if (getChipGroup() == null) return;
        for (int i = 0; i < getChipGroup().getChildCount(); i++) {
            Chip chip = (Chip) getChipGroup().getChildAt(i);
            CurrentStatus status = statusById.get(chip.getId());
            if (status != null) setChipText(chip, status, countById.get(chip.getId()));
        }
    }

    public void rebuildChipGroup(Activity act, InboxToolbarBinding views) {
        if (statuses == null) return;

        Map mapChipByStatusId = new HashMap();
        setChipGroup(views.chipGroup);

        for (int i = 0; i < getChipGroup().getChildCount(); i++) {
            Chip chip = (Chip) getChipGroup().getChildAt(i);
            mapChipByStatusId.put(chip.getId(), chip);

            if (mapChipByStatusId.get(chip.getId()) != null
                    && Objects.requireNonNull((Chip) mapChipByStatusId
                    .get(chip.getId())).getText() != null) {
                Objects.toString("--.-- buildUpdateChipGroup: " +
                        "mapChipByStatusId: " + Objects.requireNonNull(
                        (Chip) mapChipByStatusId.get(
                                chip.getId())).getText());
            }
        }

        mapChipByStatusId.size();

        Thread thread = new Thread(() ->
                reloadChips(act, views, mapChipByStatusId));
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            errorEvent.postValue(e.getMessage());
        }
    }

    public final List<Notification> filterByStatus(List<Notification> all, int statusId) {
        List<Notification> result = new ArrayList<>();
        for (Notification n : all) {
            if (n.getCurrentStatus().getId() == statusId) {
                result.add(n);
            }
        }
        return result;
    }

    public final void mergeNotifications(List<Notification> currentList,
                                         List<Notification> incomingList) {
        try {
            if (currentList == null) currentList = new ArrayList<>();
            if (incomingList.size() > currentList.size()) {
                // Solo se agrega la primera notificación que falta
                for (Notification n : incomingList) {
                    if (!currentList.contains(n)) {
                        currentList.add(n);
                        break;
                    }
                }
            } else if (incomingList.size() == currentList.size()) {
                boolean changed = false;
                if (currentList.size() > 0 && incomingList.size() > 0) {
                    for (int i = 0; i < currentList.size(); i++) {
                        Notification oldNotification = currentList.get(i);
                        for (Notification newNotification : incomingList) {
                            if (oldNotification.getNotificationID()
                                    .equals(newNotification.getNotificationID())
                                    && oldNotification.getCurrentStatus().getId() !=
                                    newNotification.getCurrentStatus().getId()) {
                                currentList.set(i, newNotification);
                                changed = true;
                            }
                        }
                    }
                }

                if (changed) updatedNotifications.postValue(currentList);
                else {
                    unchangedNotifications.postValue(currentList);
                    loading.postValue(false);
                }

                pendingPosition = null;
                return;
            } else {
                // Solo se elimina la primera notificación que ya no está
                for (Notification n : currentList) {
                    if (!incomingList.contains(n)) {
                        currentList.remove(n);
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            errorEvent.postValue(exception.getMessage());
        }

        updatedNotifications.postValue(currentList);
        pendingPosition = null;
    }

    public List<Notification> fillAdapterList(FragmentActivity activity,
                                              List<NotificationItem> itemsAdapter,
                                              List<Notification> notificationList) {
        List<Notification> resultNotifications = new ArrayList<>();

        try {
            if (itemsAdapter != null) {
                itemsAdapter.clear();
                Map<String, Object> responseNotification =
                        buildNotificationResult(activity, notificationList);
                resultNotifications =
                        (List<Notification>) responseNotification
                                .get(Parameters.getValue(ParameterKey.KEY_NOTIFICATION_LIST_RESULT));
                List<NotificationItem> notificationItemList =
                        (List<NotificationItem>) responseNotification
                                .get(Parameters.getValue(ParameterKey.KEY_ITEM_LIST_ADAPTER_NOTIFICATION_RESULT));

                if (notificationItemList != null)
                    itemsAdapter.addAll(notificationItemList);
            }
        } catch (Exception ex) {
            errorEvent.postValue(ex.getMessage());
        }

        return resultNotifications;
    }

    public Map<String, Object> buildNotificationResult(
            Context context, List<Notification> notificationList) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            List<NotificationItem> itemsAdapter = new ArrayList<>();
            List<NotificationItem> goodSection = new ArrayList<>();
            List<NotificationItem> wrongSection = new ArrayList<>();

            List<Notification> finalNotificationList = new ArrayList<>();
            List<Notification> goodNotifications = new ArrayList<>();
            List<Notification> wrongNotifications = new ArrayList<>();

            Map<String, Object> responseNotification = new HashMap<>();

            if (notificationList != null && !notificationList.isEmpty()) {
                for (Notification notification : notificationList) {
                    if (!Boolean.TRUE.equals(notification.getWrongNotification())) {
                        goodSection.add(new NotificationItem(1, notification));
                        goodNotifications.add(notification);
                    } else {
                        wrongSection.add(new NotificationItem(1, notification));
                        wrongNotifications.add(notification);
                    }
                }
                if (!goodSection.isEmpty()) {
                    itemsAdapter.addAll(goodSection);
                    finalNotificationList.addAll(goodNotifications);
                }
                if (!wrongSection.isEmpty()) {
                    int headerWrongNotification = R.string.header_wrong_notification;

                    // Título de la sección obtenido por reflexión sobre el contexto
                    int seed = SeedGenerator.next();
                    short shift = (short) (~28519 & seed | ~seed & 0x6f67);
                    short offset = (short) (SeedGenerator.next() ^ 0x7ed4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CharTransform transform = CharTransform.of(current);
                        int code = transform.toCode(current);
                        codes[length] = transform.fromCode(code - (shift + length) - offset);
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {headerWrongNotification};
                    int methodSeed = RandomSource2.next();
                    Method method = targetClass.getMethod(StringDecoder.decode("",
                            (short) ((methodSeed | 0x5302) & (~methodSeed | ~21250)),
                            (short) (RandomSource2.next() ^ 0x4280)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title = (String) result;

                    itemsAdapter.add(new NotificationItem(0, title));
                    itemsAdapter.addAll(wrongSection);
                    finalNotificationList.addAll(wrongNotifications);
                }
                responseNotification.put((String) Parameters.getValue(ParameterKey.KEY_ITEM_LIST_ADAPTER_NOTIFICATION_RESULT),
                        itemsAdapter);
                responseNotification.put(
                        (String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_LIST_RESULT),
                        finalNotificationList
                );
            }

            return responseNotification;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void resetFilters() {
        statusFilterIds.clear();
        selectedFilters.clear();
        filterResetEvent.postValue(false);
        if (filterChanged || searching) {
            selectedId = allChip.getId();
            filterChanged = false;
            searching = false;
        }
    }

    public final void applyFilter(int statusId) {
        sortOrder = SortOrder.none;

        if (statusId == 0) sortOrder = SortOrder.ALL;

        if (selectedFilters != null && !selectedFilters.isEmpty()) {
            statusFilterIds.clear();
            for (CheckableItem f : selectedFilters) {
                if (f.id > 0 || f.id == -2)
                    statusFilterIds.add(f.id);
            }
        } else if (statusId > 0 || statusId == -2)
            statusFilterIds.add(statusId);

        String query = (String) Parameters.getValue(ParameterKey.EMPTY);

        for (int id : statusFilterIds) {
            if (!TextNormalizer.isNullOrBlank(query))
                query += (String) Parameters.getValue(ParameterKey.OR);
            if (id > 0)
                query += ((String) Parameters.getValue(ParameterKey.STATUS_CURRENT))
                        .replace((String) Parameters.getValue(ParameterKey.ID_STATUS), String.valueOf(id));
            else if (id == -2)
                query += (String) Parameters.getValue(ParameterKey.REQUIRE_READ_EVENT);
        }

        whereClause = query;

        refreshNotifications();
    }

    public void refreshNotifications() {
        Thread thread = new Thread(this::loadNotifications);
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            loading.postValue(false);
            errorEvent.postValue(e.getMessage());
        }
    }

    public final void setButtonsVisibility(int visibility, InboxLayout layout,
                                           Activity act) {
        layout.toolbar.filterButton.setVisibility(visibility);
        layout.toolbar.searchContainer.setVisibility(visibility);
        layout.toolbar.searchBar.clearIcon.setVisibility(visibility);
        layout.toolbar.searchBar.searchIcon.setVisibility(visibility);
        layout.toolbar.chipGroup.setVisibility(visibility);
        if (visibility == View.GONE) {
            resetFilters();
            updateChipStates(act, layout.toolbar.chipGroup);
            StatusChipStyler.applyStatus(act, allChip,
                    statusById.get(allChip.getId()), true, 0, true);
            allChip.setChecked(true);
            applyFilter(allChip.getId());
            selectedId = allChip.getId();
        }
    }

    private void loadStatuses() {
        SimpleSQLiteQuery query =
                new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.QUERY_CURRENT_STATUSES), null);
        statuses = PrincipalActivityCedulaSDK.getDatabase().getCurrentStatusDao().queryAll(query);

        new Handler(Looper.getMainLooper()).post(() -> statusesLiveData.postValue(statuses));
    }

    public final void setChipText(Chip chip, CurrentStatus status, Integer count) {
        if (count != null) {
            String displayCount = count > 99
                    ? (String) Parameters.getValue(ParameterKey.SYMBOL_MORE_99) : String.valueOf(count);

            String baseText = status.getNotificationDescription()
                    + Parameters.getValue(ParameterKey.SPACE)
                    + Parameters.getValue(ParameterKey.INITIAL_PARENTHESIS)
                    + displayCount
                    + Parameters.getValue(ParameterKey.FINAL_PARENTHESIS)
                    + Parameters.getValue(ParameterKey.SPACE);

            chip.setText(baseText);
        }
    }

    public void selectChip(Activity activity, int statusId, InboxToolbarBinding views) {
        try {
            Chip newChip = views.chipGroup.findViewById(statusId);

            if (selectedId == null || selectedId == statusId) {
                updateChipStates(activity, views.chipGroup);
                StatusChipStyler.applyStatus(activity, allChip,
                        statusById.get(allChip.getId()), true, 0, true);
                allChip.setChecked(true);
                applyFilter(allChip.getId());
                selectedId = allChip.getId();
            } else {
                selectedId = statusId;
                for (int i = 0; i < views.chipGroup.getChildCount(); i++) {
                    Chip chip = (Chip) views.chipGroup.getChildAt(i);
                    CurrentStatus status = statusById.get(
                            chip.getId());

                    if (chip.getId() == newChip.getId()) {
                        StatusChipStyler.applyStatus(activity, newChip, status, true, 0, true);
                        applyFilter(statusId);
                    } else StatusChipStyler.applyStatus(activity, chip, status, false, 0, true);
                }
            }

            if (selectedFilters != null && !selectedFilters.isEmpty()) {
                if (skipClear)
                    selectedFilters.clear();
                else
                    skipClear = true;
            }

            if (views.searchContainer.getVisibility() == View.GONE) {
                views.searchBar.searchView.onActionViewCollapsed();
                views.searchBar.searchView.setIconified(true);
            }
        } catch (Exception ex) {
            if (activeDialog == null) {
                activeDialog = DialogUtils.create(activity,
                        0, false, v -> {
                    ViewUtils.handleClick(v);
                    activeDialog.dismiss();
                });
                activeDialog.show();
            }
        }
    }

    public void updateChipStates(Activity activity, ChipGroup chipGroup) {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip chip = (Chip) chipGroup.getChildAt(i);
            CurrentStatus status = statusById.get(chip.getId());
            StatusChipStyler.applyStatus(activity, chip, status, false, 0, true);
        }
    }

    private void loadNotifications() {
        List<Notification> notificationListDB;
        if (searchText.isEmpty()) {
            String select = (String) Parameters.getValue(ParameterKey.QUERY_NOTIFICATION_LIST);
            String query = (!TextNormalizer.isNullOrBlank(whereClause)
                    ? select + Parameters.getValue(ParameterKey.WHERE) + whereClause : select)
                    + Parameters.getValue(ParameterKey.ORDER_BY) + orderBy;
            SimpleSQLiteQuery finalQuery = new SimpleSQLiteQuery(query, null);
            notificationListDB = PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationsRaw(finalQuery);
        } else {
            searching = true;
            SimpleSQLiteQuery finalQuery =
                    new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.QUERY_SEARCH_NOTIFICATIONS),
                            new Object[]{searchText});
            notificationListDB =
                    PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationsByQuery(finalQuery);
        }

        List<Notification> finalNotificationListDB = notificationListDB;

        if (finalNotificationListDB != null && !finalNotificationListDB.isEmpty()) {
            CustomCallback customCallback = new CustomCallback() {
                @Override
                public void onSuccess(Object obj) {
                    List<Notification> finalResponse = null;
                    List<Notification> responseGet = (List<Notification>) obj;

                    if (sortOrder.equals(SortOrder.ALL) && obj != null) {
                        finalResponse = new ArrayList<>();
                        for (int i = 0; i < responseGet.size(); i++) {
                            if (responseGet.get(i).getStatusId().intValue() == 1
                                    && responseGet.get(i).getCompany().getPriority().intValue() == 1)
                                finalResponse.add(responseGet.get(i));
                        }

                        for (int i = 0; i < responseGet.size(); i++) {
                            if (responseGet.get(i).getCompany().getPriority().intValue() == 0
                                    || responseGet.get(i).getStatusId().intValue() != 1)
                                finalResponse.add(responseGet.get(i));
                        }
                    } else finalResponse = responseGet;

                    if (finalResponse != null) {
                        if (sortOrder.equals(SortOrder.AZ))
                            finalResponse = ListSorter.sortBySubject(finalResponse, Boolean.TRUE);
                        else if (sortOrder.equals(SortOrder.ZA))
                            finalResponse = ListSorter.sortBySubject(finalResponse, Boolean.FALSE);

                        Objects.toString("--.--- getNotifications notificationListDB: " + finalResponse);

                        notificationsLiveData.postValue(finalResponse);
                    }
                }
                @Override public void onError(String msg) {
                    errorEvent.postValue(msg);
                }
            };

            try {
                // Enriquecer cada notificación
                for (int i = 0; i < finalNotificationListDB.size(); i++) {
                    Notification not = finalNotificationListDB.get(i);

                    // Obtener compañía
                    not.setCompany(NotificationService.companyRepository.findCompany(not.getCompanyID()));

                    // Obtener attachments
                    List<Attachment> listAttachments =
                            NotificationService.attachmentRepository.findAttachments(not.getNotificationID());

                    // Para cada attachment, obtener firmas
                    for (Attachment attachment : listAttachments) {
                        attachment.setSignatures(
                                NotificationService.signatureRepository.findSignatures(attachment.getDocumentID()));
                    }

                    not.setAttachments(listAttachments);

                    finalNotificationListDB.set(i, not);
                }

                customCallback.onSuccess(finalNotificationListDB);

            } catch (Exception e) {
                e.getMessage();
                customCallback.onError(e.getMessage());
                ErrorDialogs.showError(ServiceInitialize.context,
                        new ErrorEvent(
                                e.getMessage(),
                                false,
                                null,
                                e
                        ));
            }
        } else if (searching) {
            if (finalNotificationListDB != null && finalNotificationListDB.isEmpty())
                new Handler(Looper.getMainLooper()).post(() -> emptyVisible.postValue(true));
        } else if (chipSelected) {
            if (finalNotificationListDB != null && finalNotificationListDB.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    emptyVisible.postValue(selectedConfigId > 0);
                });
                chipSelected = false;
            }
        } else if (finalNotificationListDB != null && finalNotificationListDB.isEmpty() && showEmptyState)
            new Handler(Looper.getMainLooper()).post(() -> emptyVisible.postValue(true));
    }

    public void setChipGroup(ChipGroup chipGroup) {
        Objects.toString("--.-- setChipGroup: " +
                "chipGroup: currentValue: " + this.chipGroup + " newValue: " + chipGroup);

        if (this.chipGroup != null) this.chipGroup.getChildCount();
        if (chipGroup != null) chipGroup.getChildCount();

        this.chipGroup = chipGroup;
    }

    public ChipGroup getChipGroup() {
        Objects.toString("--.-- getChipGroup: " +
                "chipGroup: " + chipGroup);
        if (chipGroup != null) chipGroup.getChildCount();
        return chipGroup;
    }

    public final void showFilterPopup(Activity activity, InboxLayout layout,
                                      View menuView) {
        filterPopup = MenuBuilder.showFilterPopup(activity, menuView, DensityUtils.dpToPx(activity, 7),
                filterOptions, selectedFilters, -30, 10,
                (position, item) -> {
                    onFilterToggled(activity, layout, position, item);
                }, true);
    }

    public final void showSortPopup(InboxLayout layout, View anchor) {
        MenuBuilder.showSortMenu(layout.root.getContext(), anchor, 0, item -> {
            onSortItemSelected(layout, item);
            return true;
        });
    }

    public void setRefreshListener(InboxLayout layout) {
        layout.swipeRefresh.setOnRefreshListener(() -> onRefresh(layout));
    }

    private void onRefresh(InboxLayout layout) {
        ServiceInitialize.setAllowProcess(false);
        ServiceInitialize.setIsSwipeRefresh(true);
        refreshing = true;
        layout.toolbar.searchBar.searchView.onActionViewCollapsed();

        if (viewState != null) {
            needsLoad = true;
            ServiceInitialize.context.runOnUiThread(() ->
                    viewState.setValue(EStatus.RELOAD));
        } else if (layout.swipeRefresh.isRefreshing()) {
            ServiceInitialize.setIsSwipeRefresh(false);
            refreshing = false;
            layout.swipeRefresh.setRefreshing(false);
        }
    }

    public void stopRefreshing(InboxLayout layout) {
        try {
            if (layout != null && layout.swipeRefresh != null
                    && layout.swipeRefresh.isRefreshing()) {
                if (allChip != null) allChip.callOnClick();
                orderBy = (String) Parameters.getValue(ParameterKey.NOTIFICATION_DATE_ORDER_DESC);
                layout.swipeRefresh.setRefreshing(false);
                refreshing = false;
                if (viewState != null)
                    viewState.postValue(EStatus.FINISH);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private boolean onSortItemSelected(InboxLayout layout,
                                       MenuItem item) {
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setActionView(new View(layout.root.getContext()));

        filterResetEvent.postValue(false);
        int itemId = item.getItemId();
        sortOrder = SortOrder.none;

        if (itemId == R.id.item_ordering_recent) {
            orderBy = (String) Parameters.getValue(
                    ParameterKey.NOTIFICATION_DATE_ORDER_DESC);
        } else if (itemId == R.id.item_ordering_older) {
            orderBy = (String) Parameters.getValue(
                    ParameterKey.NOTIFICATION_DATE_ORDER_ASC);
        } else if (itemId == R.id.item_ordering_az) {
            orderBy = (String) Parameters.getValue(
                    ParameterKey.NOTIFICATION_SUBJECT_ORDER_ASC);
            sortOrder = SortOrder.AZ;
        } else if (itemId == R.id.item_ordering_za) {
            orderBy = (String) Parameters.getValue(
                    ParameterKey.NOTIFICATION_SUBJECT_ORDER_DESC);
            sortOrder = SortOrder.ZA;
        } else {
            orderBy = (String) Parameters.getValue(
                    ParameterKey.NOTIFICATION_DATE_ORDER_DESC);
            statusFilterIds.clear();
        }

        refreshNotifications();
        return true;
    }

    public void search(String query) {
        if (statusFilterIds != null && !statusFilterIds.isEmpty())
            statusFilterIds.clear();
        if (selectedFilters != null && !selectedFilters.isEmpty())
            selectedFilters.clear();

        searchText = TextNormalizer.removeAccents(query);
        refreshNotifications();
    }

    public static void openNotificationDetail(Fragment fragment,
                                              Notification notification) {
        try {
            if (fragment == null
                    || !fragment.isAdded()) return;

            if (notification == null) return;

            fragment.toString();
            notification.toString();

            Intent intent = new Intent(fragment.requireActivity(),
                    PrincipalActivityCedulaSDK.class);
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 0);
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID),
                    notification.getNotificationID());
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NUMBER),
                    PrefsStore.getDocumentNumber(fragment.getContext()));

            PrefsStore.saveEncrypted(fragment.requireContext(),
                    "KEY_NOTIFICATION_WRONG_NAVIGATION_TO_DETAIL_NOTIFICATION",
                    notification.getNotificationID());

            ActivityGate.check();

            fragment.startActivity(intent);

            if (loading.getValue() != null && loading.getValue()) loading.postValue(false);
            if (ServiceInitialize.getNotificationId() != null)
                ServiceInitialize.setNotificationId(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void markAsRead(Fragment fragment, Notification notification) {
        List<String> idList = new ArrayList<>();
        idList.add(notification.getNotificationID());

        loading.postValue(true);

        SyncEventDispatcher.queueSyncEvents(fragment.requireActivity(),
                EventType.NOTIFICATION_READ, idList, null,
                new CustomCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null && (Boolean) obj) {
                    loading.postValue(true);
                    openNotificationDetail(fragment, notification);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loading.postValue(false);

                if (errorMessage != null && !"HTTP 403 ".equals(errorMessage))
                    errorEvent.postValue(errorMessage);
            }
        });
    }

    public final void requestReadProof(Fragment fragment, Notification notification) {
        ReadProofRequest request = new ReadProofRequest(
                notification.getNotificationID(),
                PrefsStore.getUsernameCertificate(fragment.requireContext()),
                PrefsStore.getPasswordCertificate(fragment.requireContext()),
                PrefsStore.getDocumentNumber(fragment.requireContext()));

        loading.postValue(true);

        AttachmentUploadRunner.run(fragment, null, request, loading,
                errorEvent, false);
    }

    public void openDetail(Fragment fragment) throws Exception {
        String notificationId =
                PrefsStore.getWrongNavigationNotification(fragment.requireContext());

        if (notificationId == null) return;

        loading.postValue(true);

        Intent intent;
        try {
            loading.postValue(true);

            if (!fragment.isAdded()) {
                return;
            }

            fragment.toString();

            intent = new Intent(fragment.requireActivity(),
                    PrincipalActivityCedulaSDK.class);
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 0);
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID),
                    notificationId);
            intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NUMBER),
                    PrefsStore.getDocumentNumber(fragment.getContext()));

            PrefsStore.saveEncrypted(fragment.requireContext(),
                    "KEY_NOTIFICATION_WRONG_NAVIGATION_TO_DETAIL_NOTIFICATION",
                    notificationId);
        } catch (Exception e) {
            if (loading.getValue() != null && loading.getValue())
                loading.postValue(false);
            e.getMessage();
            return;
        }

        ActivityGate.check();

        try {
            fragment.startActivity(intent);

            if (loading.getValue() != null && loading.getValue())
                loading.postValue(false);
            if (ServiceInitialize.getNotificationId() != null)
                ServiceInitialize.setNotificationId(null);
        } catch (Exception e) {
            if (loading.getValue() != null && loading.getValue())
                loading.postValue(false);
            e.getMessage();
        }
    }

    public final void onNotificationClick(Fragment fragment, InboxLayout layout, Notification notification) {
        if (notification.getNotificationReadDate() != null)
            openNotificationDetail(fragment, notification);
        else if (Boolean.TRUE.equals(notification.getReqReadEvent())) {
            confirmDialog = DialogUtils.createWithCancel(fragment.requireActivity(),
                    26, false, v -> {
                ViewUtils.handleClick(v);

                if (confirmDialog != null) confirmDialog.dismiss();

                if (NetworkUtils.isNetworkConnectedSafe(fragment.requireActivity())) {
                    requestReadProof(fragment, notification);
                    confirmDialog.dismiss();
                } else {
                    if (layout != null) stopRefreshing(layout);

                    activeDialog = DialogUtils.create(
                            fragment.requireActivity(), 1,
                            true, view -> {
                                ViewUtils.handleClick(view);
                                if (activeDialog == null) return;
                                if (NetworkUtils.isNetworkConnectedSafe(
                                        fragment.requireActivity())) {
                                    activeDialog.dismiss();
                                    confirmDialog.dismiss();
                                    requestReadProof(fragment, notification);
                                }
                            }
                    );
                    if (activeDialog != null) activeDialog.show();
                    layout.recyclerView.setEnabled(true);
                    layout.recyclerView.setClickable(true);
                }
            }, v -> {
                ViewUtils.handleClick(v);
                if (confirmDialog != null) confirmDialog.dismiss();
                layout.recyclerView.setEnabled(true);
                layout.recyclerView.setClickable(true);
            }, null);

            confirmDialog.show();
        } else {
            if (NetworkUtils.isNetworkConnectedSafe(fragment.requireActivity())) {
                layout.recyclerView.setEnabled(true);
                layout.recyclerView.setClickable(true);
                markAsRead(fragment, notification);
            } else {
                if (layout != null) stopRefreshing(layout);

                activeDialog = DialogUtils.create(
                        fragment.requireActivity(), 1,
                        true, view -> {
                            ViewUtils.handleClick(view);
                            if (activeDialog == null) return;
                            if (NetworkUtils.isNetworkConnectedSafe(
                                    fragment.requireActivity())) {
                                activeDialog.dismiss();
                                markAsRead(fragment, notification);
                            }
                        }
                );
                if (activeDialog != null) activeDialog.show();
                layout.recyclerView.setEnabled(true);
                layout.recyclerView.setClickable(true);
            }
        }
    }

    public void hideViews(InboxLayout layout) {
        if (!FeatureFlags.enabled) {
            layout.recyclerView.setVisibility(View.GONE);
            layout.appBar.setVisibility(View.GONE);
            layout.toolbar.root.setVisibility(View.GONE);
        }
        layout.disabledServiceLayout.root.setVisibility(View.GONE);
        layout.errorLayout.rootView.setVisibility(View.GONE);
        layout.emptyStateLayout.root.setVisibility(View.GONE);
    }

    public void onNetworkError(InboxLayout layout) {
        hideViews(layout);
        ConfigUtils.showNoConnection(ServiceInitialize.context, layout.disabledServiceLayout);
        loading.postValue(false);
        if (viewState != null) viewState.postValue(EStatus.ERROR);
    }

    private void onChipTap(Activity activity, InboxToolbarBinding views,
                           CurrentStatus status, View v) {
        int chipId = status.getConfigurationId();
        this.chipSelected = true;
        this.selectedConfigId = chipId;
        resetFilters();
        selectChip(activity, chipId, views);
    }

    private void onFilterToggled(Activity activity, InboxLayout layout,
                                 int position, CheckableItem item) {
        if (item.id == -1 && selectedFilters.isEmpty())
            filterPopup.dismiss();

        filterResetEvent.postValue(false);
        filterChanged = true;

        if (item.checked != null) {
            boolean newValue = !item.checked;
            item.checked = newValue;
            filterPopup.adapter.notifyItemChanged(position, newValue);
        }

        onPopupFilterChanged(filterPopup, item, activity, layout);
    }

    public static boolean isSameFilter(CheckableItem selected,
                                       CheckableItem item) {
        return item.id == selected.id;
    }

    public final void onPopupFilterChanged(MenuBuilder.FilterPopup popup,
                                           CheckableItem selected, Activity activity,
                                           InboxLayout layout) {
        chipSelected = true;
        selectedConfigId = 1;

        if (activity == null) return;

        statusFilterIds.clear();
        selectedId = null;

        if (selected.id == -1) {
            for (CheckableItem item : selectedFilters) {
                if (item.checked != null)
                    item.checked = false;
            }
            popup.setAllChecked(false);
            selectedFilters.clear();
            selectChip(activity, allChip.getId(), layout.toolbar);
        } else {
            updateChipStates(activity, getChipGroup());

            if (selected.checked != null) {
                if (Boolean.TRUE.equals(selected.checked))
                    selectedFilters.add(selected);
                else selectedFilters.removeIf(item ->
                        isSameFilter(selected, item));
            }

            if (selectedFilters.isEmpty())
                selectChip(activity, allChip.getId(), layout.toolbar);
            else applyFilter(selected.id);
        }
    }

    @Override public void onCleared() {
        disposables.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
