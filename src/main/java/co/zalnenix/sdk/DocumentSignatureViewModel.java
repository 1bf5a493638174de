package co.zalnenix.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.view.ViewDocumentSignatureManagementFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ViewModel responsible for managing interactions with the backend and local storage
 * for handling document signature actions. It coordinates downloading documents,
 * handling errors, and managing UI state related to the document signature flow.
 */
public class DocumentSignatureViewModel extends ViewModel {
    /**
     * ViewModel for the document signature screen. It runs the download through Rx and posts the
     * results to LiveData.
     */
    public static final String TAG = "co.zalnenix.sdk.lb";
    public final AttachmentQueries repository = new AttachmentQueries();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public AttachmentMenuController shareHandler = null;
    public SingleLiveEvent<File> downloadedFile = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> signedResult = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> success = new SingleLiveEvent<>();
    public SingleLiveEvent<String> navigation = new SingleLiveEvent<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public NavController navController;
    public AlertDialog dialog;

    /**
     * Handles the response received after attempting to download a file from the server.
     * Saves the file to storage and posts the resulting file for observation if successful.
     *
     * @param context      Android context
     * @param fileName     name of the file to save
     * @param response     HTTP response containing the file data
     * @throws ClassNotFoundException propagated from the error or file handling
     * @throws IllegalAccessException propagated from the error or file handling
     * @throws NoSuchMethodException  propagated from the error or file handling
     */
    private void handleDownloadResponse(Context context, String fileName, Response<ResponseBody> response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        loading.postValue(false);
        // A null body or any status other than 200 is sent to ErrorResponseHandler and then
        // thrown. The throw reaches the subscriber error path, handleError.
        if (response.body() == null || response.code() != HttpURLConnection.HTTP_OK) {
            // Stack index 2 names a method further up the call chain, and that name is passed to
            // the handler as the caller.
            ErrorResponseHandler.handleErrorResponse(context, response, response.raw().request().toString(), true, Thread.currentThread().getStackTrace()[2].getMethodName());
            throw new HttpException(response);
        }

        if (response.isSuccessful()) {
            // The 2 and true passed here must match the getStorageFile call below, so the saved
            // file is found again.
            boolean saved = FileStorage.saveResponseBody(context, response.body(), fileName, 2, true);
            File localFile = FileStorage.getStorageFile(context, fileName, 2, true);

            // Only a file that was both saved and found is posted. Otherwise nothing is emitted
            // and loading stays false.
            if (saved && localFile != null) {
                downloadedFile.postValue(localFile);
            }
        } else {
            throw new HttpException(response);
        }
    }

    /**
     * Handles errors thrown during document download operations.
     * Posts appropriate error message to the UI and handles special case for incorrect PIN.
     *
     * @param context   Android context
     * @param throwable the error to handle
     */
    private void handleError(Context context, Throwable throwable) {
        if (loading != null) {
            loading.postValue(false);
        }

        if (throwable != null) {
            // Matches the exact message text. That error also stores the code "50" under
            // CODE_VALIDATE_RESPONSE_KEY.
            if (Objects.equals(throwable.getMessage(), "Pin verification failed")) {
                PrefsStore.saveRaw(context, "CODE_VALIDATE_RESPONSE_KEY", "50");
            }
            String errorMessage;

            // HTTP errors show a general API message. Other errors show their own message, which
            // may be null.
            if (throwable instanceof HttpException) {
                errorMessage = (String) Parameters.getValue(ParameterKey.GENERAL_ERROR_API);
            } else {
                errorMessage = throwable.getMessage();
            }


            this.errorMessage.postValue(errorMessage);
        }
    }

    /**
     * Reads the configured document source from local configuration and continues
     * the signature flow on the main thread.
     *
     * @param fragment    the current fragment
     * @param view        the root view
     * @param buttonGroup button group to control
     */
    private void prepareSignatureDialog(ViewDocumentSignatureManagementFragment fragment, View view, ViewDocumentSignatureBinding buttonGroup) {

        // This runs on a worker thread from startSignatureFlow, so the database is never queried
        // on the main thread.
        List<Configuration> valueByKeyList = PrincipalActivityCedulaSDK.getInstance().getConfigurationDao().getConfigurations(
                new SimpleSQLiteQuery(
                        (String) Parameters.getValue(ParameterKey.L),
                        new Object[]{6}
                )
        );

        String message = null;
        // The first description that is present and not empty becomes the download URL, passed as
        // className and then to fetchUrl. Otherwise the URL is null.
        if (!valueByKeyList.isEmpty() && valueByKeyList.get(0) != null && valueByKeyList.get(0).getDescription() != null && !valueByKeyList.get(0).getDescription().isEmpty()) {
            message = valueByKeyList.get(0).getDescription();
        }

        String filename = (String) Parameters.getValue(ParameterKey.SIGNATURE_FILENAME);
        String finalMessage = message;

        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Dialogs and LiveData work must run on the main thread, so the result is posted back
        // there.
        handler.post(() -> showSignatureDialog(fragment, view, buttonGroup, finalMessage, filename));
    }

    /**
     * Called when the user confirms the signature dialog.
     * If the dialog is not null and the network is available, it proceeds to download the document.
     *
     * @param fragment  current fragment
     * @param view      root view
     * @param className source passed to the download request
     * @param filename  name of file
     * @param it        view that triggered the confirmation
     */
    private void onSignatureConfirmed(ViewDocumentSignatureManagementFragment fragment, View view, String className, String filename, View it) {
        ViewUtils.onClicked(it);
        // If the network is still down, the dialog stays open and nothing is fetched.
        if (dialog != null && NetworkUtils.isNetworkConnectedSafe(fragment.requireActivity())) {
            dialog.dismiss();
            fetchAndHandle(view.getContext(), className,  filename);
        }
    }

