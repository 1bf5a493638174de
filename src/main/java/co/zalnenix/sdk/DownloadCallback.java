package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Receives the download reference of an attachment, downloads the file into the notification's
 * folder (path is "folder<separator>name", as FileStorage.buildPath makes it) and hands it to the
 * controller's openFile with the adapter position it was started for.
 */
public class DownloadCallback implements CustomCallback {
    public final AttachmentMenuController owner;
    public final String path;
    public final int location;
    public final int adapterPosition;
    public final Attachment attachment;
    public final boolean addToDataBase;

    public DownloadCallback(AttachmentMenuController owner, String path, int location, int adapterPosition,
                            Attachment attachment, boolean addToDataBase) {
        this.owner = owner;
        this.path = path;
        this.location = location;
        this.adapterPosition = adapterPosition;
        this.attachment = attachment;
        this.addToDataBase = addToDataBase;
    }

    @Override
    public void onSuccess(Object data) {
        ApiClient.getService().downloadFile((String) data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    File file = null;
                    if (response.isSuccessful() && response.body() != null) {
                        String[] parts = path.split(Pattern.quote((String) Parameters.getParameter(ParameterKey.SEPARATE_SIMBOL)));
                        if (FileStorage.saveResponseBodyToSubfolder(ServiceInitialize.context, response.body(), parts[0], parts[1], location, true)) {
                            file = FileStorage.getFileInFolder(ServiceInitialize.context, parts[0], parts[1], location, true);
                        }
                    }
                    DialogUtils.setLoading(ServiceInitialize.context, false, false, true);
                    if (file != null) {
                        owner.openFile(file, adapterPosition);
                    } else {
                        onError((String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR));
                    }
                }, error -> onError(error.getMessage()));
    }

    @Override
    public void onError(String message) {
        DialogUtils.setLoading(ServiceInitialize.context, false, false, true);
        if (owner.isLoading != null) owner.isLoading.postValue(false);
        if (owner.errorMessage != null) owner.errorMessage.postValue(message);
        AttachmentMenuController.postLoadState(LoadState.FINISHED, 500);
    }
}
