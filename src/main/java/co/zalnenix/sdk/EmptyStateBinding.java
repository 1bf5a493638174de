/*
 * Wraps an empty-state layout whose root is a LinearLayout holding an icon and a message. bind
 * looks up both children by ID and builds the binding, and it fails fast when either child is
 * absent.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding
{
    /**
     * ImageView with the icon of the empty state
     */
    public final ImageView icon;
    /**
     * TextView with the message of the empty state
     */
    public final TextView message;
    /**
     * The root view of this binding object
     */
    public final LinearLayout root;

    public EmptyStateBinding(LinearLayout root, ImageView icon, TextView message) {
        this.root = root;
        this.icon = icon;
        this.message = message;
    }

    public static EmptyStateBinding bind(View view) {
        // resourceId always holds the ID of the last lookup that was tried, so the exception below
        // names the child that was not found.
        int resourceId = R.id.iv_empty_state_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, resourceId);
        if (icon != null) {
            resourceId = R.id.tv_empty_state_message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (message != null) {
                // The root view is cast to LinearLayout, so binding a view of any other type
                // throws ClassCastException.
                return new EmptyStateBinding((LinearLayout) view, icon, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
