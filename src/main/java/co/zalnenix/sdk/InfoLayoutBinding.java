package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the info layout.
 * <p>
 * Contains a {@link LinearLayout} root view that holds a logo {@link ImageView}
 * and two {@link TextView}s.
 */
public final class InfoLayoutBinding implements ViewBinding {

    /** The root view of the binding. */
    public final LinearLayout rootLayout;

    /** The primary {@link TextView}. */
    public final TextView textPrimary;

    /** The secondary {@link TextView}. */
    public final TextView textSecondary;

    /**
     * Constructs a new InfoLayoutBinding instance.
     *
     * @param rootLayout      The root {@link LinearLayout} containing all views.
     * @param logo            The logo {@link ImageView}; not kept by the binding.
     * @param textPrimary     The primary {@link TextView}.
     * @param textSecondary   The secondary {@link TextView}.
     */
    public InfoLayoutBinding(LinearLayout rootLayout,
                             ImageView logo,
                             TextView textPrimary,
                             TextView textSecondary) {
        this.rootLayout = rootLayout;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
