/*
 * Declares the binding type for the inbox credential list item layout: it holds the check and
 * document icons and the bound InboxSelectCredentialItem. The static inflate and bind methods
 * route to the data binding library with this layout's resource id, leaving subclasses to
 * implement setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem;

public abstract class InboxCredentialItemBinding extends ViewDataBinding {

    /**
     * The two icon views come from the layout mapping done by the subclass; _localFieldCount is
     * passed straight through.
     */
    public InboxCredentialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkIcon, android.widget.ImageView documentIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.documentIcon = documentIcon;
    }
    public final android.widget.ImageView checkIcon;
    public final android.widget.ImageView documentIcon;

    @Bindable
    public InboxSelectCredentialItem mViewModel;

    public InboxSelectCredentialItem getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable InboxSelectCredentialItem ViewModel);
    @NonNull
    public static InboxCredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes on to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxCredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the inbox_credential_item layout and returns the binding the library creates
        // for it.
        return ViewDataBinding.<InboxCredentialItemBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.inbox_credential_item, root, attachToRoot, component);
    }

    @NonNull
    public static InboxCredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxCredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<InboxCredentialItemBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.inbox_credential_item, null, false, component);
    }

    public static InboxCredentialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxCredentialItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view comes from
        // inbox_credential_item.
        return (InboxCredentialItemBinding)bind(component, view, com.dortavan.eid.R.layout.inbox_credential_item);
    }

}
