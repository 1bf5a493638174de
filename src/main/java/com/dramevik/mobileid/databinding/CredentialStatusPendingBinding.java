/*
 * Keeps direct references to the root ConstraintLayout and the single status text view of the
 * pending-credential layout, so later code never repeats the lookup. Every inflate path ends in
 * bind, which either finds the text view by ID and builds the holder or throws; the one-argument
 * inflate makes a detached view with a null parent and no attaching.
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
 * A view binding class for the credential_status_pending.xml file.
 */
public final class CredentialStatusPendingBinding implements ViewBinding {

    /**
     * Exposed through getRoot; bind casts its argument to ConstraintLayout, so a view of another
     * type fails with a ClassCastException before any holder is built.
     */
    public final ConstraintLayout rootView;

    public final MaterialTextView credentialStatusText;

    public CredentialStatusPendingBinding(ConstraintLayout rootView,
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
    public static CredentialStatusPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CredentialStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is always false, so inflate returns the inflated root
        // itself, with the parent only supplying layout params; addView then attaches it, and that
        // call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.credential_status_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CredentialStatusPendingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and carries the unresolved ID in id
        // to the throw below.
        missingId: {
            id = R.id.credentialStatusText;
            MaterialTextView credentialStatusText = ViewBindings.findChildViewById(rootView, id);
            if (credentialStatusText == null) {
                break missingId;
            }

            return new CredentialStatusPendingBinding((ConstraintLayout) rootView,
                    credentialStatusText);
        }
        // Resolving the ID to its resource name makes the error message say which child view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
