/*
 * Declares a binding for the remove_document_bin_item layout that exposes no view fields, only a
 * bindable RemovedDocument held in mViewModel. The subclass supplies setViewModel. The static
 * inflate and bind methods create or attach the binding, and the short forms pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

public abstract class RemoveDocumentBinItemBinding extends ViewDataBinding {
    /**
     * Read by getViewModel, and stays null until setViewModel is called.
     */
    @Bindable
    public RemovedDocument mViewModel;

    /**
     * Takes only the base-class arguments, since the layout names no views for fields.
     */
    public RemoveDocumentBinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable RemovedDocument viewModel);
    @Nullable
    public RemovedDocument getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RemoveDocumentBinItemBinding>inflateInternal(inflater, R.layout.remove_document_bin_item, root, attachToRoot, component);
    }
    @NonNull
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RemoveDocumentBinItemBinding>inflateInternal(inflater, R.layout.remove_document_bin_item, null, false, component);
    }
    /**
     * view must be the root of a remove_document_bin_item layout, and the base bind result is cast
     * to this type.
     */
    public static RemoveDocumentBinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoveDocumentBinItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RemoveDocumentBinItemBinding)bind(component, view, R.layout.remove_document_bin_item);
    }
}
