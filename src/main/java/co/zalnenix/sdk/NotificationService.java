package co.zalnenix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Static entry points for notification sync and detail loading. The repositories, disposables,
 * deviceId and pendingRequest are shared by every caller, so a second sync started before the
 * first ends overwrites deviceId and pendingRequest.
 */
public class NotificationService {
    public static final NotificationQueries notificationRepository = new NotificationQueries();
    public static final CompanyRepository companyRepository = new CompanyRepository();
    public static final AttachmentQueries attachmentRepository = new AttachmentQueries();
    public static final SignatureFinder signatureRepository = new SignatureFinder();
    public static final CompositeDisposable disposables = new CompositeDisposable();
    public static String deviceId;
    public static RequestState pendingRequest;

    /**
     * <summary>
     * Descripción: Inicia el proceso de sincronización de notificaciones mediante un hilo secundario.
     * Parámetro: 'context' (Context) Contexto Android.
     * Parámetro: 'fragment' (Fragment) Fragmento que inicia la sincronización.
     * Parámetro: 'documentNumber' (String) Número de documento del usuario.
     * Parámetro: 'documentType' (String) Tipo de documento del usuario.
     * Parámetro: 'isLoading' (MutableLiveData<Boolean>) LiveData para estado de carga.
     * Parámetro: '_loading' (SingleLiveEvent<Boolean>) Evento de progreso de sincronización.
     * Parámetro: 'errorMessage' (SingleLiveEvent<String>) Evento para errores ocurridos.
     * Parámetro: '_syncCompleted' (SingleLiveEvent<Boolean>) Evento de sincronización completada.
     * Parámetro: 'connectionStatus' (MutableLiveData<EStatus>) LiveData para estado de conexión.
     * Parámetro: 'callback' (CustomCallback) Callback opcional para notificar resultados.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void startSync(Context context, Fragment fragment,
                                 String documentNumber, String documentType,
                                 MutableLiveData<Boolean> isLoading,
                                 SingleLiveEvent<Boolean> _loading,
                                 SingleLiveEvent<String> errorMessage,
                                 SingleLiveEvent<Boolean> _syncCompleted,
                                 MutableLiveData<EStatus> connectionStatus,
                                 CustomCallback callback) {
        // Thread creation and start run inside this try. Exceptions thrown later inside
        // openNotificationScreen are caught inside the thread.
        try {
            //dar paso al background thread
            new Thread(() -> {
                try {
                    openNotificationScreen(
                            _loading
                            , documentNumber
                            , documentType
                            , isLoading
                            , errorMessage
                            , _syncCompleted
                            , connectionStatus
                            , callback
                            , context
                            , fragment
                    );
                } catch (Exception e) {
                    if (_loading != null) _loading.postValue(false);
                    if (callback != null) callback.onError(e.getMessage());
                }
            }).start();

        } catch (Exception e) {
            if (_loading != null) _loading.postValue(false);
            if (callback != null) callback.onError(e.getMessage());
        }
    }

    /**
     * <summary>
     * Descripción: Prepara notificaciones con documentos y firmas antes de guardar en DB.
     * Parámetro: 'context' (Context) Contexto Android.
     * Parámetro: 'newNotifications' (List<Notification>) Notificaciones recibidas del servicio.
     * Parámetro: 'loading' (SingleLiveEvent<Boolean>) Evento de carga.
     * Parámetro: 'errorMessage' (SingleLiveEvent<String>) Evento para errores.
     * Parámetro: 'syncCompleted' (SingleLiveEvent<Boolean>) Evento de finalización.
     * Parámetro: 'callback' (CustomCallback) Callback para resultado.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void prepareNotifications(Context context, List<Notification> newNotifications,
                                            SingleLiveEvent<Boolean> loading,
                                            SingleLiveEvent<String> errorMessage,
                                            SingleLiveEvent<Boolean> syncCompleted,
                                            CustomCallback callback,
                                            boolean isAllSync) {
        // Runs on the caller's thread. It blocks on join() while attachments load, so it must not
        // be called on the main thread.
        List<Notification> list = new ArrayList<>();
        List<Company> newCompanies = new ArrayList<>();
        List<Attachment> newAttachments = new ArrayList<>();
        List<Signature> newSignatures = new ArrayList<>();
        // A one-element array lets the worker thread's lambda assign the loaded list back to this
        // method.
        List<Attachment>[] dbDocuments = new List[]{null};
        // This timestamp becomes the reception date for attachments not already stored. syncAll
        // later saves it as the last-update value.
        deviceId = DateUtils2.nowInstantString();
        String documentNumber = PrefsStore.getDocumentNumber(context);
        Exception[] loadError = new Exception[]{null};
        Thread loadDocuments = new Thread(() -> {
            try {
                loadDocuments(dbDocuments);
            } catch (Exception e) {
                loadError[0] = e;
            }
        });
        try {
            loadDocuments.start();
            loadDocuments.join();
        } catch (InterruptedException e) {
            // After an interrupt dbDocuments[0] can still be null. The check below then stops the
            // sync.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            if (errorMessage != null) {
                errorMessage.postValue(e.getMessage());
                ErrorDialogs.showError(
                        ServiceInitialize.context,
                        new ErrorEvent(e.getMessage(), false, null, e));
            }
        }
        if (dbDocuments[0] == null) {
            String message = loadError[0] != null ? loadError[0].getMessage() : null;
            if (callback != null) callback.onError(message);
            if (errorMessage != null) errorMessage.postValue(message);
            if (loading != null) loading.postValue(false);
            return;
        }
        // Indexes stored attachments by document ID. Keys that repeat keep the last one read.
        HashMap<String, Attachment> dbMap = new HashMap<>();
        for (Attachment doc : dbDocuments[0]) {
            dbMap.put(doc.getDocumentID(), doc);
        }
        // Without a stored document number nothing is saved. Only the error paths below run.
        if (documentNumber != null) {
            for (Notification item : newNotifications) {
                item.setDocumentUser(documentNumber);
                item.setCompanyID(item.getCompany().getCompanyID());
                // The search key is the subject plus the company name with accents removed, joined
                // by the SPACE parameter.
                String filterNotification = TextNormalizer.removeAccents(item.getSubject()) +
                        Parameters.getValue(ParameterKey.SPACE) +
                        TextNormalizer.removeAccents(item.getCompany().getCompanyName());
                item.setFilterNotification(filterNotification);
                if (item.getCurrentStatus() != null)
                    item.setStatusId(item.getCurrentStatus().getId());
                list.add(item);
                newCompanies.add(item.getCompany());
                // Attachments inherit their notification's ID and date. A reception date already
                // stored is kept, so resyncing does not reset it to deviceId.
                for (Attachment attachment : item.getAttachments()) {
                    attachment.setNotificationID(item.getNotificationID());
                    attachment.setNotificationDate(item.getNotificationDate());
                    attachment.setReceptionDate(dbMap.get(attachment.getDocumentID()) != null ? Objects.requireNonNull(dbMap.get(attachment.getDocumentID())).getReceptionDate() : deviceId);
                    String filterDocument = TextNormalizer.removeAccents(attachment.getDocumentName()) +
                            Parameters.getValue(ParameterKey.SPACE) +
                            TextNormalizer.removeAccents(item.getCompany().getCompanyName());
                    attachment.setFilterDocument(filterDocument);
                    newAttachments.add(attachment);
                    for (Signature signature : attachment.getSignatures()) {
                        signature.setDocumentID(attachment.getDocumentID());
                        newSignatures.add(signature);
                    }
                }
            }
            syncAll(list, newCompanies, newAttachments, newSignatures, loading, errorMessage, syncCompleted, callback, isAllSync);
        } else {
            String errorNullDocument = (String) Parameters.getValue(ParameterKey.ERROR_DOCUMENT_NUMBER_NULL);
            if (callback != null) callback.onError(errorNullDocument);
            if (errorMessage != null) errorMessage.postValue(errorNullDocument);
            if (loading != null) loading.postValue(false);
        }
    }

    /**
     * <summary>
     * Descripción: Consulta la configuración guardada y abre la pantalla en el hilo principal.
     * Parámetro: 'context' (Context) Contexto Android.
     * Parámetro: 'fragment' (Fragment) Fragmento que inicia la obtención.
     * Parámetro: 'documentNumber' (String) Número de documento del usuario.
     * Parámetro: 'documentType' (String) Tipo de documento del usuario.
     * Parámetro: 'isLoading' (MutableLiveData<Boolean>) LiveData para estado de carga.
     * Parámetro: 'loading' (SingleLiveEvent<Boolean>) Evento de inicio de carga.
     * Parámetro: 'errorMessage' (SingleLiveEvent<String>) Evento para errores ocurridos.
     * Parámetro: 'syncCompleted' (SingleLiveEvent<Boolean>) Evento de sincronización completada.
     * Parámetro: 'connectionStatus' (MutableLiveData<EStatus>) LiveData para estado de conexión.
     * Parámetro: 'callback' (CustomCallback) Callback opcional para notificar resultados.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void openNotificationScreen(SingleLiveEvent<Boolean> loading
            , String documentNumber
            , String documentType
            , MutableLiveData<Boolean> isLoading
            , SingleLiveEvent<String> errorMessage
            , SingleLiveEvent<Boolean> syncCompleted
            , MutableLiveData<EStatus> connectionStatus
            , CustomCallback callback
            ,Context context
            ,Fragment fragment
    ) {

        //show loading state
        if (loading != null) {
            loading.postValue(true);
        }
        // Reads the configuration rows with 0 as the query argument. Only the first row's
        // description is used, and null stands for a missing or empty one.
        List<Configuration> resultConfiguration = PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().getConfigurations((new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.CONFIGURATION_QUERY), new Object[]{0})));
        String description = !resultConfiguration.isEmpty() && resultConfiguration.get(0) != null && resultConfiguration.get(0).getDescription() != null && !resultConfiguration.get(0).getDescription().isEmpty() ? resultConfiguration.get(0).getDescription() : null;
        int index = RxConstants.ZERO;
        pendingRequest = new RequestState(
                documentNumber
                , documentType
                , isLoading
                , loading
                , errorMessage
                , syncCompleted
                , connectionStatus
                , callback
        );
        // AttachmentUploadRunner.start is posted to the main looper, since this method runs on a
        // background thread from startSync.
        new Handler(Looper.getMainLooper()).post(() -> {
            AttachmentUploadRunner.start(
                    context
                    , fragment
                    , pendingRequest
                    , description
            );
        });

    }


    /**
     * Stores deviceId as the last notification update, reusing the first configuration's id and
     * configurationId when its description is non-empty. Otherwise it inserts with id 0. Must run
     * off the main thread, since it queries the database directly.
     */
    public static void saveLastUpdate(String deviceId) {
        List<Configuration> resultConfiguration = PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().getConfigurations((new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.CONFIGURATION_QUERY), new Object[]{0})));
        Configuration resultConfig = !resultConfiguration.isEmpty() && resultConfiguration.get(0) != null && resultConfiguration.get(0).getDescription() != null && !resultConfiguration.get(0).getDescription().isEmpty() ? resultConfiguration.get(0) : null;
        resultConfig = (resultConfig != null) ?
                new Configuration(resultConfig.getId(), resultConfig.getConfigurationId(), (String) Parameters.getValue(ParameterKey.NAME_CONFIGURATION_LAST_UPDATE_NOTIFICATION), deviceId, 0, null)
                : new Configuration(0, null, (String) Parameters.getValue(ParameterKey.NAME_CONFIGURATION_LAST_UPDATE_NOTIFICATION), deviceId, 0, null);
        Long result = PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().insert(resultConfig);
        Looper mainLooper = Looper.getMainLooper();
        // The posted block only builds a string and has no other effect.
        new Handler(mainLooper).post(() -> {
            StringBuilder sb = new StringBuilder("onSuccess: ");
            sb.append(result);
        });
    }

    /**
     * <summary>
     * Descripción: Carga detalles completos de una notificación desde la DB y ejecuta un callback.
     * Parámetro: 'idNotification' (String) Identificador de la notificación.
     * Parámetro: 'callback' (CustomCallback) Callback para detalles cargados.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void loadNotificationDetail(String idNotification, CustomCallback callback) {
        int index = RxConstants.ZERO;

        // Loads the notification, its company, its attachments and each attachment's signatures,
        // then calls onSuccess on the main thread. When the ID is not found, onError is called on
        // the main thread.
        Thread loadNotifications = new Thread(() -> {
            Notification notification = notificationRepository.findNotificationById(idNotification);
            if (notification == null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError("Notification not found: " + idNotification));
                return;
            }

            Company company = companyRepository.findCompany(notification.getCompanyID());
            notification.setCompany(company);

            List<Attachment> attachments = attachmentRepository.findAttachments(notification.getNotificationID());
            for (Attachment attachment : attachments) {
                List<Signature> signatures = signatureRepository.findSignatures(attachment.getDocumentID());
                attachment.setSignatures(signatures);
            }
            notification.setAttachments(attachments);

            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(notification));
        });

        // join() blocks the caller until the lookup finishes. Exceptions thrown inside the worker
        // thread never reach this catch.
        try {
            loadNotifications.start();
            loadNotifications.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        } catch (Exception e) {
            callback.onError(e.getMessage());
            ErrorDialogs.showError(
                    ServiceInitialize.context,
                    new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    /**
     * <summary>
     * Descripción: Carga detalles completos de varias notificaciones y ejecuta un callback con la lista.
     * Parámetro: 'notifications' (List<String>) IDs de notificaciones a cargar.
     * Parámetro: 'callback' (CustomCallback) Callback para notificaciones cargadas.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void loadNotificationsDetails(List<String> notifications, CustomCallback callback) {
        Thread loadNotifications = new Thread(() -> fetchNotifications(notifications, callback));
        loadNotifications.start();

    }

    /**
     * Despite the name, this inserts the given list through companyDao. syncAll passes it the
     * company list.
     */
    public static void saveNotifications(final List finalNotifications, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            PrincipalActivityCedulaSDK.getDatabase().getCompanyDao().insertCompanies(finalNotifications);
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null)
                _errorMessage.postValue(e.getMessage());

        }
    }

    /**
     * <summary>
     * Descripción: Guarda notificaciones, compañías, anexos y firmas en DB y envía eventos de sincronización.
     * Parámetro: 'newNotifications' (List<Notification>) Notificaciones recibidas.
     * Parámetro: 'newCompanies' (List<Company>) Compañías asociadas a las notificaciones.
     * Parámetro: 'newAttachments' (List<Attachment>) Anexos asociados.
     * Parámetro: 'newSignatures' (List<Signature>) Firmas asociadas.
     * Parámetro: 'isLoading' (SingleLiveEvent<Boolean>) Evento de estado de carga.
     * Parámetro: 'errorMessage' (SingleLiveEvent<String>) Evento para errores.
     * Parámetro: 'syncCompleted' (SingleLiveEvent<Boolean>) Evento de sincronización completada.
     * Parámetro: 'callback' (CustomCallback) Callback de resultado.
     * Parámetro: 'isAllSync' (boolean) Indica si se están sincronizando todas las notificaciones.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void syncAll(List<Notification> newNotifications,
                               List<Company> newCompanies,
                               List<Attachment> newAttachments,
                               List<Signature> newSignatures,
                               SingleLiveEvent<Boolean> isLoading,
                               SingleLiveEvent<String> errorMessage,
                               SingleLiveEvent<Boolean> syncCompleted,
                               CustomCallback callback,
                               boolean isAllSync) {

        // Each single-slot array carries one thread's result to the next step.
        List<Notification>[] dbNotifications = new List[]{new ArrayList<>()};
        List[] notificationsToSync = new List[]{new ArrayList<>()};
        List<Notification>[] dbSelect = new List[]{new ArrayList<>()};
        List<Attachment>[] dbDocuments = new List[]{new ArrayList<>()};
        String lastUpdate = deviceId;
        boolean[] stepFailed = new boolean[]{false};
        CustomCallback stepCallback = new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                stepFailed[0] = true;
                if (callback != null) callback.onError(message);
            }
        };

        Thread loadNewNotifications = new Thread(() -> {
            loadNotificationsAndDocs(dbSelect, dbDocuments, stepCallback, errorMessage);
        });
        Thread saveCompaniesDB = new Thread(() -> saveNotifications(newCompanies, stepCallback, errorMessage));
        Thread notificationsToSyncThread = new Thread(() -> loadNotificationsByIds(dbNotifications, newNotifications, stepCallback, errorMessage));
        Thread saveAttachmentsDB = new Thread(() -> saveCompanies(newAttachments, dbDocuments, stepCallback, errorMessage));
        Thread saveSignaturesDB = new Thread(() -> updateNotifications(newSignatures, stepCallback, errorMessage));
        Thread getNotificationsToSync = new Thread(() -> collectPendingIds(newNotifications, dbNotifications, notificationsToSync, dbSelect, stepCallback, errorMessage));

        // The steps run strictly one after another: read the current DB state, save companies,
        // insert notifications, save attachments, save signatures, then compute pending IDs.
        // Changing the order breaks the later steps that read earlier results.
        try {
            if (isLoading != null) isLoading.postValue(true);

            loadNewNotifications.start();
            loadNewNotifications.join();

            saveCompaniesDB.start();
            saveCompaniesDB.join();

            notificationsToSyncThread.start();
            notificationsToSyncThread.join();

            saveAttachmentsDB.start();
            saveAttachmentsDB.join();

            saveSignaturesDB.start();
            saveSignaturesDB.join();


            if (isAllSync) {
                getNotificationsToSync.start();
                getNotificationsToSync.join();
            }
            if (isLoading != null) isLoading.postValue(false);

            // Each step catches its own exceptions, so a failed step is detected through its
            // onError and success is not reported.
            if (stepFailed[0]) return;
            if (callback != null) callback.onSuccess(true);
            if (syncCompleted != null) syncCompleted.postValue(true);

            // When a full sync finds notifications with no arrival date, the last update is saved
            // only after the event queue reports success. On queue errors it is never saved.
            if (notificationsToSync[0] != null && !notificationsToSync[0].isEmpty() && isAllSync) {
                SyncEventDispatcher.queueSyncEvents(
                        ServiceInitialize.context,
                        EventType.NOTIFICATION_RECEIVED,
                        notificationsToSync[0],
                        null,
                        new CustomCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                saveLastUpdateAsync(lastUpdate);
                            }

                            @Override
                            public void onError(String message) {
                                // errors are ignored here
                            }
                        }
                );
                return;
            } else {
                saveLastUpdateAsync(lastUpdate);
                notificationsToSync[0] = null;
            }


        } catch (InterruptedException e) {

            notificationsToSync[0] = null;
            if (callback != null) callback.onError(e.getMessage());
            if (errorMessage != null) {
                errorMessage.postValue(e.getMessage());
                ErrorDialogs.showError(
                        ServiceInitialize.context,
                        new ErrorEvent(e.getMessage(), false, null, e));
            }
            Thread.currentThread().interrupt();

        }
    }

    /**
     * Despite the name, this saves attachments, passing the stored documents so saveAttachments
     * can compare against them.
     */
    public static void saveCompanies(final List finalNewAttachments, final List[] dbDocuments, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            attachmentRepository.saveAttachments(finalNewAttachments, dbDocuments[0]);
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null) {
                _errorMessage.postValue(e.getMessage());
                ErrorDialogs.showError(
                        ServiceInitialize.context,
                        new ErrorEvent(e.getMessage(), false, null, e));
            }
        }
    }

    /**
     * If the insert returned as many rows as were sent, the pending list is the incoming
     * notifications with no arrival date. Otherwise it is every stored notification not present in
     * dbSelect that has no arrival date. _errorMessage may be null.
     */
    public static void collectPendingIds(final List finalNewNotifications, final List[] dbNotificationsSelect, List[] notificationsToSync, final List[] dbSelect, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            if (finalNewNotifications.size() == dbNotificationsSelect[0].size()) {
                for (Notification notification : (List<Notification>) finalNewNotifications) {
                    if (notification.getArrivalDate() == null) {
                        notificationsToSync[0].add(notification.getNotificationID());
                    }
                }
            } else {
                SimpleSQLiteQuery q = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.NOTIFICATIONS_QUERY), null);
                List<Notification> all = PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationsRaw(q);
                for (Notification n : all) {
                    // contains() depends on Notification.equals.
                    if (!dbSelect[0].contains(n) && n.getArrivalDate() == null) {
                        notificationsToSync[0].add(n.getNotificationID());
                    }
                }
            }
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null)
                _errorMessage.postValue(e.getMessage());
            ErrorDialogs.showError(
                    ServiceInitialize.context,
                    new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    public static void loadDocuments(List<Attachment>[] dbDocuments) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.DOCUMENTS_QUERY), null);
        dbDocuments[0] = PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(query);
    }

    /**
     * Despite the name, this inserts the notifications and keeps what insertAll returns in
     * dbSelect[0].
     */
    public static void loadNotificationsByIds(final List[] dbSelect, final List finalNewNotifications, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            dbSelect[0] = PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().insertNotifications((List) finalNewNotifications);
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null) {
                _errorMessage.postValue(e.getMessage());
                ErrorDialogs.showError(
                        ServiceInitialize.context,
                        new ErrorEvent(e.getMessage(), false, null, e));
            }
        }
    }

    public static void loadNotificationsAndDocs(List[] dbSelect, List[] dbDocuments, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            SimpleSQLiteQuery q = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.NOTIFICATIONS_QUERY), null);
            dbSelect[0] = PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationsRaw(q);
            q = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.DOCUMENTS_QUERY), null);
            dbDocuments[0] = PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(q);
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null)
                _errorMessage.postValue(e.getMessage());

        }
    }


    public static void saveLastUpdateAsync(String deviceId) {
        Thread thread = new Thread(() -> saveLastUpdate(deviceId));
        thread.start();
    }

    /**
     * <summary>
     * Descripción: Obtiene detalles de múltiples notificaciones y ejecuta un callback con la lista completa.
     * Parámetro: 'idNotifications' (List<String>) IDs de notificaciones.
     * Parámetro: 'callback' (CustomCallback) Callback con la lista de notificaciones.
     * Retorno: 'Void' (void) No retorna valor.
     * </summary>
     */
    public static void fetchNotifications(List idNotifications, CustomCallback callback) {
        // If an ID is not found, findById returns null and the next line throws. onError is
        // called and onSuccess does not follow.
        List finalNotifications = new ArrayList();
        try {
            for (String idNotification : (List<String>) idNotifications) {
                Notification notification = notificationRepository.findNotificationById(idNotification);

                Company company = companyRepository.findCompany(notification.getCompanyID());
                notification.setCompany(company);

                List<Attachment> attachments = attachmentRepository.findAttachments(notification.getNotificationID());
                for (Attachment attachment : attachments) {
                    List<Signature> signatures = signatureRepository.findSignatures(attachment.getDocumentID());
                    attachment.setSignatures(signatures);
                }
                notification.setAttachments(attachments);
                finalNotifications.add(notification);
            }

        } catch (Exception e) {
            callback.onError(e.getMessage());
            ErrorDialogs.showError(
                    ServiceInitialize.context,
                    new ErrorEvent(e.getMessage(), false, null, e));
            return;
        }
        List finalFinalNotifications = finalNotifications;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(finalFinalNotifications));
    }

    public static void updateNotifications(final List finalNewSignatures, CustomCallback callback, SingleLiveEvent<String> _errorMessage) {
        try {
            PrincipalActivityCedulaSDK.getDatabase().getSignatureDao().insertSignatures(finalNewSignatures);
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e.getMessage());
            if (_errorMessage != null) {
                _errorMessage.postValue(e.getMessage());
                ErrorDialogs.showError(
                        ServiceInitialize.context,
                        new ErrorEvent(e.getMessage(), false, null, e));
            }

        }
    }


}
