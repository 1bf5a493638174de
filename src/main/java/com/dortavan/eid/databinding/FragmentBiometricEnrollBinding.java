/*
 * Declares the typed handle for the fragment_biometric_enroll layout: six final view fields, one
 * bindable view model variable, and static factories for inflating or binding that layout.
 * setViewModel is left abstract, and getViewModel reads the mViewModel field, which the concrete
 * subclass sets. Each factory without a component argument delegates to a deprecated overload
 * using DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel;
import com.dortavan.eid.R;

public abstract class FragmentBiometricEnrollBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout biometricIcons;
    @NonNull
    public final ImageView fingerprintImage;
    @NonNull
    public final TextView header;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView subtitle;
    // variables
    @Bindable
    public BiometricEnrollViewModel mViewModel;

    /**
     * Stores the views handed over by the subclass, which looks them up; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public FragmentBiometricEnrollBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout biometricIcons
        , @NonNull ImageView fingerprintImage
        , @NonNull TextView header
        , @NonNull Button primaryButton
        , @NonNull Button secondaryButton
        , @NonNull TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricIcons = biometricIcons;
        this.fingerprintImage = fingerprintImage;
        this.header = header;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
    }
    /**
     * The implementation in FragmentBiometricEnrollBindingImpl stores the model in mViewModel,
     * marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BiometricEnrollViewModel viewModel);
    @Nullable
    public BiometricEnrollViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBiometricEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBiometricEnrollBinding>inflateInternal(inflater, R.layout.fragment_biometric_enroll, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBiometricEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBiometricEnrollBinding>inflateInternal(inflater, R.layout.fragment_biometric_enroll, null, false, component);
    }
    public static FragmentBiometricEnrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBiometricEnrollBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_biometric_enroll layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (FragmentBiometricEnrollBinding)bind(component, view, R.layout.fragment_biometric_enroll);
    }
}
