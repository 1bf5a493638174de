/*
 * Binds the driver license status layout: it inflates or takes a root frame layout, looks up six
 * status text views by id, and exposes them as final fields. bind does the lookups in one labelled
 * block and throws, naming the id, as soon as one view is absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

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
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for its layout params and never lets the inflater
        // attach. Attaching is done explicitly here, and attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_driver_license_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDriverLicenseStatusBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.tv_status_active;
            // A null result breaks out of the block at once, so the later views are not looked up.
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

            // Every view was found; the root must itself be a FrameLayout, or this cast throws a
            // ClassCastException.
            return new ViewDriverLicenseStatusBinding((FrameLayout) rootView, tvStatusActive,
                    tvStatusExpired, tvStatusInvalid, tvStatusRevoked, tvStatusScanned,
                    tvStatusSuspended);
        }
        // This is reached only through a break; the resource name of the failing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
