/*
 * Base binding for the fragment_real_id_proof layout. It holds the header, subtitle, requirements
 * list and send button, plus a bindable RealIDAcceptedDocumentsViewModel. Its inflate and bind
 * factories pass the layout id to ViewDataBinding, and the non-deprecated overloads supply
 * DataBindingUtil's default component. A subclass implements setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel;

public abstract class FragmentRealIdProofBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView realIdRequirementsHeader;

    @NonNull
    public final AppCompatTextView realIdRequirementsSubtitle;

    @NonNull
    public final RecyclerView requirements;

    @NonNull
    public final Button sendApplicationButton;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    public RealIDAcceptedDocumentsViewModel mViewModel;

    /**
     * The layout's views are supplied once by the subclass, and each field is final after
     * construction.
     */
    public FragmentRealIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView realIdRequirementsHeader, AppCompatTextView realIdRequirementsSubtitle,
            RecyclerView requirements, Button sendApplicationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdRequirementsHeader = realIdRequirementsHeader;
        this.realIdRequirementsSubtitle = realIdRequirementsSubtitle;
        this.requirements = requirements;
        this.sendApplicationButton = sendApplicationButton;
    }

    /**
     * Subclasses must store the model in mViewModel and request a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable RealIDAcceptedDocumentsViewModel viewModel);

    @Nullable
    public RealIDAcceptedDocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Pass attachToRoot as false when the parent should
        // only supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_proof, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_proof, null, false, component);
    }

    @NonNull
    public static FragmentRealIdProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdProofBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from fragment_real_id_proof, and casts the
        // result to this type.
        return (FragmentRealIdProofBinding)bind(component, view, R.layout.fragment_real_id_proof);
    }
}
