/*
 * Declares the typed view holder for the inbox_item layout: the seven views it exposes and a
 * bindable InboxItemViewModel. Static inflate and bind methods create instances for
 * R.layout.inbox_item, either inflating a new view tree or wrapping one that already exists.
 * Setting the view model is left to a subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel;
import com.dortavan.eid.R;

/**
 * Subclasses must implement setViewModel and the binding pass. This class only stores the views
 * and the view model reference.
 */
public abstract class InboxItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final ComposeView icon;
    @NonNull
    public final MaterialTextView loaLevel;
    @NonNull
    public final MaterialTextView requestDate;
    @NonNull
    public final MaterialTextView requestStatus;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public InboxItemViewModel mViewModel;
    /**
     * The caller passes views already found in the layout. This constructor only stores them; it
     * does not check them.
     */
    public InboxItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull MaterialTextView description, @NonNull View divider,
        @NonNull MaterialTextView header, @NonNull ComposeView icon,
        @NonNull MaterialTextView loaLevel, @NonNull MaterialTextView requestDate,
        @NonNull MaterialTextView requestStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.divider = divider;
        this.header = header;
        this.icon = icon;
        this.loaLevel = loaLevel;
        this.requestDate = requestDate;
        this.requestStatus = requestStatus;
    }
    /**
     * Implementations must also flag a rebind so that the views pick up the new model's values.
     */
    public abstract void setViewModel(@Nullable InboxItemViewModel viewModel);
    @Nullable
    public InboxItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * These overloads use the default binding component, and the component-taking overloads are
     * deprecated.
     */
    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InboxItemBinding>inflateInternal(inflater, R.layout.inbox_item, root, attachToRoot, component);
    }
    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This variant has no parent, so layout params from the root element are not resolved
        // against a parent.
        return ViewDataBinding.<InboxItemBinding>inflateInternal(inflater, R.layout.inbox_item, null, false, component);
    }
    public static InboxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from inbox_item. A view from a different
        // layout would not produce an InboxItemBinding.
        return (InboxItemBinding)bind(component, view, R.layout.inbox_item);
    }
}
