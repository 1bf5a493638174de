/*
 * Binds the privacy mode button layout: it inflates or takes a constraint layout root, looks up a
 * checkmark image, a guideline, a mode icon and a mode title by id, and keeps them as final
 * fields. bind stops at the first view it cannot find and throws with that id's resource name.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

public final class ViewPrivacyModeButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView modeIcon;

    @NonNull
    public final TextView modeTitle;

    public ViewPrivacyModeButtonBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView checkmark, @NonNull Guideline guideline,
                                         @NonNull ImageView modeIcon, @NonNull TextView modeTitle) {
        this.rootView = rootView;
        this.checkmark = checkmark;
        this.guideline = guideline;
        this.modeIcon = modeIcon;
        this.modeTitle = modeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrivacyModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPrivacyModeButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout params; attaching is explicit, and
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_privacy_mode_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPrivacyModeButtonBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The guideline is looked up and stored like any other view, so the layout must
            // contain it.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.modeIcon;
            ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
            if (modeIcon == null) {
                break missingId;
            }

            id = R.id.modeTitle;
            TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
            if (modeTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new ViewPrivacyModeButtonBinding((ConstraintLayout) rootView, checkmark, guideline,
                    modeIcon, modeTitle);
        }
        // This is reached only through a break; the failing id's resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
