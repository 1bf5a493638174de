/*
 * Declares the typed handle for a credentials_manage_item row: image, title and subtitle
 * containers, a divider, a drag icon and a DocumentStatusView, plus a bindable
 * CredentialViewModel. The static factories inflate the layout or attach to an existing root via
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel so
 * that a new model schedules a rebind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel;
import com.dramevik.mobileid.ui.view.DocumentStatusView;
import com.dortavan.eid.R;

public abstract class CredentialsManageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView credentialImage;

    @NonNull
    public final ConstraintLayout credentialSubtitle;

    @NonNull
    public final LinearLayout credentialTitle;

    /**
     * Typed as plain View, so only View's own API is available on the divider through this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView dragIcon;

    @NonNull
    public final DocumentStatusView manageItemStatusView;

    /**
     * Read back by getViewModel; assigning it directly bypasses the dirty tracking that
     * setViewModel triggers.
     */
    @Bindable
    public CredentialViewModel mViewModel;

    public CredentialsManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView credentialImage, ConstraintLayout credentialSubtitle, LinearLayout credentialTitle, View divider,
        ImageView dragIcon, DocumentStatusView manageItemStatusView) {
        // The six views arrive already located in the inflated tree; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialImage = credentialImage;
        this.credentialSubtitle = credentialSubtitle;
        this.credentialTitle = credentialTitle;
        this.divider = divider;
        this.dragIcon = dragIcon;
        this.manageItemStatusView = manageItemStatusView;
    }

    public abstract void setViewModel(@Nullable CredentialViewModel viewModel);

    @Nullable
    public CredentialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload does the
        // work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CredentialsManageItemBinding>inflateInternal(inflater, R.layout.credentials_manage_item, root, attachToRoot, component);
    }

    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false build the row detached, for callers that add it themselves.
        return ViewDataBinding.<CredentialsManageItemBinding>inflateInternal(inflater, R.layout.credentials_manage_item, null, false, component);
    }

    public static CredentialsManageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CredentialsManageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result, so view must be the root of credentials_manage_item.
        return (CredentialsManageItemBinding)bind(component, view, R.layout.credentials_manage_item);
    }
}
