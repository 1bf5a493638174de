/*
 * Same wrapper shape as the document variant, but the list is sent under notifications.
 */
package co.zalnenix.sdk.model.request;

import co.zalnenix.sdk.model.entities.SyncEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SyncEventNotificationRequest implements Serializable {

  @SerializedName("notifications")
  @Expose
  public List<SyncEvent> syncEventList;

  /**
   * Stores the given reference; a null list stays null, and Gson then omits the key by default.
   */
  public SyncEventNotificationRequest(List<SyncEvent> syncEventList) {

    this.syncEventList = syncEventList;
  }

  public List<SyncEvent> getSyncEventList() {
    return syncEventList;
  }

  public void setSyncEventList(List<SyncEvent> syncEventList) {
    this.syncEventList = syncEventList;
  }
}
