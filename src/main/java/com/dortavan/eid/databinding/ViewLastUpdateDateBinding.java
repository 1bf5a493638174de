/*
 * Declares the shared base for bindings of the last-update layout. It holds the date text view and
 * the bindable document view model. Its static inflate and bind methods all hand the work to the
 * data binding library with this layout's id, and subclasses supply setViewModel and the binding
 * logic.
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

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;
import com.dortavan.eid.R;

public abstract class ViewLastUpdateDateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvDocumentLastUpdate;

    /**
     * Written by the subclasses' setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public DocumentViewModel mViewModel;

    public ViewLastUpdateDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialTextView tvDocumentLastUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDocumentLastUpdate = tvDocumentLastUpdate;
    }

    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

    @Nullable
    public DocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class; which subclass comes back depends on the layout
        // variant the library inflates.
        return (ViewLastUpdateDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_last_update_date, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Works like the overload above but never attaches, since no parent is given.
        return (ViewLastUpdateDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_last_update_date, null, false, component);
    }

    public static ViewLastUpdateDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLastUpdateDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ViewLastUpdateDateBinding)bind(component, view, R.layout.view_last_update_date);
    }
}
