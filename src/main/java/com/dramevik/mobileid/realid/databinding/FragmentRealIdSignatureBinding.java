/*
 * Holds the views of the fragment_real_id_signature layout (two buttons, two text views and a
 * SignatureView) together with the RealIDSignatureViewModel for it. Subclasses implement
 * setViewModel. The static inflate and bind methods create or attach the binding for that layout
 * through ViewDataBinding.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel;
import com.dramevik.mobileid.realid.ui.flow.signature.SignatureView;

public abstract class FragmentRealIdSignatureBinding extends ViewDataBinding {

    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final SignatureView signatureView;
    @NonNull
    public final TextView title;
    /**
     * Set by the subclass's setViewModel; it is null until then, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    public RealIDSignatureViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; each view argument is
     * stored in the field of the same name.
     */
    public FragmentRealIdSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton, Button clearButton, TextView message, SignatureView signatureView
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.clearButton = clearButton;
        this.message = message;
        this.signatureView = signatureView;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable RealIDSignatureViewModel viewModel);

    @Nullable
    public RealIDSignatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_signature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is returned detached.
        return ViewDataBinding.<FragmentRealIdSignatureBinding>inflateInternal(inflater, R.layout.fragment_real_id_signature, null, false, component);
    }

    public static FragmentRealIdSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, assuming the view was inflated from fragment_real_id_signature.
        return (FragmentRealIdSignatureBinding)bind(component, view, R.layout.fragment_real_id_signature);
    }
}
