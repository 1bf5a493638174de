package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a document row in a notification (card_document_notification_item).
 */
public final class NotificationItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ChipStatusBinding chipDetailNotificationDocument;

    public final ConstraintLayout crDocumentNotificationItem;

    public final CardView cvDocumentNotificationItem;

    public final OptionsMoreBinding includeIvOptionsMoreNotificationItem;

    public final LoadingIndicatorBinding includeLoadingBarItem;

    public final ImageView ivIconDocumentNotificationItem;

    public final TextView tvTitleDocumentNotificationItem;

    public NotificationItemBinding(RelativeLayout rootView, ChipStatusBinding chipDetailNotificationDocument,
                                   ConstraintLayout crDocumentNotificationItem, CardView cvDocumentNotificationItem,
                                   OptionsMoreBinding includeIvOptionsMoreNotificationItem,
                                   LoadingIndicatorBinding includeLoadingBarItem,
                                   ImageView ivIconDocumentNotificationItem, TextView tvTitleDocumentNotificationItem) {
        this.rootView = rootView;
        this.chipDetailNotificationDocument = chipDetailNotificationDocument;
        this.crDocumentNotificationItem = crDocumentNotificationItem;
        this.cvDocumentNotificationItem = cvDocumentNotificationItem;
        this.includeIvOptionsMoreNotificationItem = includeIvOptionsMoreNotificationItem;
        this.includeLoadingBarItem = includeLoadingBarItem;
        this.ivIconDocumentNotificationItem = ivIconDocumentNotificationItem;
        this.tvTitleDocumentNotificationItem = tvTitleDocumentNotificationItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
