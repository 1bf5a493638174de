/*
 * View binding for the keyboard's image-button layout: inflate builds a FrameLayout holding an
 * icon, attaches it to the parent and checks that the icon exists.
 */
package pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class MidSdkPinKeyboardImageButtonBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView pinButtonIcon;

    public MidSdkPinKeyboardImageButtonBinding(FrameLayout rootView, ImageView pinButtonIcon) {
        this.rootView = rootView;
        this.pinButtonIcon = pinButtonIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static MidSdkPinKeyboardImageButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated detached, so layout params come from the parent, then added explicitly below.
        View root = inflater.inflate(R.layout.mid_sdk_pin_keyboard_image_button, parent, false);
        // parent must be non-null here; the view is appended as the parent's last child.
        parent.addView(root);
        int id = R.id.pinButtonIcon;
        ImageView pinButtonIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        // A layout without pinButtonIcon fails fast with the id's resource name instead of
        // yielding a binding with a null field.
        if (pinButtonIcon == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so the layout's root must be one.
        return new MidSdkPinKeyboardImageButtonBinding((FrameLayout) root, pinButtonIcon);
    }
}
