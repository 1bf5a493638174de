package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Notification;

/**
 * One list row. A header sets text, and a notification row sets notification.
 */
public class NotificationItem {
    // Tipo de item
    public int viewType;
    // Notificación asociada
    public Notification notification;
    // Texto para encabezados
    public String text;

    // Constructor para notificaciones
    public NotificationItem(int viewType, Notification notification) {
        this.notification = notification;
        this.viewType = viewType;
    }

    // Constructor para encabezados
    public NotificationItem(int viewType, String text) {
        this.viewType = viewType;
        this.text = text;
    }
}
