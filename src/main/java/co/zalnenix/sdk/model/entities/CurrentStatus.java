/*
 * Describes a status carried by notifications and attachments. It extends the shared Configuration
 * record with display data (color, icon, order) and boolean flags for where the status applies.
 * The constructor forwards id, type, name, description and position to Configuration and keeps the
 * rest here. Gson maps each field by its SerializedName key, and the getters and setters read and
 * write the public fields directly.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentStatus extends Configuration{

    @SerializedName("notificationDescription")
    @Expose
    public String notificationDescription;
    @SerializedName("documentDescription")
    @Expose
    public String documentDescription;
    /**
     * Each primitive boolean flag below reads false when its key is absent, since it cannot hold
     * null.
     */
    @SerializedName("chip")
    @Expose
    public boolean chip;
    @SerializedName("filter")
    @Expose
    public boolean filter;
    @SerializedName("pending")
    @Expose
    public boolean pending;
    /**
     * color and icon are kept as the strings received; no format is checked here.
     */
    @SerializedName("color")
    @Expose
    public String color;
    @SerializedName("icon")
    @Expose
    public String icon;
    /**
     * Separate from the position handed to Configuration; both are stored, and nothing here
     * relates them. A missing key leaves it at 0.
     */
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("notification")
    @Expose
    public boolean notification;
    @SerializedName("visibility")
    @Expose
    public boolean visibility;
    @SerializedName("document")
    @Expose
    public boolean document;

    /**
     * Takes position before name but passes them to Configuration in the order name, description,
     * position. The sixth Configuration argument, which Reason fills with its warning text, is
     * always null here. typeId is boxed and may be null, while id and position are primitives.
     */
    public CurrentStatus(int id, Integer typeId, int position, String name, String description, String notificationDescription, String documentDescription, boolean chip, boolean filter, boolean pending, String color, String icon, int order,boolean notification, boolean visibility, boolean document) {
        super(id, typeId, name, description, position, null);
        this.notificationDescription = notificationDescription;
        this.documentDescription = documentDescription;
        this.chip = chip;
        this.filter = filter;
        this.pending = pending;
        this.color = color;
        this.icon = icon;
        this.order = order;
        this.notification = notification;
        this.visibility =visibility;
        this.document = document;
    }

    public String getColor() {
        return color;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getIcon() {
        return icon;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public int getOrder() {
        return order;
    }

    public boolean isChip() {
        return chip;
    }

    public boolean isDocument() {
        return document;
    }

    public boolean isFilter() {
        return filter;
    }

    public boolean isNotification() {
        return notification;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Getter for the visibility flag, named with an 'is' prefix like the other boolean getters.
     */
    public boolean isVisibility() {
        return visibility;
    }

    public void setChip(boolean chip) {
        this.chip = chip;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
