/*
 * Holds typed references to six status TextViews inside a FrameLayout root: active, expired,
 * invalid, revoked, scanned and suspended. inflate creates the view_driver_license_status layout
 * and passes it to bind. bind looks up every child by id in a fixed order and throws on the first
 * one missing. The class only exposes the views and sets no text or visibility itself.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;

public final class ViewDriverLicenseStatusBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvStatusActive;

    @NonNull
    public final TextView tvStatusExpired;

    @NonNull
    public final TextView tvStatusInvalid;

    @NonNull
    public final TextView tvStatusRevoked;

    @NonNull
    public final TextView tvStatusScanned;

    @NonNull
    public final TextView tvStatusSuspended;

    public ViewDriverLicenseStatusBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvStatusActive, @NonNull TextView tvStatusExpired,
            @NonNull TextView tvStatusInvalid, @NonNull TextView tvStatusRevoked,
            @NonNull TextView tvStatusScanned, @NonNull TextView tvStatusSuspended) {
        this.rootView = rootView;
        this.tvStatusActive = tvStatusActive;
        this.tvStatusExpired = tvStatusExpired;
        this.tvStatusInvalid = tvStatusInvalid;
        this.tvStatusRevoked = tvStatusRevoked;
        this.tvStatusScanned = tvStatusScanned;
        this.tvStatusSuspended = tvStatusSuspended;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done explicitly below so bind
        // receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.view_driver_license_status, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDriverLicenseStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the error path with id naming that view. Because the order
        // is active, expired, invalid, revoked, scanned, suspended, only the first absent one is
        // reported.
        missingId: {
            id = R.id.tv_status_active;
            TextView tvStatusActive = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusActive == null) {
                break missingId;
            }

            id = R.id.tv_status_expired;
            TextView tvStatusExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusExpired == null) {
                break missingId;
            }

            id = R.id.tv_status_invalid;
            TextView tvStatusInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusInvalid == null) {
                break missingId;
            }

            id = R.id.tv_status_revoked;
            TextView tvStatusRevoked = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusRevoked == null) {
                break missingId;
            }

            id = R.id.tv_status_scanned;
            TextView tvStatusScanned = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusScanned == null) {
                break missingId;
            }

            id = R.id.tv_status_suspended;
            TextView tvStatusSuspended = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusSuspended == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new ViewDriverLicenseStatusBinding((FrameLayout) rootView, tvStatusActive,
                    tvStatusExpired, tvStatusInvalid, tvStatusRevoked, tvStatusScanned,
                    tvStatusSuspended);
        }
        // The id is resolved to its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
