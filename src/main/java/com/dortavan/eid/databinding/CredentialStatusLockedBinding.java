/*
 * Wraps the inflated credential_status_locked layout, exposing its ConstraintLayout root and its
 * single status text view; inflate creates the views and bind looks up the required child by id.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

public final class CredentialStatusLockedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView credentialStatusText;

    public CredentialStatusLockedBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView credentialStatusText) {
        this.rootView = rootView;
        this.credentialStatusText = credentialStatusText;
    }

    @Override
    @NonNull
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
        // Inflating against parent without attaching gives the root its layout params; addView
        // then attaches it only when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.credential_status_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CredentialStatusLockedBinding bind(@NonNull View rootView) {
        int id;
        // The only way out of this block without returning is the break when credentialStatusText
        // is absent, so id always holds that view's id at the throw.
        missingId: {
            id = R.id.credentialStatusText;
            MaterialTextView credentialStatusText = ViewBindings.findChildViewById(rootView, id);
            if (credentialStatusText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new CredentialStatusLockedBinding((ConstraintLayout) rootView,
                    credentialStatusText);
        }
        // getResourceName turns the id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
