package co.zalnenix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import codec.PairKeyDecoder;
import codec.PrimaryKeySource;
import codec.SecondaryKeySource;
import codec.SingleKeyDecoder;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.SyncEvent;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.response.EventResponse;
import co.zalnenix.sdk.model.response.GeneralEventResultResponse;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SyncEventDispatcher {

    public static final CountQueryHelper eventUpdater = new CountQueryHelper();
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public static java.util.List<SyncEvent> loadSyncEvents(int eventType) {
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.SYNC_EVENTS_BY_TYPE_QUERY), new Object[]{eventType});
        return PrincipalActivityCedulaSDK.getDatabase().getSyncEventDao().getSyncEvents(sqlQuery);
    }

    public static void queueSyncEvents(Context context, EventType eventType, java.util.List<String> ids, java.util.List<String> metaList, CustomCallback callback) {
        queueSyncEventsWithDefaults(context, eventType, ids, metaList, null, null, callback);
    }

    public static void queueSyncEventsWithDefaults(Context context, EventType eventType, java.util.List<String> ids, java.util.List<String> metaList, String defaultFirstMeta, String defaultSecondMeta, CustomCallback callback) {
        java.util.ArrayList<String> firstMetaList = new java.util.ArrayList<>();
        java.util.ArrayList<String> secondMetaList = new java.util.ArrayList<>();

        for (String id : ids) {
            firstMetaList.add(defaultFirstMeta);
            secondMetaList.add(defaultSecondMeta);
        }

        queueSyncEventsAsync(context, eventType, ids, metaList, firstMetaList, secondMetaList, callback);
    }

    public static void queueSyncEventsAsync(Context context, EventType eventType, java.util.List<String> ids, java.util.List<String> metaList, java.util.List<String> firstMetaList, java.util.List<String> secondMetaList, CustomCallback callback) {
        try {
            Thread queueThread = new Thread(() ->
                    persistSyncEvents(ids, metaList, eventType, firstMetaList, secondMetaList, context, callback)
            );
            queueThread.start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void startSyncThread(Context context, int eventType, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, co.zalnenix.sdk.model.callback.CustomCallback callback) {
        try {
            Thread syncThread = new Thread(() ->
                    dispatchSync(context, eventType, null, null, callback)
            );
            syncThread.start();
        } catch (Exception e) {
            callback.onError(e.getMessage());
            ErrorDialogs.showError(context, new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    public static void persistSyncEvents(java.util.List<String> ids, java.util.List<String> metaList, co.zalnenix.sdk.model.enums.EventType eventType, java.util.List<String> firstMetaList, java.util.List<String> secondMetaList, Context context, co.zalnenix.sdk.model.callback.CustomCallback callback) {

        int dataKind = 1;
        String nowDate = DateUtils2.nowInstantString();
        java.util.List<SyncEvent> eventsToInsert = new java.util.ArrayList<>();

        if (ids != null) {

            if (metaList != null) {
                dataKind = 2;
            }

            java.util.List<SyncEvent> eventsToCheck = loadSyncEvents(dataKind);

            for (int index = 0; index < ids.size(); index = (index & 1) + (index | 1)) {

                boolean hasToSave = true;

                for (SyncEvent syncEvent : eventsToCheck) {

                    boolean equalIds = syncEvent.getNotificationID().equals(ids.get(index));

                    if (dataKind == 1) {

                        if (equalIds) {

                            if (syncEvent.getEventId() == eventType.getCode()) {
                                hasToSave = false;
                                break;
                            }
                        }

                    } else {

                        if (equalIds) {

                            if (java.util.Objects.equals(syncEvent.getAttachmentID(), metaList.isEmpty() ? null : metaList.get(index))) {

                                if (syncEvent.getEventId() == eventType.getCode()) {
                                    hasToSave = false;
                                    break;
                                }
                            }
                        }

                    }

                }

                if (!hasToSave) {
                    String attId = metaList != null && !metaList.isEmpty() ? metaList.get(index) : ids.get(index);
                    Integer ev = eventType.getCode();
                    continue;
                }

                SyncEvent used = new SyncEvent(null, dataKind, nowDate, eventType.getCode(), ids.get(index), metaList == null || metaList.isEmpty() ? null : metaList.get(index), firstMetaList == null || firstMetaList.isEmpty() ? null : firstMetaList.get(index), secondMetaList == null || secondMetaList.isEmpty() ? null : secondMetaList.get(index));
                eventsToInsert.add(used);

            }

            if (eventsToInsert.size() > 0) {
                PrincipalActivityCedulaSDK.getDatabase().getSyncEventDao().insertSyncEvents(eventsToInsert);
            }
        }

        startSyncThread(context, dataKind, null, null, callback);
    }

    public static void dispatchSync(Context context, int eventType, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, co.zalnenix.sdk.model.callback.CustomCallback callback) {

        if (NetworkUtils.isNetworkConnectedSafe(context)) {

            java.util.List<SyncEvent> persistedEvents = loadSyncEvents(eventType);

            if (persistedEvents != null && persistedEvents.size() > 0) {

                if (guardando != null) {
                    guardando.postValue(true);
                }

                AttachmentUploadRunner.sendSyncEvents(context, persistedEvents, guardando, mText, eventType, callback);

            } else {

                syncAllInBackground(context, guardando, mText, callback);
            }

        } else {
            String info;
            int offlineMessageRes = R.string.message_dialog_error_offline;
            try {
                // Class and method names are decoded at runtime
                int firstKey = PrimaryKeySource.get();
                int secondKey = PrimaryKeySource.get();
                Class<?> targetClass = Class.forName(PairKeyDecoder.decode("=I>KG@:\u00037B@E5=Bz\u000f:8=-?:",
                        (short) ((firstKey | 0x771d) & (~firstKey | ~30493)), (short) (~26694 & secondKey | ~secondKey & 0x6846)));
                Class[] parameterTypes = {int.class};
                Object[] args = {offlineMessageRes};
                int thirdKey = SecondaryKeySource.get();
                java.lang.reflect.Method method = targetClass.getMethod(SingleKeyDecoder.decode("z1ni#cB\u0018Q", (short) (~25443 & thirdKey | ~thirdKey & 0x6363)), parameterTypes);
                try {
                    method.setAccessible(true);
                    info = (String) method.invoke(context, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }

            callback.onError(info);
        }
    }

    public static void syncLiveEvents(java.util.List<SyncEvent> livePending, Context context, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, CustomCallback callback) {
        if (livePending != null && livePending.size() > 0) {

            if (guardando != null) {
                guardando.postValue(true);
            }

            AttachmentUploadRunner.sendSyncEvents(context, livePending, guardando, mText, 2, callback);

        } else {
            callback.onSuccess(true);
        }
    }

    public static void syncAllInBackground(Context context, MutableLiveData<Boolean> mMensajeError, MutableLiveData<String> mText, CustomCallback callback) {

        new Thread(() -> {

            List<SyncEvent> notificationsPending = loadSyncEvents(2);

            new Handler(Looper.getMainLooper()).post(() ->
                    syncLiveEvents(notificationsPending, context, mMensajeError, mText, callback)
            );

        }).start();
    }

    public static void handleSyncResponse(Context context, List<SyncEvent> list, EventResponse eventResponse, int typeData, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, co.zalnenix.sdk.model.callback.CustomCallback callback) {

        List<Notification> sendNotifications = new ArrayList<>();

        try {

            if (typeData == 1) {

                if (eventResponse.getResult() != null && eventResponse.getResult().getEvents() != null && eventResponse.getResult().getEvents().size() > 0) {

                    for (int j = 0; j < eventResponse.getResult().getEvents().size(); j++) {

                        GeneralEventResultResponse eventResult = eventResponse.getResult().getEvents().get(j);
                        SyncEvent item = list.get(j);

                        if (eventResult.isSuccess()) {
                            sendNotifications.add(eventResult.getNotification());
                            new Thread(() -> {
                                eventUpdater.countRows(item.getId(), item.getEventId(), typeData);
                                new Handler(Looper.getMainLooper()).post(() -> {});
                            }).start();
                        }
                    }

                    finishNotifications(context, sendNotifications, typeData, callback);

                    if (NetworkUtils.isNetworkConnectedSafe(context)) {
                        syncAllInBackground(context, guardando, mText, callback);
                    } else {
                        callback.onError((String) Parameters.getValue(ParameterKey.ERROR_CALLBACK_5_EXCEPTION));
                    }
                } else {
                    callback.onSuccess(true);
                }

            } else if (typeData == 2) {

                if (eventResponse.getResult() != null && eventResponse.getResult().getEvents() != null && eventResponse.getResult().getEvents().size() > 0) {

                    for (int j = 0; j < eventResponse.getResult().getEvents().size(); j++) {

                        GeneralEventResultResponse eventResult = eventResponse.getResult().getEvents().get(j);
                        SyncEvent item = list.get(j);

                        if (eventResult.isSuccess()) {
                            sendNotifications.add(eventResult.getNotification());
                            new Thread(() -> {
                                eventUpdater.countRows(item.getId(), item.getEventId(), typeData);
                                new Handler(Looper.getMainLooper()).post(() -> {});
                            }).start();
                        }
                    }

                    finishNotifications(context, sendNotifications, typeData, callback);

                } else {
                    callback.onSuccess(true);
                }

            }

        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }
    }

    public static void finishNotifications(Context context, List<Notification> sendNotifications, int typeData, CustomCallback callback) {

        NotificationService.prepareNotifications(context, sendNotifications, null, null, null, null, false);

        if (typeData == 2) {
            callback.onSuccess(true);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
