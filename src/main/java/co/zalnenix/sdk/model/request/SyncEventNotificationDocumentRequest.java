/*
 * Wraps a list of SyncEvent records so that Gson sends them as the JSON array attachments.
 */
package co.zalnenix.sdk.model.request;

import co.zalnenix.sdk.model.entities.SyncEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SyncEventNotificationDocumentRequest implements Serializable {

  @SerializedName("attachments")
  @Expose
  public List<SyncEvent> syncEventList;

  /**
   * Keeps the caller's list reference, so later changes to that list show up in this request.
   */
  public SyncEventNotificationDocumentRequest(List<SyncEvent> syncEventList) {

    this.syncEventList = syncEventList;
  }

  public List<SyncEvent> getSyncEventList() {
    return syncEventList;
  }

  public void setSyncEventList(List<SyncEvent> syncEventList) {
    this.syncEventList = syncEventList;
  }
}
