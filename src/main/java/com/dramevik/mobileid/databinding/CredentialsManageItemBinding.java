/*
 * Declares the typed view fields and the view model slot of a credential row in the manage list,
 * plus static factories that inflate or bind the credentials_manage_item layout through
 * ViewDataBinding. CredentialsManageItemBindingImpl supplies the real setViewModel and the code
 * that copies model values into the views; the factories return that object cast to this type.
 * Overloads without a binding component pass DataBindingUtil's default component, so every path
 * ends in inflateInternal or ViewDataBinding.bind.
 */
package com.dramevik.mobileid.databinding;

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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel;
import com.dramevik.mobileid.ui.view.DocumentStatusView;

public abstract class CredentialsManageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView credentialImage;

    @NonNull
    public final ConstraintLayout credentialSubtitle;

    @NonNull
    public final LinearLayout credentialTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView dragIcon;

    @NonNull
    public final DocumentStatusView manageItemStatusView;

    /**
     * Current row model, null until setViewModel runs; getViewModel returns it and
     * CredentialsManageItemBindingImpl reads it each time it binds.
     */
    @Bindable
    public CredentialViewModel mViewModel;

    /**
     * The view arguments are taken by CredentialsManageItemBindingImpl from fixed slots of its
     * mapped bindings array; _localFieldCount is the number of observable fields tracked, which
     * that class passes as 0.
     */
    public CredentialsManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView credentialImage, ConstraintLayout credentialSubtitle, LinearLayout credentialTitle,
        View divider, ImageView dragIcon, DocumentStatusView manageItemStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialImage = credentialImage;
        this.credentialSubtitle = credentialSubtitle;
        this.credentialTitle = credentialTitle;
        this.divider = divider;
        this.dragIcon = dragIcon;
        this.manageItemStatusView = manageItemStatusView;
    }

    /**
     * CredentialsManageItemBindingImpl stores the model, marks it dirty and asks for a rebind
     * here, so values reach the views later, not during this call.
     */
    public abstract void setViewModel(CredentialViewModel viewModel);

    public CredentialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding object; the cast holds
        // because that object is a CredentialsManageItemBindingImpl.
        return ((CredentialsManageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credentials_manage_item, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static CredentialsManageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the row view is
        // returned detached.
        return ((CredentialsManageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credentials_manage_item, null, false, bindingComponent));
    }

    public static CredentialsManageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CredentialsManageItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Hands the existing view and this layout's ID to ViewDataBinding.bind and casts the
        // result to this type.
        return (CredentialsManageItemBinding)bind(bindingComponent, view, R.layout.credentials_manage_item);
    }
}
