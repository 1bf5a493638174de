/*
 * Declares the views of the document button layout (an icon, a description text, an information
 * image and a scan-status text), with the RealIDDocumentButtonViewModel they display. The subclass
 * supplies setViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.real_id_document_button, and the short forms call the deprecated forms with
 * DataBindingUtil's default component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel;

public abstract class RealIdDocumentButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView informationView;
    @NonNull
    public final TextView scanStatus;
    /**
     * Set by the subclass's setViewModel before it requests a rebind; getViewModel returns it as
     * is, or null when none has been set.
     */
    @Bindable
    public RealIDDocumentButtonViewModel mViewModel;

    /**
     * The views arrive already cast from the bindings array that the subclass maps, and this
     * constructor only stores them.
     */
    public RealIdDocumentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView infoText
        , ImageView informationView
        , TextView scanStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoText = infoText;
        this.informationView = informationView;
        this.scanStatus = scanStatus;
    }
    public abstract void setViewModel(@Nullable RealIDDocumentButtonViewModel viewModel);
    @Nullable
    public RealIDDocumentButtonViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealIdDocumentButtonBinding>inflateInternal(inflater, R.layout.real_id_document_button, root, attachToRoot, component);
    }
    @NonNull
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RealIdDocumentButtonBinding>inflateInternal(inflater, R.layout.real_id_document_button, null, false, component);
    }
    /**
     * view must be the root of a real_id_document_button layout, and the base bind result is cast
     * to this type.
     */
    public static RealIdDocumentButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealIdDocumentButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (RealIdDocumentButtonBinding)bind(component, view, R.layout.real_id_document_button);
    }
}
