package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ECDCBiometric;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.SignRejectNotificationRequest;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import codec.AltSeedSource;
import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import codec.SeedSource;
import codec.SingleKeyDecoder;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ViewModel para el manejo de la UI de acciones sobre una notificación.
 * Maneja todo lo visual y estado de UI.
 */
public class NotificationViewModel extends ViewModel {

    public static final String EMPTY_STRING = "";
    // Lista de adjuntos de la notificación.
    public List<Attachment> attachments = new ArrayList<>();

    // Menú popup de acciones.
    public MenuBuilder.FilterPopup popup;
    public Attachment attachment;
    public MenuItem menuItem;
    public AlertDialog dialog;
    public NavController navController;
    public boolean readConfirmed;
    public final NotificationQueries repository = new NotificationQueries();
    public final AttachmentQueries attachmentRepository = new AttachmentQueries();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean scrolledToEnd;
    public SingleLiveEvent<Attachment> attachmentEvent;
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> documentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Map<String, Object>> fileFinalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> enabledEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LoadState> statusEvent = new SingleLiveEvent<>();
    public AttachmentMenuController popupHolder = null;

    /**
     * Elimina las suscripciones de RxJava al destruir el ViewModel.
     */
    @Override
    public void onCleared() {
        disposables.clear();
    }

