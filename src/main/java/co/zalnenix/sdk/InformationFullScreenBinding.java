package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of information_full_screen_fragment: icon, title, message and the OK and error buttons.
 */
public final class InformationFullScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ButtonBinding errorButton;
    public final ButtonBinding okButton;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;

    public InformationFullScreenBinding(RelativeLayout root, ButtonBinding errorButton, ButtonBinding okButton,
                                        ImageView iconView, TextView messageView, TextView titleView) {
        this.root = root;
        this.errorButton = errorButton;
        this.okButton = okButton;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
