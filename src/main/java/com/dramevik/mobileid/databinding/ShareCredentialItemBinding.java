/*
 * Holds typed references to the views of the share_credential_item layout: a ConstraintLayout root
 * with a document icon and a title. Both inflate overloads end in bind, which finds each child by
 * id and throws if one is absent. documentView is the root itself, so rootView and documentView
 * point at the same view.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;

public final class ShareCredentialItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final TextView documentTitle;

    @NonNull
    public final ConstraintLayout documentView;

    public ShareCredentialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView documentIcon, @NonNull TextView documentTitle,
            @NonNull ConstraintLayout documentView) {
        this.rootView = rootView;
        this.documentIcon = documentIcon;
        this.documentTitle = documentTitle;
        this.documentView = documentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater, but the parent still supplies layout params;
        // attaching, when asked, happens on the next line.
        View root = inflater.inflate(R.layout.share_credential_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareCredentialItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that was not
        // found.
        missingId: {
            id = R.id.documentIcon;
            ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentIcon == null) {
                break missingId;
            }

            id = R.id.documentTitle;
            TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
            if (documentTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout documentView = (ConstraintLayout) rootView;

            return new ShareCredentialItemBinding((ConstraintLayout) rootView, documentIcon,
                    documentTitle, documentView);
        }
        // The numeric id is turned into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
