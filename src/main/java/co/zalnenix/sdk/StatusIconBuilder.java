package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.material.chip.Chip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Builder class responsible for loading, processing, and applying status icons dynamically.
 * <p>
 * This class handles:
 * <ul>
 *     <li>Downloading status icons from a remote source,</li>
 *     <li>Saving and loading local icon files,</li>
 *     <li>Applying tint colors or assigning chip icons,</li>
 *     <li>Error and loading state management.</li>
 * </ul>
 * </p>
 *
 * <p>
 * Call {@link #loadStatusIcon(Activity, CurrentStatus, CustomCallback)} to obtain the icon drawable, either from
 * local storage or after downloading it. To tint a drawable, set the color with {@link #setTintColor(int)}, then
 * call {@link #applyTint()} and assign the result with {@link #applyChipIcon(Chip)} or
 * {@link #applyCheckedChipIcon(Chip)}.
 * </p>
 */
public class StatusIconBuilder {
    /**
     * Subscriptions of the icon download requests.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Singleton reference to an error dialog shown on failed requests.
     */
    public static AlertDialog errorDialog = null;
    /**
     * Static, so it is shared by every instance.
     */
    public static final EmptyPlaceholder tracker = new EmptyPlaceholder();
    /**
     * Dialog displayed while loading.
     */
    public static Dialog loadingDialog;
    /**
     * Context used for accessing resources.
     */
    public Context context;
    /**
     * Holds the current base drawable while configuring it.
     */
    public Drawable drawable;
    /**
     * Stores the final drawable after applying tint or transformation.
     */
    public Drawable chipDrawable;
    /**
     * Cached tint color resolved from resources.
     */
    public int tint;

    /**
     * Constructs a new {@code StatusIconBuilder} with the provided context.
     *
     * @param context The application context.
     */
    public StatusIconBuilder(Context context) {
        // Used only by setTintColor to resolve the color resource.
        this.context = context;
    }

    public static void onRequestError(Activity activity, CustomCallback callback, Throwable throwable) {
        // The loading dialog is hidden before any error handling, even when throwable is null.
        showLoading(activity, false);

        if (throwable != null) {
            // This specific message stores the response code "50" under CODE_VALIDATE_RESPONSE_KEY
            // before the error is shown.
            if (Objects.equals(throwable.getMessage(), "Pin verification failed")) {
                PrefsStore.saveRaw(activity, "CODE_VALIDATE_RESPONSE_KEY", "50");
            }

            boolean isHttpError = throwable instanceof HttpException;

            showError(activity, throwable.getMessage(), callback);
        }
    }

    /**
     * Reads the status icon, downloading it when it is not stored yet, and passes the drawable through the callback.
     *
     * @param activity The current activity context.
     * @param status   The {@link CurrentStatus} object containing metadata.
     * @param callback {@link CustomCallback} for success or error handling.
     */
    public static void loadStatusIcon(Activity activity, CurrentStatus status, CustomCallback callback) {
        try {
            readStatusIcon(activity, status, callback);
        } catch (Exception exception) {
            // The callback gets the error before the error dialog is shown.
            callback.onError(exception.getMessage());
            ErrorDialogs.showError(activity, new ErrorEvent(exception.getMessage(), false, null, exception));
        }
    }

    /**
     * Saves the downloaded icon and reads it back as a drawable.
     *
     * @param activity   The current activity context.
     * @param systemName The status system name.
     * @param mode       File storage mode.
     * @param status     The status object associated with the icon.
     * @param callback   {@link CustomCallback} to return the success or error result.
     * @param response   Retrofit response containing the icon.
     */
    public static void saveIconResponse(Activity activity, String systemName, int mode, CurrentStatus status, CustomCallback callback, Response response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        File file;
        // The dialog shown by downloadStatusIcon is hidden on every response.
        showLoading(activity, false);

        // Only HTTP 200 with a body is saved. Everything else is passed to ErrorResponseHandler
        // and then thrown as HttpException.
        if (response.body() != null && response.code() == 200) {
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            } else {
                // Example: systemName "x" gives the file name "x" + DOT + PNG extension.
                // readStatusIcon builds the same name from status.getName().
                String name = systemName + Parameters.getValue(ParameterKey.DOT) + Parameters.getValue(ParameterKey.EXTENSION_PNG);
                boolean wasWriteSuccessful = FileStorage.saveResponseBodyToSubfolder(activity, (ResponseBody) response.body(), (String) Parameters.getValue(ParameterKey.DIRECTORY_NAME_ASSETS), name, mode, true);
                file = FileStorage.getFileInFolder(activity, (String) Parameters.getValue(ParameterKey.DIRECTORY_NAME_ASSETS), name, mode, true);

                if (wasWriteSuccessful && file != null) {
                    // Reads the saved file back through the same lookup, which now finds it and
                    // reaches the callback.
                    readStatusIcon(activity, status, callback);
                } else {
                    callback.onError((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_EXCEPTION));
                }
            }
        } else {
            ErrorResponseHandler.handleErrorResponse(activity, response, String.valueOf(response.raw().request()),
                    true, Thread.currentThread().getStackTrace()[2].getMethodName());
            throw new HttpException(response);
        }
    }

    /**
     * Displays a custom error message or a generic error dialog depending on the error type.
     * <p>
     * This method presents an {@link AlertDialog} to inform the user of an error condition.
     * If the error indicates a network issue, a custom no-internet dialog is shown instead.
     * It also notifies the provided callback with the error message.
     *
     * @param activity The context or activity from which the alert dialog will be shown.
     * @param message  The error message returned by the operation.
     * @param callback The callback instance to notify the error to.
     */
    public static void showError(Activity activity, String message, CustomCallback callback) {
        // Keeps only the first error message until something else resets it.
        if (AppSession.lastError == null) {
            AppSession.lastError = message;
        }

        if (message != null) {
            // The no-connection message gets dialog type 1 with a dismissing click handler; every
            // other message gets type 0.
            if (message.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                errorDialog = DialogUtils.createErrorDialog(activity, 1, false, v -> {
                    ViewUtils.handleClick(v);
                    errorDialog.dismiss();
                });

                if (errorDialog != null) {
                    errorDialog.show();
                }
            } else {
                errorDialog = DialogUtils.createErrorDialog(activity, 0, false,
                        null);

                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
        }

        // Called even when the message is null and no dialog is shown.
        callback.onError(message);
    }

    /**
     * Downloads a status icon from a remote URL and saves it using the specified file mode.
     *
     * @param activity   The activity used for context and UI operations.
     * @param iconUrl    The URL of the icon to download.
     * @param systemName The system name of the status used for saving the file.
     * @param mode       The file mode.
     * @param status     The {@link CurrentStatus} object containing icon metadata.
     * @param callback   A {@link CustomCallback} to handle success or error events.
     */
    public static void downloadStatusIcon(Activity activity, String iconUrl, String systemName, int mode, CurrentStatus status, CustomCallback callback) {
        showLoading(activity, true);
        // The download runs on the IO scheduler, and saving and error handling run on the main
        // thread. The subscription is kept in the shared disposables.
        disposables.add(ApiClient.getService().downloadFile(iconUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> saveIconResponse(activity, systemName, mode, status, callback, response),
                error -> onRequestError(activity, callback, error)
        ));
    }

    /**
     * Shows or hides a progress loading dialog.
     * <p>
     * This method displays a loading dialog when {@code isLoading} is {@code true},
     * or dismisses it when {@code isLoading} is {@code false}.
     *
     * @param activity  The activity context used to create the dialog.
     * @param isLoading A boolean indicating whether the loading dialog should be shown ({@code true})
     *                  or dismissed ({@code false}).
     */
    public static void showLoading(Activity activity, boolean isLoading) {
        if (isLoading) {
            // Passes the current dialog in so showLoadingDialog can reuse it.
            loadingDialog = DialogUtils.showLoadingDialog(activity, loadingDialog, false);
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
            // Cleared so the next show creates a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * Reads a locally stored status icon from storage as a {@link Drawable}, downloading it when missing.
     *
     * @param activity The activity context used for accessing resources and callbacks.
     * @param status   The {@link CurrentStatus} instance whose name builds the icon filename.
     * @param callback A {@link CustomCallback} to return the result or error.
     */
    public static void readStatusIcon(Activity activity, CurrentStatus status, CustomCallback callback) {
        File file;
        String folder = (String) Parameters.getValue(ParameterKey.DIRECTORY_NAME_ASSETS);
        String name = status.getName() + Parameters.getValue(ParameterKey.DOT) + Parameters.getValue(ParameterKey.EXTENSION_PNG);

        int fileState = FileStorage.checkFileLocation(activity, folder, name, true);
        // A state of 0 means the file is not stored anywhere; any other value is treated as
        // present.
        boolean fileIsStored = fileState != 0;

        if (fileIsStored) {
            file = FileStorage.resolveFile(activity, folder, name, true);
        } else {
            // Without an icon URL nothing is downloaded, and the callback gets an error.
            if (status.getIcon() != null && !status.getIcon().isEmpty()) {
                downloadStatusIcon(
                        activity, status.getIcon(), status.getName(), 2, status, callback);
                return;
            }

            file = null;
        }

        Drawable drawable = null;

        if (file != null) {
            drawable = Drawable.createFromPath(file.getPath());
        }

        // The callback gets the drawable, or an error when none was decoded. After a download it
        // fires from saveIconResponse instead.
        if (drawable != null) callback.onSuccess(drawable);
        else callback.onError((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_EXCEPTION));
    }

    /**
     * Applies the configured tint color to the drawable.
     *
     * @return This builder instance for chaining.
     * @throws NullPointerException  if the drawable is null.
     * @throws IllegalStateException if the tint color is not set.
     */
    public StatusIconBuilder applyTint() {
        if (drawable == null) {
            throw new NullPointerException((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_EXCEPTION));
        } else if (tint == 0) {
            throw new IllegalStateException((String) Parameters.getValue(ParameterKey.ILLEGAL_STATE_DRAWABLE_EXCEPTION));
        }

        // mutate keeps the tint from spreading to other drawables that share the same constant
        // state.
        chipDrawable = drawable.mutate();

        chipDrawable = DrawableCompat.wrap(chipDrawable);
        DrawableCompat.setTint(chipDrawable, tint);
        // SRC_IN keeps the icon's shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(chipDrawable, PorterDuff.Mode.SRC_IN);

        return this;
    }

    /**
     * Sets the tint color for this drawable using a color resource ID.
     *
     * @param colorRes The resource ID of the color to use.
     * @return This builder instance for chaining.
     */
    public StatusIconBuilder setTintColor(int colorRes) {
        tint = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /**
     * Applies the final processed drawable as the chip icon.
     *
     * @param chip The {@link Chip} to apply the icon to.
     * @throws NullPointerException if the drawable is null.
     */
    public void applyChipIcon(Chip chip) {
        if (chipDrawable == null) {
            throw new NullPointerException((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_2_EXCEPTION));
        }

        chip.setChipIcon(chipDrawable);
    }

    /**
     * Applies the final processed drawable as the checked chip icon.
     *
     * @param chip The {@link Chip} to apply the icon to.
     * @throws NullPointerException if the drawable is null.
     */
    public void applyCheckedChipIcon(Chip chip) {
        if (chipDrawable == null) {
            throw new NullPointerException((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_2_EXCEPTION));
        }

        chip.setCheckedIcon(chipDrawable);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // disposables is static and shared by every instance, so it is not cleared here.

        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
