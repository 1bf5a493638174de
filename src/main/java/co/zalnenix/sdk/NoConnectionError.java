package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of disabled_service_layout: a container with a status icon, a title, a message, an
 * extra text, a link that can be copied with its copy icon, and the toast shown once it is
 * copied. Screens show it in place of their content when the service can't be used.
 */
public final class NoConnectionError implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView extraText;
    public final TextView linkText;
    public final ImageView copyIcon;
    public final View toast;

    public NoConnectionError(LinearLayout root, LinearLayout container, ImageView statusIcon,
                             TextView titleText, TextView messageText, TextView extraText,
                             TextView linkText, ImageView copyIcon, View toast) {
        this.root = root;
        this.container = container;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.extraText = extraText;
        this.linkText = linkText;
        this.copyIcon = copyIcon;
        this.toast = toast;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an inflated disabled-service layout; a missing view throws, naming its id. */
    public static NoConnectionError bind(View view) {
        int id;
        missingId: {
            id = R.id.ll_disable_service;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) break missingId;
            id = R.id.iv_disable_service_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(view, id);
            if (statusIcon == null) break missingId;
            id = R.id.tv_disable_service_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break missingId;
            id = R.id.tv_disable_service_message;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) break missingId;
            id = R.id.tv_disable_service_message_complement;
            TextView extraText = ViewBindings.findChildViewById(view, id);
            if (extraText == null) break missingId;
            id = R.id.tv_disable_service_text_link;
            TextView linkText = ViewBindings.findChildViewById(view, id);
            if (linkText == null) break missingId;
            id = R.id.iv_disable_service_icon_copy_link;
            ImageView copyIcon = ViewBindings.findChildViewById(view, id);
            if (copyIcon == null) break missingId;
            id = R.id.iv_toast;
            View toast = ViewBindings.findChildViewById(view, id);
            if (toast == null) break missingId;
            // The screens hide the whole layout and show it again through the container, so the container is the root.
            return new NoConnectionError((LinearLayout) view, (LinearLayout) view, statusIcon, titleText, messageText,
                    extraText, linkText, copyIcon, toast);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
