/*
 * Declares the abstract binding for the documents-loader layout, holding a
 * DocumentsLoaderViewModel. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_documents_loaders and casts the result to this type. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel;

public abstract class FragmentDocumentsLoadersBinding extends ViewDataBinding {

    /**
     * Read by the implementation's executeBindings; written through setViewModel, which also marks
     * the binding dirty.
     */
    @Bindable
    public DocumentsLoaderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementation watches; it passes 1.
     */
    public FragmentDocumentsLoadersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(DocumentsLoaderViewModel viewModel);

    public DocumentsLoaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true.
     */
    public static FragmentDocumentsLoadersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentsLoadersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout's binding is a subclass of this type.
        return (FragmentDocumentsLoadersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_loaders, root, attachToRoot, component);
    }
    public static FragmentDocumentsLoadersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentsLoadersBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentDocumentsLoadersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_loaders, null, false, component);
    }
    /**
     * The view must be the root of fragment_documents_loaders for the cast to this type to fit.
     */
    public static FragmentDocumentsLoadersBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentsLoadersBinding bind(android.view.View view, Object component) {
        return (FragmentDocumentsLoadersBinding)bind(component, view, R.layout.fragment_documents_loaders);
    }
}
