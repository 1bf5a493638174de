/*
 * Drives the options menu for one attachment of a notification and the actions behind each entry:
 * read-status checks, read-proof, confirm and network dialogs, downloading or opening the file,
 * and navigation to detail screens. Navigation happens either inside the current NavController
 * graph or by launching PrincipalActivityCedulaSDK with an Intent. Each constructor picks an entry
 * point: setupMenu shows the popup, loadNotificationDocument starts from the stored notification,
 * showDocumentOptions goes straight to the file, and the last constructor only wires events. Many
 * fields are static, so each new controller overwrites what earlier ones stored, and the static
 * navigation methods use whatever was set last. Results reach the UI through SingleLiveEvent
 * fields, and several lookups run on a worker thread that the caller joins, so the caller blocks
 * until the lookup ends.
 */
package co.zalnenix.sdk;

import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_COMPANY_NAME;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_DOCUMENT_ID_LIST;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_DOCUMENT_NAVIGATION;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_DOCUMENT_SELECTED;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_ITEM;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_NEW_ITEM_LIST;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_NOTIFICATION_ID;
import static co.zalnenix.sdk.model.enums.ParameterKey.KEY_POSITION_LIST;
import static co.zalnenix.sdk.model.enums.ParameterKey.MESSAGE_ERROR_DOCUMENTS_NOT_FIND;
import static co.zalnenix.sdk.model.enums.ParameterKey.NAME_NOTIFICATION_PARAMETER;
import static co.zalnenix.sdk.model.enums.ParameterKey.VALUE_GENERAL_ERROR;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ActivityGate;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.request.ReadProofRequest;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AttachmentMenuController {

    /**
     * Reloads an attachment by document ID in refreshAttachment and refreshAndOpenDocument.
     */
    public final static AttachmentQueries attachmentQueries = new AttachmentQueries();
    /**
     * navigateToDocumentDetail uses this to turn the notification's company ID into a company
     * name.
     */
    public final static CompanyRepository companyRepository = new CompanyRepository();
    /**
     * Notification whose read date, read-proof flag and attachments steer every read and
     * navigation flow. It is set only by the two notification constructors and read by static
     * navigateToNotification, so it must be set before those flows run.
     */
    public static Notification notification;
    /**
     * Static and shared: used to start activities, build dialogs and resolve files for whichever
     * controller was constructed last.
     */
    public static FragmentActivity activity;
    /**
     * Fallback view for Navigation.findNavController when no NavController was passed in.
     */
    public static View rootView;
    /**
     * Resolved lazily from rootView when null, then cached statically, so later calls reuse it
     * even from other controllers.
     */
    public static NavController navController = null;
    /**
     * Set to the current attachment each time onEventFileDownloadComplete runs.
     */
    public static Attachment selectedAttachment;
    /**
     * When true, the navigation methods launch PrincipalActivityCedulaSDK with an item code. When
     * false, they navigate inside the current graph.
     */
    public static boolean documentNavigation = false;
    /**
     * Copied from the attachment in the first three constructors. It is written to
     * PrincipalActivityCedulaSDK.selectedDocumentId before files are opened or screens are shown.
     */
    public static String documentId;
    /**
     * Target of postLoadState; while it is null, every posted state is dropped.
     */
    public static SingleLiveEvent<LoadState> loadState;
    public static List<CheckableItem> menuItems;
    /**
     * refreshAndOpenDocument replaces the entries whose document ID matches the reloaded
     * attachment.
     */
    public final List<Attachment> attachments = new ArrayList<>();
    /**
     * Popup built by setupMenu; handleMenuItem dismisses it and turns its menuView off and back on
     * around the action.
     */
    public MenuBuilder.FilterPopup popup;
    /**
     * The second notification constructor sets this to the activity itself. The menu constructor
     * takes it from its caller.
     */
    public Context context = null;
    public SingleLiveEvent<Boolean> isLoading;
    public SingleLiveEvent<File> fileEvent, fileLiveData;
    public SingleLiveEvent<String> errorMessage, notificationIdEvent;
    public SingleLiveEvent<Attachment> attachmentEvent;
    /**
     * Nearest RecyclerView ancestor of the anchor view, or null. handleMenuItem passes it to
     * AdapterFlagUtil.setAdapterFlag.
     */
    public ViewParent recyclerParent;
    /**
     * A value of 1 places the popup near the anchor's top right. Any other value lets positionMode
     * choose the placement.
     */
    public int layoutMode = 0;
    public int positionMode = 0;
    /**
     * Network-unavailable dialog (type 1). Its retry click handlers check and dismiss it through
     * this field.
     */
    public AlertDialog dialog = null;
    /**
     * Holds either the share confirm dialog or the document alert, whichever was shown last.
     */
    public AlertDialog confirmDialog = null;
    /**
     * Read-proof dialog, required or optional. The network retry handlers dismiss it once the
     * proof or read event is sent.
     */
    public AlertDialog proofDialog = null;
    public View anchorView = null;
    /**
     * Chooses destinations in navigateToDocument and navigateToDocumentDetail. When true, the
     * detail screen is always the document-graph one.
     */
    public boolean documentFlow = false;
    /**
     * Selects the compact popup sizes in setupMenu.
     */
    public boolean compactLayout = false;
    /**
     * May be replaced by the notification's own copy in loadNotificationDocument or by a reloaded
     * copy in refreshAndOpenDocument.
     */
    public Attachment attachment = null;
    /**
     * Gets onSuccess(true) when a read-proof dialog is cancelled, and onError when a menu item id
     * has no handler.
     */
    public CustomCallback callback = null;

    /**
     * Entry point with no menu and no notification: it stores the shared activity, root view and
     * document ID, then branches at once. A cached file leads to the confirm dialog; otherwise a
     * download starts with position 2. The attachment must be non-null because its document ID is
     * read first.
     */
    public AttachmentMenuController(FragmentActivity activity, View rootView, Attachment attachment,
                                    boolean isDocumentFileCache, SingleLiveEvent<File> fileEvent,
                                    SingleLiveEvent<Boolean> isLoading, SingleLiveEvent<String> errorMessage,
                                    SingleLiveEvent<String> notificationResult, Context context) {
        AttachmentMenuController.activity = activity;
        AttachmentMenuController.rootView = rootView;
        AttachmentMenuController.documentId = attachment.getDocumentID();
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        // With no notification ID event, refreshAndOpenDocument skips publishing the notification
        // ID for this controller.
        this.notificationIdEvent = null;
        this.attachment = attachment;
        this.fileLiveData = null;
        this.context = context;
        showDocumentOptions(isDocumentFileCache);
    }

    /**
     * Menu entry point: it stores every dependency, static or per instance, and then shows the
     * popup anchored at view.
     */
    public AttachmentMenuController(Notification notification, FragmentActivity activity,
                                    View rootView, Attachment attachment,
                                    int adapterPosition, boolean isDocumentEnableNotification,
                                    SingleLiveEvent<Boolean> isLoading, SingleLiveEvent<File> fileLiveEvent,
                                    SingleLiveEvent<String> errorMessage, SingleLiveEvent<File> onEventFileDownloaded,
                                    SingleLiveEvent<String> onPositionDocument, NavController navController,
                                    List<CheckableItem> menuItems, Context context, View view,
                                    int layoutMode, int positionMode, boolean documentListFlow,
                                    boolean documentStartNavigation, SingleLiveEvent<Attachment> attachmentEvent, boolean alternativeStyles, SingleLiveEvent<LoadState> loadState, CustomCallback close) {
        AttachmentMenuController.notification = notification;
        AttachmentMenuController.activity = activity;
        AttachmentMenuController.rootView = rootView;
        AttachmentMenuController.documentId = attachment.getDocumentID();
        this.isLoading = isLoading;
        this.fileLiveData = fileLiveEvent;
        this.errorMessage = errorMessage;
        this.fileEvent = onEventFileDownloaded;
        this.notificationIdEvent = onPositionDocument;
        this.attachment = attachment;
        AttachmentMenuController.navController = navController;
        AttachmentMenuController.menuItems = menuItems;
        this.context = context;
        this.anchorView = view;
        this.layoutMode = layoutMode;
        this.positionMode = positionMode;
        this.documentFlow = documentListFlow;
        AttachmentMenuController.documentNavigation = documentStartNavigation;
        this.attachmentEvent = attachmentEvent;
        this.compactLayout = alternativeStyles;
        this.callback = close;
        // Computed before the popup exists so that handleMenuItem can reach the hosting
        // RecyclerView when an item is chosen.
        recyclerParent = findRecyclerParent(view);
        AttachmentMenuController.loadState = loadState;
        // Runs last because it reads anchorView, layoutMode, positionMode, compactLayout and
        // attachment, which are all set above.
        setupMenu();
    }

    /**
     * Notification entry point without a popup. It leaves loadState untouched, so postLoadState
     * reaches whichever event an earlier constructor stored, or nothing.
     */
    public AttachmentMenuController(Notification notification, FragmentActivity activity,
                                    View rootView, Attachment attachment,
                                    int adapterPosition, boolean isDocumentEnableNotification,
                                    SingleLiveEvent<Boolean> isLoading, SingleLiveEvent<File> fileLiveEvent,
                                    SingleLiveEvent<String> errorMessage, SingleLiveEvent<File> onEventFileDownloaded,
                                    SingleLiveEvent<String> onPositionDocument, NavController navController,
                                    List<CheckableItem> menuItems, boolean documentListFlow,
                                    boolean documentStartNavigation, CustomCallback close) {
        AttachmentMenuController.notification = notification;
        AttachmentMenuController.activity = activity;
        AttachmentMenuController.rootView = rootView;
        AttachmentMenuController.documentId = attachment.getDocumentID();
        this.isLoading = isLoading;
        this.fileLiveData = fileLiveEvent;
        this.errorMessage = errorMessage;
        this.fileEvent = onEventFileDownloaded;
        this.notificationIdEvent = onPositionDocument;
        this.attachment = attachment;
        AttachmentMenuController.navController = navController;
        AttachmentMenuController.menuItems = menuItems;
        this.documentFlow = documentListFlow;
        AttachmentMenuController.documentNavigation = documentStartNavigation;
        this.context = activity;
        this.callback = close;
        // Picks the matching attachment out of the notification and starts the read-status check.
        loadNotificationDocument();
    }

    /**
     * Wires only instance events and the attachment. It sets no static state and runs nothing, so
     * the methods called later read the static fields left by earlier controllers.
     */
    public AttachmentMenuController(SingleLiveEvent<File> fileLiveData, SingleLiveEvent<File> fileEvent,
                                    SingleLiveEvent<String> notificationIdEvent, SingleLiveEvent<Boolean> isLoading,
                                    SingleLiveEvent<String> errorMessage, Attachment attachment) {
        this.fileLiveData = fileLiveData;
        this.fileEvent = fileEvent;
        this.notificationIdEvent = notificationIdEvent;
        this.attachment = attachment;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    /**
     * Posts on the main looper after the delay. The null check on loadState runs when the runnable
     * executes, not when it is scheduled. A null argument becomes FINISHED; for example,
     * postLoadState(null, 500) posts FINISHED half a second later.
     */
    public static void postLoadState(LoadState loadsState, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (loadState != null) {
                loadState.postValue(loadsState == null ? LoadState.FINISHED : loadsState);
            }
        }, delayMillis);
    }

    /**
     * Launches the data-use settings screen. With documentNavigation set it starts
     * PrincipalActivityCedulaSDK with item code 8; otherwise the graph ID and the controller's
     * documentFlow choose the destination inside the NavController.
     */
    public static void navigateToDocument(AttachmentMenuController reference) {
        if (documentNavigation) {
            Bundle dataNavigation = new Bundle();
            dataNavigation.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
            Intent intent = new Intent(activity, PrincipalActivityCedulaSDK.class);
            intent.putExtra((String) Parameters.getValue(KEY_ITEM), 8);
            // In this class ActivityGate.beforeLaunch is called right before each startActivity.
            ActivityGate.beforeLaunch();
            activity.startActivity(intent);
        } else {
            if (navController == null) {
                navController = Navigation.findNavController(rootView);
            }
            Bundle data = new Bundle();
            // documentFlow true: the notification graph goes to the notification variant with no
            // arguments, and any other graph goes to the document variant with an empty bundle.
            // documentFlow false: the navigation flag is false on the notification graph and true
            // otherwise.
            if (reference.documentFlow) {
                if (navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
                    navController.navigate(R.id.dataUseSettingsFragmentNotification);
                } else {
                    navController.navigate(R.id.dataUseSettingsFragmentDocument, data);
                }
            } else {
                if (navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
                    data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), false);
                    navController.navigate(R.id.dataUseSettingsFragmentNotification, data);
                } else {
                    data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
                    navController.navigate(R.id.dataUseSettingsFragmentDocument, data);
                }
            }
        }
    }

    /**
     * Reads the document ID at adapterPosition on a worker thread and joins it, so the map is
     * filled, or left empty, by the time it returns. For example, position 2 in a two-item list
     * makes get throw; the message goes to onMessageError and an empty map comes back.
     */
    public static Map<String, Object> buildDocumentIdMap(int adapterPosition, List<Attachment> newDocumentList, SingleLiveEvent<String> onMessageError) {
        final Map<String, Object> documentMapResult = new HashMap<>();
        Thread thread = new Thread(() -> {
            try {
                Attachment attachment = newDocumentList.get(adapterPosition);
                documentMapResult.put((String) Parameters.getValue(KEY_DOCUMENT_ID_LIST), attachment.getDocumentID());
                new Handler(Looper.getMainLooper()).post(() -> {
                });
            } catch (Exception error) {
                if (onMessageError != null) {
                    onMessageError.postValue(error.getMessage());
                }
            }
        });
        try {
            thread.start();
            // join also makes the worker's writes to the HashMap visible to this thread before it
            // is returned.
            thread.join();
        } catch (InterruptedException error) {
            // If interrupted while waiting, the interrupt flag is restored and the map may still
            // be empty.
            Thread.currentThread().interrupt();
        } catch (Exception error) {
            if (onMessageError != null) {
                onMessageError.postValue(error.getMessage());
            }
        }
        return documentMapResult;
    }

    /**
     * Same blocking worker-thread pattern as buildDocumentIdMap, delegating the reload and map
     * filling to refreshAttachment.
     */
    public static Map<String, Object> buildUpdatedAttachmentMap(int adapterPosition, List<Attachment> newDocumentList, SingleLiveEvent<String> onMessageError) {
        final Map<String, Object> documentMapResult = new HashMap<>();
        Thread thread = new Thread(() -> refreshAttachment(newDocumentList, adapterPosition, documentMapResult, onMessageError));
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException error) {
            Thread.currentThread().interrupt();
        } catch (Exception error) {
            if (onMessageError != null) {
                onMessageError.postValue(error.getMessage());
            }
            // Only failures outside the worker land here; errors inside it are reported by
            // refreshAttachment.
            ErrorDialogs.showError(ServiceInitialize.context, new ErrorEvent(error.getMessage(), false, null, error));
        }
        return documentMapResult;
    }

    /**
     * Reloads the attachment at adapterPosition by its document ID and writes the new copy back
     * into the caller's list in place. The position and new item are then recorded under the
     * KEY_POSITION_LIST and KEY_NEW_ITEM_LIST parameter keys. If findAttachment throws, neither
     * the list nor the map is changed.
     */
    public static void refreshAttachment(List<Attachment> newDocumentList, int adapterPosition, Map<String, Object> documentMapResult, SingleLiveEvent<String> onMessageError) {
        try {
            Attachment oldAttachment = newDocumentList.get(adapterPosition);

            Attachment updatedAttachment = attachmentQueries.findAttachment(oldAttachment.getDocumentID());
            newDocumentList.set(adapterPosition, updatedAttachment);
            documentMapResult.put((String) Parameters.getValue(KEY_POSITION_LIST), adapterPosition);
            documentMapResult.put((String) Parameters.getValue(KEY_NEW_ITEM_LIST), updatedAttachment);

            new Handler(Looper.getMainLooper()).post(() -> {
            });

        } catch (Exception error) {
            // Errors are both posted to the observer and shown as an error dialog built on
            // ServiceInitialize.context.
            if (onMessageError != null) {
                onMessageError.postValue(error.getMessage());
            }
            ErrorDialogs.showError(ServiceInitialize.context, new ErrorEvent(error.getMessage(), false, null, error));
        }
    }

    /**
     * Static: it reads the static notification, documentId, activity, rootView and navController,
     * so a constructor that sets them must have run. It saves the notification ID under an
     * encrypted preference, then either launches PrincipalActivityCedulaSDK with item code 4 or
     * navigates to the notification detail inside the current graph.
     */
    public static void navigateToNotification() {
        notification.getNotificationID();
        int logLevel = LogSettings.level;
        PrincipalActivityCedulaSDK.selectedDocumentId = documentId;
        PrefsStore.saveEncrypted(activity, "KEY_NOTIFICATION_NAVIGATION_ID", notification.getNotificationID());
        // The start destination saved in preferences counts as an alternative to the graph's own
        // start destination in the checks below.
        int startDestination = PrefsStore.getStartDestinationId(rootView.getContext());
        if (documentNavigation) {
            Bundle dataNavigation = new Bundle();
            dataNavigation.putString((String) Parameters.getValue(KEY_NOTIFICATION_ID), notification.getNotificationID());
            dataNavigation.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
            Intent intent = new Intent(activity, PrincipalActivityCedulaSDK.class);
            intent.putExtra((String) Parameters.getValue(KEY_ITEM), 4);
            // The bundle travels as one extra under NAME_NOTIFICATION_PARAMETER.
            intent.putExtra((String) Parameters.getValue(NAME_NOTIFICATION_PARAMETER), dataNavigation);
            ActivityGate.beforeLaunch();
            activity.startActivity(intent);

        } else {

            if (menuItems != null && !menuItems.isEmpty()) {
                NotificationDatabase sqlDatabase = PrincipalActivityCedulaSDK.database;
            }
            if (navController == null) {
                navController = Navigation.findNavController(rootView);
            }
            Bundle data = new Bundle();
            data.putString((String) Parameters.getValue(KEY_NOTIFICATION_ID), notification.getNotificationID());
            // On the notification graph, notificationDetailFragment is reached only when the
            // graph's start, or the saved start, is notificationDetailFragment or
            // documentDetailFragment. Any other start leaves the screen unchanged.
            if (navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
                data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), false);
                if (navController.getGraph().getStartDestination() == R.id.notificationDetailFragment || startDestination == R.id.notificationDetailFragment) {
                    navController.navigate(R.id.notificationDetailFragment, data);
                } else {
                    if (navController.getGraph().getStartDestination() == R.id.documentDetailFragment || startDestination == R.id.documentDetailFragment) {
                        navController.navigate(R.id.notificationDetailFragment, data);
                    }
                }
            } else {
                // The document graph follows the same rule with its GraphDocument destinations,
                // and the navigation flag is true.
                data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
                if (navController.getGraph().getStartDestination() == R.id.notificationDetailFragmentGraphDocument || startDestination == R.id.notificationDetailFragmentGraphDocument) {
                    navController.navigate(R.id.notificationDetailFragmentGraphDocument, data);
                } else {
                    if (navController.getGraph().getStartDestination() == R.id.documentDetailFragmentGraphDocument || startDestination == R.id.documentDetailFragmentGraphDocument) {
                        navController.navigate(R.id.notificationDetailFragmentGraphDocument, data);
                    }
                }
            }
        }

        // Posted whichever branch ran, even when no navigation happened.
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Walks up the parent chain and returns the first RecyclerView. It stops with null at the
     * first parent that is not a View, such as the root of the window.
     */
    public final ViewParent findRecyclerParent(View tilteView) {
        ViewParent viewParent = tilteView.getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                return viewParent;
            }
            viewParent = viewParent instanceof View ? ((View) viewParent).getParent() : null;
        }
        return null;
    }

    /**
     * Posts loading true and, with no notification, posts false and stops. Otherwise the first
     * notification attachment whose document ID equals documentId replaces the current attachment;
     * with no match the constructor's attachment is kept. The read-status check then runs with a
     * FinishCallback bound to this controller.
     */
    public final void loadNotificationDocument() {
        if (isLoading != null) isLoading.postValue(true);
        if (notification == null) {
            if (isLoading != null) isLoading.postValue(false);
            return;
        }
        for (Attachment doc : notification.getAttachments()) {
            if (doc.getDocumentID().equals(documentId)) {
                attachment = doc;
                break;
            }
        }
        if (attachment != null) {
            // Logging is switched off before the read-status check, as for the document-detail
            // menu entry.
            Parameters.setLoggingEnabled(false);
            checkReadStatus(activity, new FinishCallback(this));
        } else {
            errorMessage.postValue((String) Parameters.getValue(MESSAGE_ERROR_DOCUMENTS_NOT_FIND));
            if (isLoading != null) isLoading.postValue(false);
        }
    }

    /**
     * Gets the attachment's file to the user. A checkFileLocation result of 0 takes the download
     * path; any other result resolves the local file and either records the read first or opens it
     * directly. adapterPosition is passed through to DownloadCallback or openFile and picks what
     * openFile does.
     */
    public final void openDocument(int adapterPosition) {
        if (attachment == null) {
            if (isLoading != null) isLoading.postValue(false);
            errorMessage.postValue((String) Parameters.getValue(VALUE_GENERAL_ERROR));
            return;
        }
        String documentName = attachment.getFileName();
        String notificationId = attachment.getNotificationID();
        if (FileStorage.checkFileLocation(activity.getApplicationContext(), notificationId, documentName, true) == 0) {
            // Offline: the type 1 dialog's button retries through startDownload. Online:
            // showNetworkDialog decides, through its callback, whether to download or to navigate.
            if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
                dialog = DialogUtils.createDialog(activity, 1, true, view -> startDownload(adapterPosition, view));
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                NetworkDialogs.showNetworkDialog(activity, dialog, new CustomCallback() {
                    @Override
                    public void onError(String error) {
                        if (errorMessage != null) errorMessage.postValue(error);
                        if (isLoading != null) isLoading.postValue(false);
                        postLoadState(LoadState.FINISHED, 500);
                    }

                    @Override
                    public void onSuccess(Object domainResponse) {
                        // A null response does nothing here, not even posting a load state.
                        // Otherwise the response is read as a Boolean.
                        if (domainResponse != null) {
                            boolean isOnline = (boolean) domainResponse;
                            if (isOnline) {
                                if (isLoading != null) isLoading.postValue(true);
                                DialogUtils.setLoading(activity, true, false, true);
                                // The download target path is built from the notification ID and
                                // file name with the same true flag used for the local lookups.
                                // The false arguments keep the file out of the database.
                                AttachmentUploader.startUpload(ServiceInitialize.context, attachment, new DownloadCallback(AttachmentMenuController.this, FileStorage.buildPath(attachment.getNotificationID(), attachment.getFileName(), true), 2, adapterPosition, attachment, false), false);
                            } else {
                                // When the check reports false, the data-use settings screen is
                                // shown instead of downloading.
                                navigateToDocument(AttachmentMenuController.this);
                                if (isLoading != null) isLoading.postValue(false);
                            }
                            postLoadState(LoadState.FINISHED, 500);
                        }
                    }
                }, isLoading);
            }
        } else {
            String documentNameFile = attachment.getFileName();
            String notificationIdFile = attachment.getNotificationID();
            // A document with no read date is first reported as DOCUMENT_READ in mode 0, so the
            // attachment is reloaded before opening. A document that is already read is opened at
            // once.
            if (attachment.getReadDate() == null) {
                File file = FileStorage.resolveFile(activity.getApplicationContext(), attachment.getNotificationID(), documentNameFile, true);
                sendReadEvent(EventType.DOCUMENT_READ, attachment.getNotificationID(), attachment.getDocumentID(), file, 0, adapterPosition);
            } else {
                File newFile = FileStorage.resolveFile(activity.getApplicationContext(), notificationIdFile, documentNameFile, true);
                openFile(newFile, adapterPosition);
            }
        }
    }

    /**
     * Retry handler of the network dialog. It starts the download only if the device is now
     * connected; otherwise the click does nothing and the dialog stays.
     */
    private void startDownload(int adapterPosition, View view) {
        if (NetworkUtils.isNetworkConnectedSafe(activity)) {
            ViewUtils.preventDoubleClick(view);
            AttachmentUploader.startUpload(
                    ServiceInitialize.context, attachment,
                    new DownloadCallback(this, FileStorage.buildPath(attachment.getNotificationID(),
                            attachment.getFileName(), true), 2, adapterPosition, attachment, false), false);
        }
    }

    /**
     * Runs when a popup item is chosen. It dismisses the popup, posts STARTED after 1 ms so it
     * normally lands before the 500 ms FINISHED posts, and disables the adapter flag and the menu
     * view. Then it dispatches on the item id. Share, document detail and origin need the static
     * notification to be set.
     */
    private void handleMenuItem(int resourceId, CheckableItem item) {
        popup.dismiss();
        if (loadState != null) {
            Objects.toString(loadState.getValue());
        }
        postLoadState(LoadState.STARTED, 1);
        AdapterFlagUtil.setAdapterFlag(recyclerParent, false);
        if (popup.menuView != null) {
            popup.menuView.setEnabled(false);
        }
        LoadState.STARTED.toString();
        int menuId = item.id;
        PrincipalActivityCedulaSDK.selectedDocumentId = documentId;
        boolean localBool = true;
        // Share: an unread document in a read notification shows only the document alert.
        // Otherwise a read notification shows the confirm dialog, and an unread one starts the
        // read-status check. For example, attachment read date null and notification read date set
        // gives the alert; both set gives the confirm dialog.
        if (menuId == R.id.action_share) {
            if (attachment != null && (attachment.getReadDate() == null && notification.getNotificationReadDate() != null)) {
                showDocumentAlert();
                localBool = false;
            }
            if (localBool) {
                if (notification.getNotificationReadDate() != null) {
                    showConfirmDialog();
                } else {
                    DialogUtils.setLoading(activity, true, false, true);
                    checkReadStatus(activity, new ResultCallback(this));
                }
            }
        } else if (menuId == R.id.action_document_detail) {
            // The detail entry turns logging off and the origin entry turns it on before acting.
            Parameters.setLoggingEnabled(false);
            navigateToDocumentDetail();
        } else if (menuId == R.id.action_origin) {
            Parameters.setLoggingEnabled(true);
            handleNotificationClick(activity);
        } else {
            if (callback != null) callback.onError("item is not a valid");
            postLoadState(LoadState.FINISHED, 500);
        }
        if (popup == null) {
            if (callback != null) callback.onError("menu is null");
            postLoadState(LoadState.FINISHED, 500);
            return;
        }
        // The menu view is turned back on after the action has been dispatched.
        if (popup.menuView != null) {
            popup.menuView.setEnabled(true);
        }
    }

    /**
     * Positive action of the required read-proof dialog. Offline, a type 1 dialog waits; its
     * button, once connected, dismisses both dialogs and sends the proof. Online, the proof is
     * sent at once and the proof dialog closed. The activity parameter goes to sendReadProof,
     * while the network dialog is built on the static activity.
     */
    private void showProofDialog(FragmentActivity activity, View view) {
        ViewUtils.preventDoubleClick(view);
        DialogUtils.setLoading(context, true, false, true);
        if (!NetworkUtils.isNetworkConnectedSafe(context)) {
            dialog = DialogUtils.createDialog(AttachmentMenuController.activity, 1, true, v -> {
                ViewUtils.preventDoubleClick(v);
                if (dialog != null && proofDialog != null && NetworkUtils.isNetworkConnectedSafe(context)) {
                    DialogUtils.setLoading(context, true, false, true);
                    proofDialog.dismiss();
                    dialog.dismiss();
                    sendReadProof(activity, notification, isLoading, errorMessage);
                }
            });
            if (dialog != null) {
                dialog.show();
            }
            postLoadState(LoadState.FINISHED, 500);
        } else {
            sendReadProof(activity, notification, isLoading, errorMessage);
            if (proofDialog != null) {
                proofDialog.dismiss();
            }
            postLoadState(LoadState.FINISHED, 500);
        }
    }

    /**
     * Cancel action of the required read-proof dialog. It closes the dialog, registers a dismiss
     * callback that does nothing, turns the loading overlay on and then off, and reports
     * onSuccess(true) to the caller's callback.
     */
    private void onProofDialogCancel(View view) {
        DialogUtils.setLoading(context, true, false, true);
        if (proofDialog != null) {
            proofDialog.dismiss();
            attachDismissCallback(proofDialog);
        }
        DialogUtils.setLoading(context, false, false, true);
        callback.onSuccess(true);
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Delivers the file to fileLiveData using position 1. If the file is not local, it posts
     * loading and downloads with position 1 first.
     */
    public final void refreshFileStatus() {
        PrincipalActivityCedulaSDK.selectedDocumentId = documentId;

        String filterDocumentById = attachment.getFileName();
        String notificationId = attachment.getNotificationID();

        if (FileStorage.checkFileLocation(activity, notificationId, filterDocumentById, true) == 0) {
            if (isLoading != null) isLoading.postValue(true);
            downloadDocument(1, false);
        } else {
            File file = FileStorage.resolveFile(activity.getApplicationContext(), attachment.getNotificationID(), filterDocumentById, true);
            openFile(file, 1);
        }
    }

    /**
     * Opens the document detail screen. The company name is looked up on a worker thread and
     * joined; if the lookup fails the name stays an empty string and the error is posted. The
     * screen then gets the attachment, company name and navigation flag, through an Intent with
     * item code 3 or through the NavController.
     */
    public void navigateToDocumentDetail() {
        final String[] companyName = {""};
        Thread thread = new Thread(() -> {
            try {
                companyName[0] = companyRepository.findCompany(notification.getCompanyID()).getCompanyName();
            } catch (Exception error) {
                errorMessage.postValue(error.getMessage());
                new Handler(Looper.getMainLooper()).post(() ->
                        ErrorDialogs.showError(ServiceInitialize.context, new ErrorEvent(error.getMessage(), false, null, error)));
            }
        });
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException error) {
            Thread.currentThread().interrupt();
        } catch (Exception error) {
            errorMessage.postValue(error.getMessage());
            ErrorDialogs.showError(ServiceInitialize.context, new ErrorEvent(error.getMessage(), false, null, error));
            postLoadState(LoadState.FINISHED, 500);
        }

        // The bundle is put into the Intent as an extra under KEY_DOCUMENT_SELECTED, the same key
        // that holds the attachment inside it.
        if (documentNavigation) {
            Bundle dataNavigation = new Bundle();
            dataNavigation.putSerializable((String) Parameters.getValue(KEY_DOCUMENT_SELECTED), attachment);
            dataNavigation.putString((String) Parameters.getValue(KEY_COMPANY_NAME), companyName[0]);
            dataNavigation.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
            Intent intent = new Intent(activity, PrincipalActivityCedulaSDK.class);
            intent.putExtra((String) Parameters.getValue(KEY_ITEM), 3);
            intent.putExtra((String) Parameters.getValue(KEY_DOCUMENT_SELECTED), dataNavigation);
            ActivityGate.beforeLaunch();
            activity.startActivity(intent);
        } else {
            if (menuItems != null && !menuItems.isEmpty()) {
                NotificationDatabase sqlDatabase = PrincipalActivityCedulaSDK.database;
            }
            if (navController == null) {
                navController = Navigation.findNavController(rootView);
            }
            Bundle data = new Bundle();
            data.putSerializable((String) Parameters.getValue(KEY_DOCUMENT_SELECTED), attachment);
            data.putString((String) Parameters.getValue(KEY_COMPANY_NAME), companyName[0]);
            // This first flag equals documentFlow. The branch for a false documentFlow overwrites
            // it according to the graph; with documentFlow true it stays true.
            data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), documentFlow);
            // Example: documentFlow false on the notification graph goes to documentDetailFragment
            // with flag false; on any other graph it goes to documentDetailFragmentGraphDocument
            // with flag true.
            if (!documentFlow) {
                if (navController.getGraph().getId() == R.id.nav_graph_sdk_notification) {
                    data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), false);
                    navController.navigate(R.id.documentDetailFragment, data);
                } else {
                    data.putBoolean((String) Parameters.getValue(KEY_DOCUMENT_NAVIGATION), true);
                    navController.navigate(R.id.documentDetailFragmentGraphDocument, data);
                }
            } else {
                navController.navigate(R.id.documentDetailFragmentGraphDocument, data);
            }

        }
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Decides what must happen before a document can be used. If the notification is read and the
     * attachment is read, the callback gets onSuccess(true). If the notification is read but the
     * attachment is not, the callback is skipped and the local file goes to
     * onEventFileDownloadComplete as DOCUMENT_RECEIVED with mode 1. If the notification is unread,
     * loading is cleared and a read-proof dialog is shown.
     */
    public final void checkReadStatus(FragmentActivity activity, CustomCallback callback) {
        int logLevel = LogSettings.level;
        if (notification.getNotificationReadDate() != null) {
            notification.getNotificationReadDate();
            if (attachment.getReadDate() != null) {
                callback.onSuccess(true);
            } else {
                // The file is resolved whether or not it exists; what follows depends on how
                // DOCUMENT_RECEIVED's value matches in onEventFileDownloadComplete.
                File localFile = FileStorage.resolveFile(AttachmentMenuController.activity.getApplicationContext(), attachment.getNotificationID(), attachment.getFileName(), true);
                onEventFileDownloadComplete(EventType.DOCUMENT_RECEIVED, localFile, 1);
            }
        } else {
            notification.getReqReadEvent();
            // Boolean.TRUE.equals treats a null read-event flag as not required, which leads to
            // the optional proof dialog.
            if (Boolean.TRUE.equals(notification.getReqReadEvent())) {
                if (isLoading != null) isLoading.postValue(false);
                showReadProofRequired(activity);
            } else {
                if (isLoading != null) isLoading.postValue(false);
                showReadProofDialog();
            }
        }
    }

    /**
     * Shows dialog type 6 with showProofDialog as its positive action and onProofDialogCancel as
     * its negative. FINISHED is posted right away, so the load indicator ends while the dialog
     * waits for the user.
     */
    public final void showReadProofRequired(FragmentActivity activity) {
        int logLevel = LogSettings.level;
        new StringBuilder("--.---- requiredReadingNotificationProof fragmentActivity: ").append(activity);
        proofDialog = DialogUtils.createDialog(AttachmentMenuController.activity, 6, false, v -> showProofDialog(activity, v), this::onProofDialogCancel);
        proofDialog.show();
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Queues a NOTIFICATION_READ sync event for this one notification, with no document list. An
     * error clears loading and posts the message. A true result clears loading and navigates to
     * the notification; a false or null result leaves loading as it was. The parameters shadow the
     * fields, so events go to the observers passed in.
     */
    public final void registerReadNotificationEvent(FragmentActivity activity, Notification notification,
                                                    SingleLiveEvent<Boolean> isLoading, SingleLiveEvent<String> errorMessage) {
        new StringBuilder("--.---- registerReadNotificationEvent: fragmentActivity: ").append(activity)
                .append(" notification: ").append(notification).append(" isViewLoading: ").append(isLoading);
        ArrayList<String> notifications = new ArrayList<>();
        notifications.add(notification.getNotificationID());
        if (isLoading != null) {
            isLoading.postValue(true);
        }
        SyncEventDispatcher.queueSyncEvents(activity, EventType.NOTIFICATION_READ, notifications, null, new CustomCallback() {
            @Override
            public void onError(String error) {
                int logLevel = LogSettings.level;
                if (isLoading != null) {
                    isLoading.postValue(false);
                }
                if (errorMessage != null) {
                    errorMessage.postValue(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                new StringBuilder("--.---- registerReadNotificationEvent:  result:").append(result);
                Objects.toString(result);
                int logLevel = LogSettings.level;
                if (result != null && (boolean) result) {
                    if (isLoading != null) {
                        isLoading.postValue(false);
                    }
                    navigateToNotification();
                }
            }
        });
    }

    /**
     * Optional read-proof dialog, type 20. Its positive action registers the notification as read:
     * directly when online, or through a type 1 retry dialog when offline, which registers and
     * dismisses both dialogs once connected. Its negative action closes the dialog, switches the
     * loading overlay on and off, and reports onSuccess(true) if a callback exists.
     */
    public final void showReadProofDialog() {
        int logLevel = LogSettings.level;
        proofDialog = DialogUtils.createDialog(activity, 20, false, view -> {
            ViewUtils.preventDoubleClick(view);
            DialogUtils.setLoading(context, true, false, true);
            if (!NetworkUtils.isNetworkConnectedSafe(context)) {
                dialog = DialogUtils.createDialog(AttachmentMenuController.activity, 1, true, v -> {
                    ViewUtils.preventDoubleClick(v);
                    if (dialog != null && proofDialog != null && NetworkUtils.isNetworkConnectedSafe(context)) {
                        DialogUtils.setLoading(context, true, false, true);
                        registerReadNotificationEvent(activity, notification, isLoading, errorMessage);
                        proofDialog.dismiss();
                        dialog.dismiss();
                        // Both dismiss callbacks registered here ignore the result.
                        attachDismissCallback(proofDialog);
                        attachDismissCallback(dialog);
                    }
                });
                if (dialog != null) {
                    dialog.show();
                    attachDismissCallback(dialog);
                }

            } else {
                registerReadNotificationEvent(activity, notification, isLoading, errorMessage);
                if (proofDialog != null) {
                    attachDismissCallback(proofDialog);
                    proofDialog.dismiss();
                }
            }
        }, view -> {
            DialogUtils.setLoading(context, true, false, true);
            if (proofDialog != null) {
                attachDismissCallback(proofDialog);
                proofDialog.dismiss();
            }
            DialogUtils.setLoading(context, false, false, true);
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
        if (proofDialog != null) {
            proofDialog.show();
        }
        // Posted right after showing, so the load state ends before the user answers.
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Dialog type 34, used when the notification is read but the document is not. Its button runs
     * onDismissClick, which opens or downloads the file.
     */
    public final void showDocumentAlert() {
        confirmDialog = DialogUtils.createDialog(activity, 34, false, this::onDismissClick, null, null);
        if (confirmDialog != null) {
            confirmDialog.show();
        }
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Builds the item list (type 10 first), computes popup size and position, may rebuild the list
     * for another type, and shows the popup. Positions come from anchorView's measured size, which
     * is 0 before a layout pass. Example: compact mode at density 3 with an anchor 1080 px wide
     * gives width 600 px, margin 90 px, so posX is 390 and posY is 24.
     */
    public final void setupMenu() {
        List<CheckableItem> items = MenuBuilder.buildItems(ServiceInitialize.context, 10);
        int popupWidth;
        int popupHeight;
        int menuType;
        Integer posX;
        Integer posY;
        if (!compactLayout) {
            popupWidth = DensityUtils.dpToPx(ServiceInitialize.context, 200);
            popupHeight = DensityUtils.dpToPx(ServiceInitialize.context, 140);
            // The share flag is read from the attachment here, so the attachment must be non-null
            // on this path.
            final boolean shareAttachment = attachment.getCanDocumentShared() != null && attachment.getCanDocumentShared();
            menuType = 6;
            if (attachment != null && !shareAttachment) {
                // Without sharing rights the share entry is removed from the default menu
                for (CheckableItem itemRemove : items) {
                    if (itemRemove.id == R.id.action_share) {
                        // Breaking right after remove keeps the for-each loop from touching the
                        // changed list again, which would throw ConcurrentModificationException.
                        items.remove(itemRemove);
                        popupHeight = DensityUtils.dpToPx(ServiceInitialize.context, 100);
                        menuType = 10;
                        break;
                    }
                }
            }
            // Any layoutMode other than 1 forces type 10, so the list built above, possibly
            // without the share entry, is kept.
            if (layoutMode == 1) {
                posX = anchorView.getMeasuredWidth() - popupWidth - DensityUtils.dpToPx(ServiceInitialize.context, 30);
                posY = DensityUtils.dpToPx(ServiceInitialize.context, 8);
            } else {
                if (positionMode == 0) {
                    posX = anchorView.getMeasuredWidth() - DensityUtils.dpToPx(ServiceInitialize.context, 45);
                    posY = anchorView.getMeasuredHeight() - DensityUtils.dpToPx(ServiceInitialize.context, 35);
                } else {
                    posX = DensityUtils.dpToPx(ServiceInitialize.context, -56);
                    posY = anchorView.getMeasuredHeight() - DensityUtils.dpToPx(ServiceInitialize.context, 35);
                }
                menuType = 10;
            }
        } else {
            Integer rightMargin = DensityUtils.dpToPx(ServiceInitialize.context, 30);
            posY = DensityUtils.dpToPx(ServiceInitialize.context, 8);
            popupWidth = DensityUtils.dpToPx(ServiceInitialize.context, 200);
            // Compact sizes: with share rights 200 by 100 dp and type 2; without them 200 by 60 dp
            // and type 11.
            if (attachment != null && attachment.getCanDocumentShared() != null && Boolean.TRUE.equals(attachment.getCanDocumentShared())) {
                popupHeight = DensityUtils.dpToPx(ServiceInitialize.context, 100);
                menuType = 2;
            } else {
                popupHeight = DensityUtils.dpToPx(ServiceInitialize.context, 60);
                menuType = 11;
            }
            posX = anchorView.getMeasuredWidth() - popupWidth - rightMargin;
        }
        // Only type 10 keeps the list built first. Types 6, 2 and 11 replace it with a freshly
        // built list for that type.
        if (menuType != 10) {
            items = MenuBuilder.buildItems(ServiceInitialize.context, menuType);
        }
        popup = MenuBuilder.showPopup(ServiceInitialize.context, anchorView, popup, items, posX, posY, popupWidth, popupHeight, this::handleMenuItem, () -> {
        });
    }

    /**
     * Records the attachment statically, then dispatches on the event's value. The value "5"
     * reopens through openDocument, with mode used as the adapter position; "6" opens the file
     * directly. Any other value does nothing.
     */
    public final void onEventFileDownloadComplete(EventType eventType, File file, int mode) {
        selectedAttachment = attachment;
        if (String.valueOf(5).equals(eventType.getValue())) {
            openDocument(mode);
        } else if (String.valueOf(6).equals(eventType.getValue())) {
            openFile(file, mode);
        }
    }

    /**
     * Retry handler of the network dialog shown by handleNotificationClick. It only acts once
     * connected: it dismisses the dialog, shows loading and marks the notification read.
     */
    private void onAcceptClick(View view) {
        ViewUtils.preventDoubleClick(view);
        if (dialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
            dialog.dismiss();
            DialogUtils.setLoading(activity, true, false, true);
            markNotificationRead();
            postLoadState(LoadState.FINISHED, 500);
        }
    }

    /**
     * Button of the document alert. It opens or downloads the file before dismissing the alert.
     */
    private void onDismissClick(View view) {
        ViewUtils.preventDoubleClick(view);
        if (confirmDialog != null) {
            refreshFileStatus();
            postLoadState(LoadState.FINISHED, 500);
            confirmDialog.dismiss();
        }
    }

    /**
     * Same sync request as registerReadNotificationEvent but uses the fields and this controller's
     * context, and also posts FINISHED on error. Success with true clears loading and navigates to
     * the notification.
     */
    public final void markNotificationRead() {
        ArrayList<String> notifications = new ArrayList<>();
        notifications.add(notification.getNotificationID());
        SyncEventDispatcher.queueSyncEvents(context, EventType.NOTIFICATION_READ, notifications, null, new CustomCallback() {
            @Override
            public void onError(String error) {
                if (isLoading != null) {
                    isLoading.postValue(false);
                }
                if (errorMessage != null) {
                    errorMessage.postValue(error);
                }
                postLoadState(LoadState.FINISHED, 500);
            }

            @Override
            public void onSuccess(Object result) {
                if (result != null && (boolean) result) {
                    if (isLoading != null) {
                        isLoading.postValue(false);
                    }
                    navigateToNotification();
                }
            }
        });
    }

    /**
     * Share confirm dialog, type 19. Its button dismisses the dialog and then sends or downloads
     * the document through downloadIfNeeded.
     */
    public final void showConfirmDialog() {
        confirmDialog = DialogUtils.createDialog(activity, 19, false, view -> {
            ViewUtils.preventDoubleClick(view);
            if (confirmDialog != null) {
                confirmDialog.dismiss();
                downloadIfNeeded();
            }
        });
        if (confirmDialog != null) {
            confirmDialog.show();
        }
        postLoadState(LoadState.FINISHED, 500);
    }

    /**
     * Registers a dismiss callback that ignores both the error and the success outcome.
     */
    public final void attachDismissCallback(Dialog alert) {
        DialogUtils.setDismissCallback(alert, new CustomCallback() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(Object result) {
                // Nothing to do once the dialog is dismissed
            }
        });
    }

    /**
     * Position 0 hands the file to AttachmentDownloader.sendDocumentAttachment, and position 1
     * posts it to fileLiveData. Any other position, such as 2, or a null file only clears loading.
     */
    public final void openFile(File file, int adapterPosition) {
        PrincipalActivityCedulaSDK.selectedDocumentId = documentId;
        if (isLoading != null) isLoading.postValue(false);
        if (adapterPosition == 0 && file != null) {
            AttachmentDownloader.sendDocumentAttachment(activity, activity, 0, file, attachment.getNotificationID(), attachment.getDocumentID(), attachment);
        } else if (adapterPosition == 1 && file != null) {
            fileLiveData.postValue(file);
        }
    }

    /**
     * Queues one sync event carrying one notification ID and one document ID. On success with
     * true, mode 0 reloads the attachment and continues through refreshAndOpenDocument; any other
     * mode only clears loading. Errors and false or null results clear loading, and errors also
     * post the message. documentId here is the parameter, not the static field.
     */
    public final void sendReadEvent(EventType eventType, String notificationId, String documentId, File file, int mode, int adapterPosition) {
        ArrayList<String> notifications = new ArrayList<>();
        notifications.add(notificationId);
        ArrayList<String> documents = new ArrayList<>();
        documents.add(documentId);
        SyncEventDispatcher.queueSyncEvents(activity, eventType, notifications, documents, new CustomCallback() {
            @Override
            public void onError(String error) {
                if (isLoading != null) {
                    isLoading.postValue(false);
                }
                if (errorMessage != null) {
                    errorMessage.postValue(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (result != null && (boolean) result) {
                    if (mode == 0) {
                        refreshAndOpenDocument(eventType, documentId, file, adapterPosition);
                    } else {
                        if (isLoading != null) {
                            isLoading.postValue(false);

                        }
                    }
                } else {
                    if (isLoading != null) {
                        isLoading.postValue(false);
                    }
                }
            }
        });
    }

    /**
     * On a worker thread that the caller joins, this reloads the attachment, stores it in the
     * field, publishes it, replaces matching entries in attachments and publishes its notification
     * ID.
     */
    public final void refreshAndOpenDocument(EventType eventType, String documentId, File localFile, int adapterPosition) {
        Thread thread = new Thread(() -> {
          try {
            Attachment attachmentRefresh = attachmentQueries.findAttachment(documentId);
            attachment = attachmentRefresh;
            if (attachmentEvent != null) {
                attachmentEvent.postValue(attachmentRefresh);
            }
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).getDocumentID().equals(attachment.getDocumentID())) {
                    attachments.set(i, attachment);
                }
            }
            if (notificationIdEvent != null) {
                notificationIdEvent.postValue(attachmentRefresh.getNotificationID());
            }
            // The follow-up is posted to the main looper, so onEventFileDownloadComplete runs on
            // the UI thread after the current main-thread work, not inside the worker.
            new Handler(Looper.getMainLooper()).post(() ->
                    onEventFileDownloadComplete(eventType, localFile, adapterPosition));
          } catch (Exception e) {
            // A failed reload clears loading, posts the message and shows an error dialog on the
            // main thread.
            if (isLoading != null) isLoading.postValue(false);
            errorMessage.postValue(e.getMessage());
            new Handler(Looper.getMainLooper()).post(() ->
                    ErrorDialogs.showError(activity, new ErrorEvent(e.getMessage(), false, null, e)));
          }
        });
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            if (isLoading != null) isLoading.postValue(false);
            errorMessage.postValue(e.getMessage());
            ErrorDialogs.showError(activity, new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    /**
     * Runs the network check dialog, then downloads on a true result or shows the data-use
     * settings screen on false. Callers pass position 0 (downloadIfNeeded, stored in the
     * database), 1 (refreshFileStatus) or 2 (showDocumentOptions). addToDataBase goes both to
     * DownloadCallback and to startUpload.
     */
    public final void downloadDocument(int adapterPosition, boolean addToDataBase) {
        NetworkDialogs.showNetworkDialog(activity, dialog, new CustomCallback() {
            @Override
            public void onError(String error) {
                if (errorMessage != null) errorMessage.postValue(error);
                if (isLoading != null) isLoading.postValue(false);
                postLoadState(LoadState.FINISHED, 500);
            }

            @Override
            public void onSuccess(Object domainResponse) {
                if (domainResponse != null) {
                    boolean isOnline = (boolean) domainResponse;
                    if (isOnline) {
                        if (isLoading != null) isLoading.postValue(true);
                        DialogUtils.setLoading(activity, true, false, true);
                        AttachmentUploader.startUpload(ServiceInitialize.context, attachment, new DownloadCallback(AttachmentMenuController.this, FileStorage.buildPath(attachment.getNotificationID(), attachment.getFileName(), true), 2, adapterPosition, attachment, addToDataBase), addToDataBase);
                    } else {
                        navigateToDocument(AttachmentMenuController.this);
                        if (isLoading != null) isLoading.postValue(false);
                    }
                    postLoadState(LoadState.FINISHED, 500);
                }
            }
        }, isLoading);
    }

    /**
     * Builds a ReadProofRequest from the notification ID and the certificate user name, password
     * and document number kept in PrefsStore. It then posts loading and hands the request to
     * AttachmentUploadRunner.run with the caller's events.
     */
    public final void sendReadProof(FragmentActivity activity, Notification notification,
                                    SingleLiveEvent<Boolean> isLoading, SingleLiveEvent<String> errorMessage) {
        new StringBuilder("--.---- signatureProofReadNotification fragmentActivity: ").append(activity)
                .append(" notification ").append(notification).append(" isViewLoading ").append(isLoading)
                .append(" onMessageError ").append(errorMessage);
        int logLevel = LogSettings.level;
        ReadProofRequest readProofRequest = new ReadProofRequest(notification.getNotificationID(),
                PrefsStore.getUsernameCertificate(activity),
                PrefsStore.getPasswordCertificate(activity),
                PrefsStore.getDocumentNumber(activity));
        Objects.toString(activity);
        readProofRequest.toString();
        Objects.toString(isLoading);
        Objects.toString(errorMessage);
        if (isLoading != null) isLoading.postValue(true);
        AttachmentUploadRunner.run(null, activity, readProofRequest, isLoading, errorMessage, true);
    }

    /**
     * Origin entry: a read notification is opened directly, and a required proof shows the proof
     * dialog. Otherwise the notification is marked read, at once when online or through a retry
     * dialog when offline.
     */
    public final void handleNotificationClick(FragmentActivity activity) {
        if (notification.getNotificationReadDate() != null) {
            navigateToNotification();
        } else if (Boolean.TRUE.equals(notification.getReqReadEvent())) {
            showReadProofRequired(activity);
        } else {
            if (!NetworkUtils.isNetworkConnectedSafe(context)) {
                dialog = DialogUtils.createDialog(AttachmentMenuController.activity, 1, true, this::onAcceptClick);
                if (dialog != null) {
                    dialog.show();
                    attachDismissCallback(dialog);
                }
                postLoadState(LoadState.FINISHED, 500);
            } else {
                DialogUtils.setLoading(AttachmentMenuController.activity, true, false, true);
                markNotificationRead();
            }
        }
    }

    /** Continues the share action once the read-status check has passed. */
    public final void continueFlow() {
        showConfirmDialog();
    }

    /** Opens the document once the read-status check has passed. */
    public final void finish() {
        refreshFileStatus();
    }

    /**
     * A cached file goes to the share confirm dialog; otherwise the document is downloaded with
     * position 2, without storing it in the database.
     */
    public final void showDocumentOptions(boolean isDocumentFileCache) {
        if (isDocumentFileCache) {
            showConfirmDialog();
        } else {
            downloadDocument(2, false);
        }
    }

    /**
     * A file that is not local is downloaded with position 0 and stored. A local file is
     * downloaded again unless a signature is required and present. Example: signature required and
     * signed sends the local file; signature not required downloads it.
     */
    public final void downloadIfNeeded() {
        String documentPdf = attachment.getFileName();
        if (FileStorage.checkFileLocation(context, attachment.getNotificationID(), documentPdf, true) == 0) {
            downloadDocument(0, true);
        } else {
            File file = FileStorage.resolveFile(context, attachment.getNotificationID(), documentPdf, true);
            if (attachment.getReqSignature() && !attachment.getSigned()
                    || (!attachment.getReqSignature())) {
                downloadDocument(0, true);
            } else {
                // Both branches here send the local file the same way, with position 0.
                if (!attachment.getReqSignature() && (attachment.getSignatures() != null && !attachment.getSignatures().isEmpty())) {
                    AttachmentDownloader.sendDocumentAttachment(activity, activity, 0, file, attachment.getNotificationID(), attachment.getDocumentID(), attachment);
                } else {
                    AttachmentDownloader.sendDocumentAttachment(activity, activity, 0, file, attachment.getNotificationID(), attachment.getDocumentID(), attachment);
                }
            }
        }
    }
}
