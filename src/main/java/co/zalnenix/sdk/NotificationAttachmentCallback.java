/*
 * Turns a fetched notification into a list of menu entries for the documents on screen. Each
 * notification attachment is matched to local documents by document ID, and every match adds an
 * updated-attachment map. When a status filter is set and favoriteOnly is false, a second pass
 * adds a document-ID map for matches whose status is not in the filter. The list is posted to
 * resultEvent; a null notification posts nothing. Errors go to errorEvent when it is not null.
 */
package co.zalnenix.sdk;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class NotificationAttachmentCallback implements CustomCallback {

    /**
     * Untyped list whose entries are cast to Attachment when their IDs are compared.
     */
    public final List documents;
    public final SingleLiveEvent errorEvent;
    /**
     * Status IDs checked with contains, so the element types must match the boxed Integer from
     * getId for a hit.
     */
    public final List statusFilter;
    public final boolean favoriteOnly;
    public final SingleLiveEvent resultEvent;

    public NotificationAttachmentCallback(List documents, SingleLiveEvent errorEvent,
                                          List statusFilter, boolean favoriteOnly, SingleLiveEvent resultEvent) {
        this.documents = documents;
        this.errorEvent = errorEvent;
        this.statusFilter = statusFilter;
        this.favoriteOnly = favoriteOnly;
        this.resultEvent = resultEvent;
    }

    @Override
    public void onError(String message) {
        MutableLiveData errorEvent = this.errorEvent;
        if (errorEvent != null) {
            errorEvent.postValue(message);
        }
    }

    @Override
    public void onSuccess(Object result) {
        Notification response = (Notification) result;

        if (response != null) {

            List<Attachment> listNotification = response.getAttachments();
            List listPopup = new ArrayList<>();

            // Nested scan over attachments × documents; a document ID that occurs twice in
            // documents adds two entries.
            for(int x = 0; x < listNotification.size(); x++) {
                for (int y = 0; y < documents.size(); y++) {
                    if (listNotification.get(x).getDocumentID()
                            .equals(((Attachment) documents.get(y)).getDocumentID())) {
                        listPopup.add(AttachmentMenuController.buildUpdatedAttachmentMap(y, documents, errorEvent));
                    }
                }
            }

            // For example, with filter [2], an attachment with status 5 adds an ID-only entry and
            // one with status 2 adds none.
            if (!statusFilter.isEmpty() && !favoriteOnly) {
                for(int x = 0; x < listNotification.size(); x++) {
                    for (int y = 0; y < documents.size(); y++) {
                        if (listNotification.get(x).getDocumentID()
                                .equals(((Attachment) documents.get(y)).getDocumentID())) {
                            // -3 marks the favorites filter
                            if (statusFilter.contains(-3)
                                    && listNotification.get(x).isFavorite()) {
                                // break leaves only the inner loop, so a favourite attachment
                                // skips its status check and any later documents, and the scan
                                // goes on with the next attachment.
                                break;
                            }
                            if (!statusFilter.contains(listNotification.get(x).getCurrentStatus().getId())) {
                                listPopup.add(AttachmentMenuController.buildDocumentIdMap(y, documents, errorEvent));
                            }
                        }
                    }
                }
            }

            // Posted even when empty, so observers get a list after every non-null response.
            resultEvent.postValue(listPopup);

        }

    }

}
