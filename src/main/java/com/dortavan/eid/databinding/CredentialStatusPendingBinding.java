/*
 * Typed access to the credential_status_pending layout: the ConstraintLayout root plus its status
 * text, found by id when binding.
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

public final class CredentialStatusPendingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView credentialStatusText;

    public CredentialStatusPendingBinding(@NonNull ConstraintLayout rootView,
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
    public static CredentialStatusPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CredentialStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout parameters be resolved; the false argument leaves
        // attaching to the explicit addView below, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.credential_status_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CredentialStatusPendingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is how a missing credentialStatusText is signalled; control
        // then falls to the throw with id still set to that view's id.
        missingId: {
            id = R.id.credentialStatusText;
            MaterialTextView credentialStatusText = ViewBindings.findChildViewById(rootView, id);
            if (credentialStatusText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new CredentialStatusPendingBinding((ConstraintLayout) rootView,
                    credentialStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so the exception names the view that the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
