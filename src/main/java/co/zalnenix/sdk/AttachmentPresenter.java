package co.zalnenix.sdk;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.io.File;
import java.util.List;

/**
 * View model of the document detail screen: it loads the document's signatures and hands the
 * opened file to the screen, which picks the viewer or the signature screen for it.
 */
public class AttachmentPresenter extends ViewModel {
    public final SignatureFinder signatureRepository = new SignatureFinder();
    public Attachment attachment;
    public Notification notification;
    public NavController navController;
    public SingleLiveEvent<File> navigateToDocumentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorMessageEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> progressEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> openDocumentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Signature>> signatureListEvent = new SingleLiveEvent<>();

    /** Reads the document's stored signatures off the main thread and posts them. */
    public void loadAttachment(String documentId) {
        new Thread(() -> {
            try {
                signatureListEvent.postValue(signatureRepository.findSignatures(documentId));
            } catch (Exception e) {
                errorMessageEvent.postValue(e.getMessage());
            }
        }).start();
    }

    /**
     * Keeps the refreshed attachment and hands the file to the screen. The screen decides from the
     * attachment whether the document still waits for a signature.
     */
    public void navigateToDocument(View view, Attachment attachment, File file, int mode, Boolean keepOpen) {
        this.attachment = attachment;
        progressEvent.postValue(false);
        navigateToDocumentEvent.postValue(file);
    }
}
