/*
 * Declares the binding for the documents_header_view layout, exposing a header TextView, the
 * ConstraintLayout, a DriverLicenseStatusView and an included ViewLastUpdateDateBinding. It also
 * holds the DocumentViewModel variable. A subclass passes these to the constructor and implements
 * setViewModel. The static inflate and bind methods create it from the layout, and overloads
 * lacking a component use DataBindingUtil's default one.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;

public abstract class DocumentsHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView documentHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout documentHeaderView;
    @NonNull
    public final com.dramevik.mobileid.ui.view.DriverLicenseStatusView documentStatus;
    /**
     * A nested binding for an included layout rather than a view; its own views are reached
     * through it.
     */
    @NonNull
    public final com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding lastUpdatedDate;
    @Bindable
    public DocumentViewModel mViewModel;

    public DocumentsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView documentHeader
        , androidx.constraintlayout.widget.ConstraintLayout documentHeaderView
        , com.dramevik.mobileid.ui.view.DriverLicenseStatusView documentStatus
        , com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding lastUpdatedDate
        ) {
        // The local field count sizes the observer slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Each field is final and assigned once here, so it keeps the view or nested binding the
        // subclass mapped.
        this.documentHeader = documentHeader;
        this.documentHeaderView = documentHeaderView;
        this.documentStatus = documentStatus;
        this.lastUpdatedDate = lastUpdatedDate;
    }
    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);
    @Nullable
    public DocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when documents_header_view's binding is this class or a subclass.
        return (DocumentsHeaderViewBinding)ViewDataBinding.inflateInternal(inflater,
            com.dramevik.mobileid.R.layout.documents_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root is unattached and receives no container layout params.
        return (DocumentsHeaderViewBinding)ViewDataBinding.inflateInternal(inflater,
            com.dramevik.mobileid.R.layout.documents_header_view, null, false, component);
    }

    @NonNull
    public static DocumentsHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated documents_header_view view; the layout id selects the binding
        // class.
        return (DocumentsHeaderViewBinding)bind(component, view, com.dramevik.mobileid.R.layout.documents_header_view);
    }
}
