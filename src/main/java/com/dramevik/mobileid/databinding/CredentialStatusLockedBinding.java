/*
 * Keeps direct references to the root ConstraintLayout and the one status text view of the
 * locked-credential layout, so callers never need to look them up again. Both inflate overloads
 * end in bind, which finds the text view by ID and then either builds the holder or throws; the
 * one-argument inflate yields a view with no parent.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;

/**
 * A view binding class for the credential_status_locked.xml file.
 */
public final class CredentialStatusLockedBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts whatever root it is given to ConstraintLayout, so a layout
     * with a different root type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final MaterialTextView credentialStatusText;

    public CredentialStatusLockedBinding(ConstraintLayout rootView,
            MaterialTextView credentialStatusText) {
        this.rootView = rootView;
        this.credentialStatusText = credentialStatusText;
    }

    /**
     * Get the ConstraintLayout root that is associated
     * with this View binding implementation
     *
     * @return the root ConstraintLayout of this View binding
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CredentialStatusLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CredentialStatusLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root instead of
        // the parent, while a non-null parent still supplies layout params; the view is then
        // attached by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.credential_status_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CredentialStatusLockedBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path below, with id
        // still holding the ID that was not found.
        missingId: {
            id = R.id.credentialStatusText;
            MaterialTextView credentialStatusText = ViewBindings.findChildViewById(rootView, id);
            if (credentialStatusText == null) {
                break missingId;
            }

            return new CredentialStatusLockedBinding((ConstraintLayout) rootView,
                    credentialStatusText);
        }
        // The numeric ID is turned into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
