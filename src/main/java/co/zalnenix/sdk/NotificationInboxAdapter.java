/*
 * Renders a notification inbox as a RecyclerView with two row kinds: viewType 0 headers showing
 * text, and viewType 1 cards filled from a Notification. getItemViewType reads each item's
 * viewType, onCreateViewHolder inflates the matching layout and throws for any other type, and
 * onBindViewHolder casts the holder and fills it. Binding a header records its position in the
 * static headerPosition. NotificationViewHolder.onClick later reads it to turn an adapter position
 * into an index that skips that header. Card binding derives the status color, loads the status
 * icon through a callback, strips an image paragraph from the HTML description and picks read or
 * unread text styles.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * The list passed in is kept by reference, so changes made to it need a notify call before the
 * rows update.
 */
public class NotificationInboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Instancia de actividad
    public Activity activity;
    // Define los tipos de vista
    public List<NotificationItem> items = new ArrayList<>();
    // Listener para clicks en notificaciones
    public OnNotificationClickListener listener;

    // Posicion notificacion leida y no leida
    public static Integer headerPosition;

    /* Constructor del adaptador:
    recibe la lista de items y un listener para manejar clicks */
    public NotificationInboxAdapter(Activity activity, List<NotificationItem> items, OnNotificationClickListener listener) {
        // The activity is handed to every card bind and is needed to load status icons; with a
        // null activity, cards keep their status icon invisible.
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own viewType decides the row kind: 0 for a header and 1 for a notification;
        // onCreateViewHolder rejects any other value.
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a malformed color string, is caught and dropped, so
        // that row stays partly bound instead of crashing the list.
        try {
            NotificationItem item = items.get(position);
            // 0: encabezado, 1: notificación
            if (item.viewType == 0) {
                // Being static, this is seen by every holder of every adapter instance, and it
                // keeps only the header bound most recently.
                headerPosition = position;
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                // A null header text falls back to the configured EMPTY parameter.
                headerHolder.titleText.setText(item.text != null ? item.text : (String) Parameters.getValue(ParameterKey.EMPTY));
            } else if (item.viewType == 1) {
                // A notification row without a Notification is not bound and keeps whatever the
                // recycled holder showed before.
                if (item.notification != null) {
                    NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                    notificationHolder.bind(activity, item.notification);
                }
            }
        } catch (Exception e) {
            /*Si ocurre un error al cargar una notificación,
            se podria mostrar otro mensajes de error*/
            e.getMessage();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.card_header_notification, null, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.card_item_notification, null, false);
            return new NotificationViewHolder(view, listener);
        } else {
            // An unknown view type fails at once, with a message built from two configured parts
            // around the type number.
            throw new RuntimeException(
                    (String) Parameters.getValue(ParameterKey.RUN_TIME_RECYCLER_NOTIFICATION_EXCEPTION_1)
                            + viewType
                            + (String) Parameters.getValue(ParameterKey.RUN_TIME_RECYCLER_NOTIFICATION_EXCEPTION_2)
            );
        }
    }

    // ViewHolder para encabezados
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title_header_notification);
        }
    }

    // ViewHolder para notificaciones
    public static class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Elementos de la vista
        public CardView cardView;
        public View indicatorView;
        public ImageView statusIcon;
        public ImageView attachmentIcon;
        public TextView companyText;
        public TextView subjectText;
        public TextView contentText;
        public TextView dateText;

        // Listener para click
        public OnNotificationClickListener listener;

        public NotificationViewHolder(@NonNull View itemView, OnNotificationClickListener listener) {
            super(itemView);

            // Referencias a los elementos
            cardView = itemView.findViewById(R.id.cv_notification);
            indicatorView = itemView.findViewById(R.id.v_indicator_status_notification);
            statusIcon = itemView.findViewById(R.id.iv_status);
            attachmentIcon = itemView.findViewById(R.id.iv_attached);
            companyText = itemView.findViewById(R.id.tv_enterprise_notification);
            subjectText = itemView.findViewById(R.id.tv_title_notification);
            contentText = itemView.findViewById(R.id.tv_content_notification);
            dateText = itemView.findViewById(R.id.tv_time_notification);

            // Listener
            this.listener = listener;
            // The whole card is the click target, and the holder handles the click itself so it
            // can adjust the position before reporting it.
            cardView.setOnClickListener(this);
        }

        // Llena la vista con datos
        public void bind(Activity activity, Notification notification) {

            // Variable que guarda el color que corresponde al estado de la notificación
            // A notification without a status color leaves the indicator uncolored.
            int color = notification.getCurrentStatus() != null && notification.getCurrentStatus().getColor() != null
                    ? Color.parseColor(notification.getCurrentStatus().getColor()) : Color.TRANSPARENT;
            // Color.parseColor takes strings such as "#FF0000" for red; a malformed string throws
            // here and is dropped by onBindViewHolder.
            indicatorView.setBackgroundColor(color);

            // Cargar imagen con fallback
            if (notification.getCurrentStatus()!=null&&notification.getCurrentStatus().getIcon()!=null){
                // The icon loads only when the status is marked visible and an activity exists.
                // Otherwise the view is hidden but keeps its space, since INVISIBLE is used rather
                // than GONE.
                if (notification.getCurrentStatus()!=null&&activity!=null&&notification.getCurrentStatus().isVisibility()){
                    // The drawable arrives through a callback. Success shows it, a null result is
                    // ignored, and failure sets the default status image but keeps it invisible.
                    StatusIconBuilder.loadStatusIcon(activity, notification.getCurrentStatus(), new CustomCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data == null) return;
                            Drawable drawable = (Drawable) data;
                            statusIcon.setImageDrawable(drawable);
                            statusIcon.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(String message) {
                            statusIcon.setImageResource(R.drawable.ic_notification_status_all_cedula_sdk);
                            statusIcon.setVisibility(View.INVISIBLE);
                        }
                    });
                }else {
                    statusIcon.setVisibility(View.INVISIBLE);
                }
            }else {
                // Without a status icon, the default image is set but stays invisible, so the
                // icon's space is still reserved.
                statusIcon.setImageResource(R.drawable.ic_notification_status_all_cedula_sdk);
                statusIcon.setVisibility(View.INVISIBLE);
            }

            // A missing company or company name falls back to the configured EMPTY parameter.
            companyText.setText(notification.getCompany()!=null&&notification.getCompany().getCompanyName()!=null ? notification.getCompany().getCompanyName() : (String) Parameters.getValue(ParameterKey.EMPTY));
            subjectText.setText(notification.getSubject());

            String contentNotification = notification.getDescription();
            // Only the first paragraph is removed, and only when an img tag appears anywhere in
            // the text. Example: "<p><img/></p><p>Hi</p>" gives startIndex 0 and endIndex 9, and
            // cutting up to index 13 leaves "<p>Hi</p>".
            int startIndex = contentNotification.indexOf("<p");
            if (startIndex != -1 && contentNotification.contains("<img")) {
                int endIndex = contentNotification.indexOf("</p>", startIndex);
                contentNotification = contentNotification.substring(0, startIndex) + contentNotification.substring(endIndex + 4);
            }

            // String.valueOf turns the parsed Spanned into plain text, so links and styling from
            // the HTML are not kept.
            contentText.setText(String.valueOf(Html.fromHtml(contentNotification,Html.FROM_HTML_MODE_COMPACT)));

            // A null read date means unread. Both branches set all three styles, so a recycled row
            // never keeps the other state's look.
            if (notification.getNotificationReadDate()==null) {
                androidx.core.widget.TextViewCompat.setTextAppearance(companyText,R.style.title_text_unread_SDK);
                androidx.core.widget.TextViewCompat.setTextAppearance(subjectText, R.style.subject_text_unread_SDK);
                androidx.core.widget.TextViewCompat.setTextAppearance(dateText, R.style.time_notification_unread_SDK);
            } else {
                androidx.core.widget.TextViewCompat.setTextAppearance(companyText, R.style.enterprise_text_read_inbox_SDK);
                androidx.core.widget.TextViewCompat.setTextAppearance(subjectText, R.style.tittle_text_read_inbox_SDK);
                androidx.core.widget.TextViewCompat.setTextAppearance(dateText, R.style.time_notification_read_SDK);
            }

            // Fecha
            String formattedDate = DateUtils2.formatRelativeDate(notification.getNotificationDate());
            dateText.setText(formattedDate);

            // The attachment icon is hidden with INVISIBLE, so its space stays reserved when there
            // are no attachments.
            if (notification.getAttachments() != null && !notification.getAttachments().isEmpty()) {
                attachmentIcon.setVisibility(View.VISIBLE);
            } else {
                attachmentIcon.setVisibility(View.INVISIBLE);
            }
        }

        // Se llama cuando se da click en una notificación.
        @Override
        public void onClick(View view) {
            if (ViewUtils.isClickAllowed()) {
                Integer indexNotReaded = headerPosition;
                // getAdapterPosition returns NO_POSITION while the row is being removed or
                // rebound, and such clicks are dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Example: with the header at 2, a click at 5 reports 4 and a click at 1
                    // reports 1. Only one header is ever subtracted.
                    int adjustedPosition = (indexNotReaded != null && position > indexNotReaded) ? position -1 : position;
                    listener.onItemClick(adjustedPosition);
                }
            }
        }
    }

    // Interface para manejar clicks
    public interface OnNotificationClickListener {
        /**
         * Receives the position with the recorded header already taken out, not the raw adapter
         * position.
         */
        void onItemClick(int position);
    }
}