    /**
     * Atiende el menú contextual (ellipsis) de la notificación.
     *
     * Acciones posibles:
     * - Reportar notificación errónea
     * - Datos emisor (abre los detalles si están cerrados)
     * Cualquier otro id se ignora sin cerrar el popup.
     */
    private void handleMenuAction(View view,
                                  Notification notification,
                                  boolean isDocumentNavigation,
                                  FragmentNotificationDetailBinding binding,
                                  FragmentActivity activity,
                                  int widthPopup,
                                  CheckableItem item) {
        int itemId = item.id;
        if (itemId == R.id.action_error_notification) {
            String notificationId = notification.getNotificationID();
            if (view != null && notificationId != null) {
                if (navController == null) {
                    navController = Navigation.findNavController(view);
                }
                Bundle args = new Bundle();
                args.putString((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_SELECTED), notificationId);

                if ((navController.getGraph().getStartDestination()) == R.id.notificationDetailFragment) {
                    args.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), false);
                    navController.navigate(R.id.notificationErrorReporterFragment, args);
                } else {
                    args.putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                    navController.navigate(R.id.notificationErrorReporterFragmentGraphDocument, args);
                }
            }
        } else {
            if (itemId != R.id.action_issuer_data) {
                return;
            }
            //se abre el menu de datos del emisor si está cerrado
            if (binding.llContenido.getVisibility() == View.GONE) {
                toggleDetails(activity, binding);
            }
        }
        popup.dismiss();
    }

    /**
     * Si hay conexión, cierra el diálogo y descarga el adjunto seleccionado.
     */
    private void downloadAttachment(FragmentActivity activity, int eventId, View view) {
        //oculta el teclado para evitar problemas de UI.
        ViewUtils.hideKeyboard(view);
        if (dialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
            dialog.dismiss();
            Attachment current = attachment;
            AttachmentUploader.startUpload(activity, current, new AttachmentDownloadCallback(this, activity, current, eventId), false);
        }
    }

    /**
     * Según el tipo de evento, abre el adjunto o publica el archivo.
     */
    private void openDocumentByType(FragmentActivity activity, EventType type, File file, int eventId) {
        if (String.valueOf(5).equals(type.getValue())) {
            openAttachment(activity, eventId);
        } else if (String.valueOf(6).equals(type.getValue())) {
            postFileResult(file, eventId, 0, attachment.getDocumentID());
        }
    }

    /**
     * Marca la notificación como leída en la BD local y, en el hilo principal,
     * deja constancia de la lectura.
     */
    private void markReadState(String notificationId) {
            repository.getClass();
            SimpleSQLiteQuery updateNotificationReadQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.UPDATE_NOTIFICATION_READ), new Object[]{ notificationId });

            PrincipalActivityCedulaSDK.getInstance().getNotificationDao().updateRaw(updateNotificationReadQuery);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                readConfirmed = true;
            });
    }

    /**
     * Navega a la pantalla de información a pantalla completa (spam o firma finalizada).
     */
    public void navigateToInformationFullScreen(View view, boolean isDocumentNavigation, int dialogType, NavController controller) {
        try {
            NavController navigator = controller;
            Context context = view.getContext();
            if (controller == null) {
                navigator = Navigation.findNavController(view);
            }
            ParameterKey space = ParameterKey.SPACE;
            String title = (String) Parameters.getValue(space);
            String message = (String) Parameters.getValue(space);
            String buttonTitle = (String) Parameters.getValue(space);
            int drawable = R.drawable.ic_successful_signature_cedula_sdk;
            if (dialogType == 9) {
                int titleRes = R.string.title_dialog_fullscreen_notification_spam;
                short key1 = (short) (SeedSource.value() ^ 0xfffffb11);
                short key2 = (short) (SeedSource.value() ^ 0xffffc5d6);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharTransform transform = CharTransform.of(current);
                    chars[index] = transform.encode(key1 + index + transform.decode(current) + key2);
                    index = (index & 1) + (index | 1);
                }
                Class<?> titleClass = Class.forName(new String(chars, 0, index));
                Class[] titleTypes = {int.class};
                Object[] titleArgs = {titleRes};
                int seed = SeedSource.value();
                Method titleMethod = titleClass.getMethod(SingleKeyDecoder.decode("", (short) ((seed | 0xffffd055) & (~seed | ~-12203))), titleTypes);
                Object titleResult;
                try {
                    titleMethod.setAccessible(true);
                    titleResult = titleMethod.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                title = (String) titleResult;

                int messageRes = R.string.text_content_dialog_fullscreen_notification_spam;
                int altSeed = AltSeedSource.value();
                short key3 = (short) (~26426 & altSeed | ~altSeed & 0x673a);
                int[] chars1 = new int[""
                        .length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int current = cursor1.next();
                    CharTransform transform = CharTransform.of(current);
                    int decoded = transform.decode(current);
                    int sum = ~index1 & key3 | ~key3 & index1;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    chars1[index1] = transform.encode(sum);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                Class<?> messageClass = Class.forName(new String(chars1, 0, index1));
                Class[] messageTypes = {int.class};
                Object[] messageArgs = {messageRes};
                short key4 = (short) (SeedSource.value() ^ 0xffffb87a);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int current = cursor2.next();
                    CharTransform transform = CharTransform.of(current);
                    int decoded = transform.decode(current);
                    int offset = key4 + key4 + key4;
                    int carry = index2;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    chars2[index2] = transform.encode(decoded - offset);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Method messageMethod = messageClass.getMethod(new String(chars2, 0, index2), messageTypes);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(context, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                message = (String) messageResult;

                int buttonRes = R.string.title_btn_finish;
                int seed1 = SeedSource.value();
                int seed2 = SeedSource.value();
                Class<?> buttonClass = Class.forName(DualKeyDecoder.decode("",
                        (short) (~-24749 & seed1 | ~seed1 & ~0x60ac), (short) (~-10120 & seed2 | ~seed2 & ~0x2787)));
                Class[] buttonTypes = {int.class};
                Object[] buttonArgs = {buttonRes};
                short key5 = (short) (AltSeedSource.value() ^ 0x57d9);
                short key6 = (short) (AltSeedSource.value() ^ 0x5b92);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int current = cursor3.next();
                    CharTransform transform = CharTransform.of(current);
                    int decoded = transform.decode(current);
                    int product = index3 * key6;
                    int mixed = ~key5 & product | ~product & key5;
                    chars3[index3] = transform.encode((mixed & decoded) + (mixed | decoded));
                    index3++;
                }
                Method buttonMethod = buttonClass.getMethod(new String(chars3, 0, index3), buttonTypes);
                Object buttonResult;
                try {
                    buttonMethod.setAccessible(true);
                    buttonResult = buttonMethod.invoke(context, buttonArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                buttonTitle = (String) buttonResult;
                drawable = R.drawable.ic_error_or_spam_cedula_sdk;
            } else if (dialogType == 14) {
                title = ConfigurationDescriptions.getDescription(MessageKey.SIGN_NOTIFICATION_FINISHED_TITLE);
                message = ConfigurationDescriptions.getDescription(MessageKey.SIGN_NOTIFICATION_FINISHED_MESSAGE);
                buttonTitle = ConfigurationDescriptions.getDescription(MessageKey.SIGN_NOTIFICATION_FINISHED_BUTTON);
            }
            Bundle args = new Bundle();
            args.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_INFORMATION_FULLSCREEN), title);
            args.putString((String) Parameters.getValue(ParameterKey.KEY_MESSAGE_INFORMATION_FULLSCREEN), message);
            args.putBoolean((String) Parameters.getValue(ParameterKey.KEY_CANCELABLE_INFORMATION_FULLSCREEN), false);
            args.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_OK_INFORMATION_FULLSCREEN), buttonTitle);
            args.putString((String) Parameters.getValue(ParameterKey.KEY_TITLE_BUTTON_ERROR_INFORMATION_FULLSCREEN), null);
            args.putInt((String) Parameters.getValue(ParameterKey.KEY_DRAWABLE_IMAGE_INFORMATION_FULLSCREEN), drawable);
            args.putInt((String) Parameters.getValue(ParameterKey.KEY_DIALOG_TYPE_INFORMATION_FULLSCREEN), dialogType);
            String navigationKey = (String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION);
            if (isDocumentNavigation) {
                args.putBoolean(navigationKey, true);
                navigator.navigate(R.id.informationFullScreenFragmentGraphDocument, args);
            } else {
                args.putBoolean(navigationKey, false);
                navigator.navigate(R.id.informationFullScreenFragment, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Observa el scroll del NestedScrollView para determinar si el usuario llegó al final del contenido.
     * Solo se hace si ReadingFinishUserRequiredSignature es null o false.
     * La tolerancia usada (5) está en píxeles, no en dp.
     */
    public void observeScrollEnd(NestedScrollView scrollView, final Notification notification) {

        // Si es null o false registra el listener, de lo contrario no hace nada.
        if (notification.getReadingFinishUserRequiredSignature() == null ||
                !notification.getReadingFinishUserRequiredSignature()) {
            scrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener)
                            (v, scrollX, scrollY, oldX, oldY) -> {
                                scrolledToEnd = true;
                                int lastChild = v.getChildAt(v.getChildCount() - 1).getBottom();
                                int diff = (lastChild - (v.getHeight() + v.getScrollY())); // Altura de la vista comparada con la última vista hija

                                if (diff <= -5) {
                                    markNotificationRead(notification.getNotificationID());
                                }
                            });
        }
    }

    /**
     * Verifica la biometría y que todos los adjuntos tengan fecha de lectura.
     * Si alguno no la tiene, muestra el diálogo correspondiente y devuelve false.
     */
    public final boolean allAttachmentsRead(Activity activity) {
        if (!checkBiometricAvailable(activity)) {
            return false;
        }

        for (Attachment item : attachments) {
            if (item.getReadDate() == null) {
                DialogUtils.dismissDialog(dialog);
                dialog = DialogUtils.createPasswordDialog(activity);
                return false;
            }
        }
        return true;
    }

    /**
     * Verificador de la biometría configurada.
     * Si no existe o es NONE/PASSWORD retornará false y desplegará el dialog.
     */
    public final boolean checkBiometricAvailable(Activity activity) {
        ECDCBiometric biometric = PrefsStore.getBiometric(activity);

        if (biometric == null ||
                biometric == ECDCBiometric.NONE ||
                biometric == ECDCBiometric.PASSWORD) {
            DialogUtils.clearDialogs();
            DialogUtils.dismissDialog(dialog);
            dialog = DialogUtils.createUnavailableBiometricDialog(activity);
            return false;
        }
        return true;
    }

    /**
     * Abre el adjunto seleccionado.
     * - Si el archivo no está disponible localmente, lo descarga (pidiendo conexión si hace falta).
     * - Si está disponible y no tiene readDate, registra la lectura antes de abrirlo.
     * - Si ya tiene readDate, publica el archivo existente.
     *
     * @param activity      contexto de FragmentActivity
     */
    public void openAttachment(FragmentActivity activity, int eventId) {
        Attachment current = attachment;
        if (current == null) {
            errorEvent.postValue((String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR));
            return;
        }

        String fileNameAttach = current.getFileName();

        if (FileStorage.checkFileLocation(activity, attachment.getNotificationID(), fileNameAttach, true) == 0) {

            // Sin conexión se muestra un diálogo que reintenta la descarga.
            if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
                dialog = DialogUtils.createDialog(activity, 1, true, view -> downloadAttachment(activity, eventId, view));

                dialog.show();
                return;
            }
            Attachment toDownload = attachment;
            AttachmentUploader.startUpload(activity, toDownload, new AttachmentDownloadCallback(this, activity, toDownload, eventId), false);
        } else {
            Attachment local = attachment;
            String fileName2 = local.getFileName();
            if (local.getReadDate() == null) {
                File file = FileStorage.resolveFile(activity, local.getNotificationID(), fileName2, true);
                confirmAndOpen(activity, EventType.DOCUMENT_READ, local.getNotificationID(), local.getDocumentID(), file, 0, eventId);
            } else {
                //Se recupera el file existente sin llamar a la api.
                File file = FileStorage.resolveFile(activity, local.getNotificationID(), fileName2, true);
                postFileResult(file, eventId, 0, local.getDocumentID());
            }
        }
    }

    /**
     * Consulta el adjunto actualizado en un hilo aparte, lo reemplaza en la lista
     * y continúa en el hilo principal según el tipo de evento.
     */
    public final void loadAttachmentAsync(FragmentActivity activity, EventType event, String documentId, File file, int eventId) {

        try {
            Thread thread = new Thread(() -> {
                attachment = attachmentRepository.findAttachment(documentId);
                for (int i = 0; i < attachments.size(); i++) {
                    if (attachments.get(i).getDocumentID().equals(attachment.getDocumentID()))
                        attachments.set(i, attachment);
                }

                // Cambia la ejecución al hilo principal.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    openDocumentByType(activity, event, file, eventId);
                });
            });
            thread.start();
        } catch (Exception e) {
            loadingEvent.postValue(false);
            ErrorDialogs.showError(activity.getApplicationContext(), new ErrorEvent(e.getMessage(), false, null, e));
            errorEvent.postValue(e.getMessage());
        }
    }

    /**
     * Registra el evento sobre el documento y, si se confirma y typeFile es 0,
     * recarga el adjunto y continúa con el evento.
     */
    public void confirmAndOpen(FragmentActivity activity,
                               EventType type,
                               String notificationId,
                               String documentId,
                               File file,
                               int typeFile,
                               int eventId) {
        ArrayList<String> notificationIds = new ArrayList<>();
        notificationIds.add(notificationId);
        ArrayList<String> documentIds = new ArrayList<>();
        documentIds.add(documentId);

        loadingEvent.postValue(true);

        SyncEventDispatcher.queueSyncEvents(activity, type, notificationIds, documentIds, new CustomCallback() {
            @Override
            public void onSuccess(Object data) {
                loadingEvent.postValue(false);

                if (data != null &&
                        ((Boolean) data) &&
                        typeFile == 0) {
                    loadAttachmentAsync(activity, type, documentId, file, eventId);
                }
            }

            @Override
            public void onError(String message) {
                loadingEvent.postValue(false);
                errorEvent.postValue(message);
            }
        });
    }

    /**
     * Establece el menú popup asociado a la acción ellipsis de la notificación.
     * - La opción "Reportar notificación" se quita si la notificación ya fue marcada, firmada o rechazada,
     *   si algún adjunto fue firmado o rechazado, o si no se puede marcar como errónea.
     * - Usa MenuBuilder.showPopup(…) y delega la lógica a handleMenuAction.
     */
    public void setupActionMenu(FragmentActivity activity, FragmentNotificationDetailBinding binding, View view, Notification notification, boolean isDocumentNavigation) {
        // ancla visual para el popup (el root del binding)
        View anchorView = binding.root;

        // márgenes y tamaño del popup
        int x = DensityUtils.dpToPx(activity, 5);
        int y = DensityUtils.dpToPx(activity, 5);
        int popupWidth = DensityUtils.dpToPx(activity, 205);
        int popupHeight = DensityUtils.dpToPx(activity, 100);

        // alinear el popup a la derecha del contenedor
        int offsetX = anchorView.getMeasuredWidth() - popupWidth - x;
        int offsetY = y;

        // crear la lista base de items (section 3: acciones)
        List<CheckableItem> listItems = MenuBuilder.buildItems(activity, 3);

        // Verifica si al menos un adjunto fue firmado o rechazado.
        boolean isSigned = false;
        if (notification.getAttachments() != null) {
            for (Attachment item : notification.getAttachments()) {
                if (item.getSigned() || item.getRejected()) {
                    isSigned = true;
                    break;
                }
            }
        }

        Boolean matchFlag = Boolean.TRUE;

        // Verifica si se debe incluir la opción de reporte.
        if (!matchFlag.equals(notification.getWrongNotification()) && !matchFlag.equals(notification.getSigned())
                && !matchFlag.equals(notification.getRejected()) && !isSigned
                && notification.getCanMarkedWrongNotification() != null && matchFlag.equals(notification.getCanMarkedWrongNotification())) {

            // Se conserva la opción de reporte.
        } else {
            // Buscar en el iterador y extraerlo si cumple la condición
            Iterator<CheckableItem> iterator = listItems.iterator();
            while (iterator.hasNext()) {
                CheckableItem obj = iterator.next();
                if (obj.id == R.id.action_error_notification) {
                    iterator.remove(); //borra el item del id específico
                    popupHeight = DensityUtils.dpToPx(activity, 60);
                    break; // sale del loop
                }
            }
        }

        // helper reutilizable para reconstruir popup con los mismos items
        popup = MenuBuilder.showPopup(
                activity,
                anchorView,
                popup,
                listItems,
                offsetX,
                offsetY,
                popupWidth,
                popupHeight,
                // acción al seleccionar item
                (key, item) -> handleMenuAction(
                        view, notification, isDocumentNavigation, binding, activity, key, item),
                () -> {});
    }

    /**
     * navegación al fragmento de motivo de rechazo.
     */
    public final void navigateToReject(View view, String notificationId) {
        if (navController == null) {
            navController = Navigation.findNavController(view);
        }
        Bundle args = new Bundle();
        args.putString((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID), notificationId);
        args.putString((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_ID), null);

        if (navController.getGraph().getStartDestination() == R.id.notificationDetailFragment) {
            navController.navigate(R.id.notificationOrDocumentRejectFragment, args);
        } else {
            navController.navigate(R.id.notificationOrDocumentRejectFragmentGraphDocument, args);
        }
    }

    /**
     * Acepta la notificación: si faltan adjuntos por leer solo registra el callback del diálogo;
     * en otro caso muestra el diálogo de confirmación que autoriza y firma, o lleva a los
     * ajustes de uso de datos.
     */
    public void acceptNotification(FragmentActivity activity, View root, FragmentNotificationDetailBinding binding, Notification notification, boolean isDocumentNavigation) {
        try {
            List<Attachment> currentAttachments = attachments;
            if (currentAttachments != null && !currentAttachments.isEmpty() && !allAttachmentsRead(activity)) {
                AlertDialog current = dialog;
                if (current != null) {
                    DialogUtils.setCallback(current, new EnableButtonsCallback(this, binding));
                }
                return;
            }
            dismissPopups();
            AlertDialog created = DialogUtils.createDialog(activity, 7, false, view -> {
                ViewUtils.hideKeyboard(view);
                AlertDialog shown = dialog;
                if (shown != null) {
                    shown.dismiss();
                }
                MutableLiveData loading = loadingEvent;
                if (loading != null) {
                    loading.postValue(Boolean.FALSE);
                }
                NetworkDialogs.showNetworkDialog(activity, dialog, new CustomCallback() {
                    @Override
                    public void onError(String message) {
                        errorEvent.postValue(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            if ((Boolean) data) {
                                ProofSender.sendNotification(activity, notification.getNotificationID(), notification, 1, 0, loadingEvent, errorEvent, fileFinalEvent);
                            } else {
                                if (navController == null) {
                                    navController = Navigation.findNavController(root);
                                }
                                if (isDocumentNavigation) {
                                    navController.navigate(R.id.action_notificationDetailFragmentGraphDocument_to_dataUseSettingsFragment3);
                                } else {
                                    navController.navigate(R.id.action_notificationDetailFragment_to_dataUseSettingsFragment2);
                                }
                            }
                        }
                    }
                }, loadingEvent);
            });
            dialog = created;
            if (created != null) {
                created.show();
            }
            AlertDialog current = dialog;
            if (current != null) {
                DialogUtils.setCallback(current, new EnableButtonsCallback(this, binding));
            }
        } catch (Exception e) {
            ErrorDialogs.showError(activity, new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    /**
     * Inicia el rechazo: exige haber leído la notificación y, sin conexión,
     * muestra un diálogo que reintenta la navegación.
     */
    public void requestReject(FragmentActivity activity, View root, String notificationId) {
        if (notificationId != null) {
            dismissPopups();
            if (!readConfirmed) {
                DialogUtils.showMessage(activity,
                        ConfigurationDescriptions.getDescription(MessageKey.DETAIL_NOTIFICATION_READ_ALL_NOTIFICATION_MESSAGE),
                        null);
                return;
            }
            if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
                AlertDialog created = DialogUtils.createClosableDialog(activity, 16, true, false, view -> {
                    ViewUtils.hideKeyboard(view);
                    if (dialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
                        dialog.dismiss();
                        navigateToReject(root, notificationId);
                    }
                });
                dialog = created;
                if (created != null) {
                    created.show();
                }
                return;
            }
            navigateToReject(root, notificationId);
        }
    }

    /**
     * Sin conexión muestra el diálogo de red, que se cierra con su botón, y devuelve false.
     */
    public boolean checkConnection(Activity activity) {
        if (NetworkUtils.isNetworkConnectedSafe(activity)) {
            return true;
        }
        DialogUtils.dismissDialog(dialog);
        dialog = DialogUtils.createErrorDialog(activity, 1, false, view -> dialog.dismiss());
        dialog.show();
        return false;
    }

    /**
     * Vuelve a asociar al diálogo actual el callback que habilita los botones.
     */
    public void refreshDialog(FragmentNotificationDetailBinding binding) {
        if (dialog != null) {
            DialogUtils.setCallback(dialog, new EnableButtonsCallback(this, binding));
        }
    }

    /**
     * Habilitar/deshabilitar botones y ellipsis menu.
     */
    public void setButtonsEnabled(FragmentNotificationDetailBinding binding, Boolean enabled) {
        binding.includeContainerTwoButtons.primaryButton.button.setEnabled(enabled);
        binding.includeContainerTwoButtons.secondaryButton.button.setEnabled(enabled);
        if (menuItem != null) {
            menuItem.setEnabled(enabled);
        }
    }

    /**
     * Si la lectura no requiere confirmación explícita, habilita los botones y marca la
     * notificación como leída cuando el final del contenido es visible por completo.
     * En otro caso toma el valor de la notificación.
     */
    public void checkReadingState(Notification notification, FragmentNotificationDetailBinding binding) {
        if (notification.getReadingFinishUserRequiredSignature() == null) {
            setButtonsEnabled(binding, Boolean.TRUE);
            if (!scrolledToEnd) {
                View contentEnd = binding.vDividerBody;
                int visiblePercent;
                if (contentEnd.isShown()) {
                    Rect rect = new Rect();
                    contentEnd.getGlobalVisibleRect(rect);
                    visiblePercent = (int) ((double) rect.width() * rect.height() * 100.0 / ((double) contentEnd.getWidth() * contentEnd.getHeight()));
                } else {
                    visiblePercent = -1;
                }
                if (visiblePercent == 100) {
                    markNotificationRead(notification.getNotificationID());
                    readConfirmed = true;
                }
            }
            return;
        }
        readConfirmed = notification.getReadingFinishUserRequiredSignature();
    }

    /**
     * Publica el archivo: con eventId 0 en fileFinalEvent (con el id del documento si documentFlag es 0),
     * con eventId 1 en documentEvent.
     */
    public final void postFileResult(File file, int eventId, int documentFlag, String documentId) {
        if (eventId == 0) {
            HashMap<String, Object> result = new HashMap<>();
            result.put((String) Parameters.getValue(ParameterKey.FILE), file);
            if (documentFlag == 0) {
                result.put((String) Parameters.getValue(ParameterKey.DOCUMENT_ID), documentId);
                fileFinalEvent.postValue(result);
                return;
            }
            fileFinalEvent.postValue(result);
        } else if (eventId == 1) {
            documentEvent.postValue(file);
        }
    }

    /**
     * Consulta la notificación y entrega el resultado al callback.
     */
    public void fetchNotification(String notificationId, CustomCallback callback) {
        try {
            NotificationService.loadNotificationDetail(notificationId, callback);
        } catch (Exception e) {
            loadingEvent.postValue(Boolean.FALSE);
            errorEvent.postValue(e.getMessage());
        }
    }

    /**
     * Muestra el diálogo de firma o rechazo según la conexión disponible.
     */
    public final void showSignDialog(FragmentActivity activity, View root, String notificationId, boolean isDocumentNavigation) {
        dismissPopups();

        // Crear de una vez el diálogo y pasar los botones + callback
        dialog = DialogUtils.createDialog(
                activity,
                27,
                true,
                view -> {
                    ViewUtils.hideKeyboard(view);
                    if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
                        // Sin conexión: diálogo que reintenta cuando haya conexión.
                        dialog.dismiss();
                        showPasswordDialog(activity, root, notificationId, isDocumentNavigation);
                    }else{
                        // Con conexión: envía la solicitud.
                        dialog.dismiss();
                        submitSignReject(activity, root, notificationId, isDocumentNavigation);
                    }
                },
                null,
                null
        );

        dialog.show();
    }

    /**
     * Muestra un diálogo modal que, al aceptar con conexión, envía la solicitud.
     */
    public final void showPasswordDialog(FragmentActivity activity, View root, String notificationId, boolean isDocumentNavigation) {
        dialog = DialogUtils.createClosableDialog(activity, 16, true, true, view -> {
            ViewUtils.hideKeyboard(view);

                if (dialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
                    dialog.dismiss();
                    submitSignReject(activity, root, notificationId, isDocumentNavigation);
                }
        });

        dialog.show();
    }

    /**
     * Se lanza una petición de firma/rechazo para la notificación .
     */
    public final void submitSignReject(FragmentActivity activity, View root, String notificationId, boolean isDocumentNavigation) {

        final String documentNumber = PrefsStore.getDocumentNumber(activity);

        if (documentNumber != null) {

            //Instancia el request con el número de documento.
            final SignRejectNotificationRequest request =
                    new SignRejectNotificationRequest(notificationId, PrefsStore.getUsernameCertificate(activity), PrefsStore.getPasswordCertificate(activity), documentNumber, Boolean.TRUE, null,null);

            //Envía la solicitud.
            ProofSender.send(activity, request, root, isDocumentNavigation,
                    loadingEvent, errorEvent,
                    navController, null);
        } else {
            // Sin número de documento no puede firmar: se muestra el mensaje apropiado.
            String message = (String) Parameters.getValue(ParameterKey.ERROR_DOCUMENT_NUMBER_NULL);
            errorEvent.postValue(message);
        }
    }

    /**
     * Navega a la vista del documento o, con typeNavigation 1, a la de gestión de firma.
     */
    public void navigateToDocument(View view, Attachment attachment, File fileAttachment, int typeNavigation, boolean isDocumentNavigation) {
        if (typeNavigation != 1) {
            if (navController == null) {
                navController = Navigation.findNavController(view);
            }

            Bundle args = new Bundle();
            args.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
            args.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), fileAttachment);
            String navigationKey = (String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION);

            if (isDocumentNavigation) {
                args.putBoolean(navigationKey, true);
                navController.navigate(R.id.viewDocumentShowFragmentGraphDocument, args);
            } else {
                args.putBoolean(navigationKey, false);
                navController.navigate(R.id.viewDocumentShowFragment, args);
            }
        } else {
            if (navController == null) {
                navController = Navigation.findNavController(view);
            }

            Bundle args = new Bundle();
            args.putSerializable((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
            args.putSerializable((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), fileAttachment);
            String navigationKey = (String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION);

            if (isDocumentNavigation) {
                args.putBoolean(navigationKey, true);
                navController.navigate(R.id.viewDocumentSignatureManagementFragmentGraphDocument, args);
            } else {
                args.putBoolean(navigationKey, false);
                navController.navigate(R.id.viewDocumentSignatureManagementFragment, args);
            }
        }
    }

    /**
     * Marca la notificación como leída en BD local en un hilo aparte y espera a que termine.
     * @param notificationId notification id
     */
    public void markNotificationRead(String notificationId) {
        Thread updateThread = new Thread(() -> {
            markReadState(notificationId);
        });

        try {
            loadingEvent.postValue(true);
            updateThread.start();
            updateThread.join();
            loadingEvent.postValue(false);

        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            loadingEvent.postValue(false);
            errorEvent.postValue(e.getMessage());
        }
    }

    /**
     * Muestra u oculta el panel de detalles del emisor con una pequeña animación
     * sobre el ícono (rotate al ocultar, rotate_left al mostrar).
     */
    public void toggleDetails(FragmentActivity activity, FragmentNotificationDetailBinding binding) {
        int visibility = binding.llContenido.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
        Animation rotation = AnimationUtils.loadAnimation(
                activity,
                visibility == View.GONE ? R.anim.rotate : R.anim.rotate_left);

        binding.ivDetailHead.startAnimation(rotation);

        Drawable arrow = activity.getResources().getDrawable(
                (visibility == View.GONE) ? R.drawable.ic_row_down_cedula_sdk : R.drawable.ic_row_custom_up_cedula_sdk,
                null);
        binding.ivDetailHead.setImageDrawable(arrow);

        binding.llContenido.setVisibility(visibility);
    }

    /**
     * Cierra los diálogos y popups activos.
     */
    public void dismissPopups() {
        DialogUtils.dismissDialog(dialog);

        if (popupHolder != null) {
            DialogUtils.dismissDialog(popupHolder.dialog);
            if (popupHolder.popup != null) {
                popupHolder.popup.dismiss();
            }
        }

        if (popup != null) {
            popup.dismiss();
        }
    }

    // Relanza la excepción sin declararla.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