    /**
     * Registers a callback on the dialog that re-enables the buttons when it reports true.
     *
     * @param confirmationDialog the dialog to track
     * @param buttonGroup        the button group to manage
     */
    public void setupDialogCallback(Dialog confirmationDialog, ViewDocumentSignatureBinding buttonGroup) {
        DialogUtils.setCallback(confirmationDialog, new CustomCallback() {
            @Override
            public void onSuccess(Object data) {
                // Only true re-enables the buttons. Any other value leaves them as they are.
                if (data.equals(true)) {
                    setButtonsEnabled(buttonGroup, true);
                }
            }

            @Override
            public void onError(String callback) {
            }
        });
    }

    /**
     * Executes the file download process and handles the result and errors.
     * The request runs on a background thread and the result or error
     * is delivered on the main thread.
     *
     * @param context   the Android context required to save the file
     * @param className the source passed to the download request
     * @param filename  the name to be used when saving the downloaded file
     */
    public void fetchAndHandle(Context context, String className,  String filename) {
        // loading turns false only inside the handlers, so a disposed request leaves it true.
        loading.postValue(true);
        disposables.add(
                ApiClient.getService().fetchUrl(className)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> handleDownloadResponse(context, filename, response),
                                throwable -> handleError(context, throwable)
                        )
        );
    }

    /**
     * Navigates to the reject flow using the provided attachment and view.
     * If the network is not available, a dialog is shown before navigating.
     *
     * @param view          the view used for navigation
     * @param attachment    the attachment related to the action
     * @param fragmentActivity the activity for context
     * @param buttonGroup   the group of buttons to disable/enable accordingly
     */
    public void navigateToReject(View view, Attachment attachment, FragmentActivity fragmentActivity, ViewDocumentSignatureBinding buttonGroup) {
        navController = Navigation.findNavController(view);

        Bundle args = new Bundle();
        args.putString((String) Parameters.getValue(ParameterKey.KEY_NOTIFICATION_ID), attachment.getNotificationID());
        args.putString((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_ID), attachment.getDocumentID());

        if (!NetworkUtils.isNetworkConnectedSafe(fragmentActivity)) {
            // With the network down, navigation is deferred to the dialog button, which checks the
            // network again. The dialog is kept in the field so that button can dismiss it.
            dialog = DialogUtils.createDialog(fragmentActivity, 17, false, it -> {
                ViewUtils.onClicked(it);
                if (dialog != null && NetworkUtils.isNetworkConnectedSafe(fragmentActivity)) {
                    dialog.dismiss();
                    // Which reject destination to use depends on the start destination of the
                    // graph, so both graphs reach their own reject screen.
                    navController.navigate(navController.getGraph().getStartDestination() == R.id.notificationDetailFragment
                            ? R.id.notificationOrDocumentRejectFragment
                            : R.id.notificationOrDocumentRejectFragmentGraphDocument, args);
                }
            });
            dialog.show();
            setupDialogCallback(dialog, buttonGroup);
            releaseDialogOnDestroy(fragmentActivity, dialog);
        } else {
            navController.navigate(navController.getGraph().getStartDestination() == R.id.notificationDetailFragment
                    ? R.id.notificationOrDocumentRejectFragment
                    : R.id.notificationOrDocumentRejectFragmentGraphDocument, args);
        }
    }

    private void releaseDialogOnDestroy(FragmentActivity activity, AlertDialog shown) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                shown.dismiss();
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });
    }

    public void setButtonsEnabled(ViewDocumentSignatureBinding buttonGroup, boolean state) {
        // All three buttons must exist. A missing layout throws NullPointerException.
        buttonGroup.fabShareDocument.button.setEnabled(state);
        buttonGroup.includeContainerTwoButtons.primaryButton.button.setEnabled(state);
        buttonGroup.includeContainerTwoButtons.secondaryButton.button.setEnabled(state);
    }

    public void startSignatureFlow(ViewDocumentSignatureManagementFragment fragment, View rootView, ViewDocumentSignatureBinding buttonGroup) {
        try {
            // Work on the new thread is not covered by this try. Only a failure to start the
            // thread is caught.
            Thread thread = new Thread(() -> prepareSignatureDialog(fragment, rootView, buttonGroup));
            thread.start();
        } catch (Exception e) {
            errorMessage.postValue(e.getMessage());
        }
    }

    public final void showSignatureDialog(ViewDocumentSignatureManagementFragment fragment, View rootView, ViewDocumentSignatureBinding buttonGroup, String dialogMessage, String filename) {
        if (!NetworkUtils.isNetworkConnectedSafe(fragment.requireActivity())) {
            // Dialog id 18 is used for the signature case, and id 17 for the reject case.
            dialog = DialogUtils.createDialog(fragment.requireActivity(), 18, false, it -> onSignatureConfirmed(fragment, rootView, dialogMessage, filename, it));
            dialog.show();
            setupDialogCallback(dialog, buttonGroup);
        } else {
            fetchAndHandle(rootView.getContext(), dialogMessage, filename);
        }
    }

    /**
     * Clears disposables when the ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        // Cancels any download still running, so no callback reaches a cleared screen.
        disposables.clear();
    }
}
