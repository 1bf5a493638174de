/*
 * Declares the binding type for the inbox status filter dialog layout. It carries two bindable
 * variables, a FilterStatus and an InboxFilterStatusViewModel, with plain getters; subclasses
 * implement both setters and handle any rebinding. It stores no view references. The static
 * inflate and bind methods route to the data binding library with the
 * inbox_filter_status_menu_dialog resource id, and each shorter overload falls back to the default
 * binding component.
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

import com.dramevik.mobileid.ui.inbox.status.FilterStatus;
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel;

public abstract class InboxFilterStatusMenuDialogBinding extends ViewDataBinding {

    @Bindable
    public FilterStatus mFilterStatus;

    @Bindable
    public InboxFilterStatusViewModel mViewModel;

    public InboxFilterStatusViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Setters are abstract; the subclass decides how a new value marks views for rebinding.
     */
    public abstract void setViewModel(@Nullable InboxFilterStatusViewModel ViewModel);

    public FilterStatus getFilterStatus() {
        return mFilterStatus;
    }
    public abstract void setFilterStatus(@Nullable FilterStatus FilterStatus);
    /**
     * No views are passed in, unlike bindings that expose view fields; only the root and the local
     * field count go to the superclass.
     */
    public InboxFilterStatusMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static InboxFilterStatusMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxFilterStatusMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout into the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<InboxFilterStatusMenuDialogBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.inbox_filter_status_menu_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static InboxFilterStatusMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxFilterStatusMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<InboxFilterStatusMenuDialogBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.inbox_filter_status_menu_dialog, null, false, component);
    }

    public static InboxFilterStatusMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxFilterStatusMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from
        // inbox_filter_status_menu_dialog.
        return (InboxFilterStatusMenuDialogBinding)bind(component, view, com.dortavan.eid.R.layout.inbox_filter_status_menu_dialog);
    }

}
