/*
 * Declares the typed view holder for the inbox_load_state_item layout: an error container, a
 * progress bar and a retry button. It has no bindable variables. Static inflate and bind overloads
 * create it for R.layout.inbox_load_state_item, either by inflating a new view or by wrapping an
 * existing one.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dortavan.eid.R;

/**
 * No abstract setters are declared, so callers use the three views directly to show loading, error
 * and retry states.
 */
public abstract class InboxLoadStateItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton retryButton;
    /**
     * The views are stored exactly as passed. Matching them to the layout is the subclass's job.
     */
    public InboxLoadStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout errorContainer, ProgressBar progressBar, MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }
    /**
     * Uses the default binding component; the overloads that take a component are deprecated.
     */
    @NonNull
    public static InboxLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InboxLoadStateItemBinding>inflateInternal(inflater, R.layout.inbox_load_state_item, root, attachToRoot, component);
    }
    @NonNull
    public static InboxLoadStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<InboxLoadStateItemBinding>inflateInternal(inflater, R.layout.inbox_load_state_item, null, false, component);
    }
    public static InboxLoadStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboxLoadStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from inbox_load_state_item.
        return (InboxLoadStateItemBinding)bind(component, view, R.layout.inbox_load_state_item);
    }
}
