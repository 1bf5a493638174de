package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;

/**
 * A view binding class for the <code>R.layout.activity_real_id</code> layout file.
 *
 * <p> Used to access the views in the <code>R.layout.activity_real_id</code>
 * layout using the Android View Binding library.
 */
public final class ActivityRealIdBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FragmentContainerView navHostFragment;

    public ActivityRealIdBinding(LinearLayout rootView,
            FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A static method that inflates the layout and binds the inflated views to a new instance
     * of this class.
     */
    public static ActivityRealIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A static method that inflates the layout and binds the inflated views to a new instance
     * of this class.
     */
    public static ActivityRealIdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_real_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A static method that binds the views to a new instance of this class.
     */
    public static ActivityRealIdBinding bind(View rootView) {
        int id;
        // The labeled block lets a missing child view break out to a single error path. That path
        // reports the resource name of the id that failed to resolve.
        missingId: {
            id = R.id.nav_host_fragment;
            // Looks up the nav host fragment container among the root's children. It is a required
            // view, so a null here means the layout does not match this binding.
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new ActivityRealIdBinding((LinearLayout) rootView, navHostFragment);
        }
        // The id is resolved to its resource name only on failure, so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
