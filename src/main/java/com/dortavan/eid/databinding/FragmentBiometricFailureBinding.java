/*
 * Declares the typed handle for the fragment_biometric_failure layout: six final view fields,
 * including separate face and fingerprint images and a single primary button, one bindable view
 * model, and static factories for inflating or binding the layout. setViewModel is abstract, so a
 * subclass must store the model and schedule any rebind, while getViewModel only returns the
 * mViewModel field. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins.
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

import com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel;
import com.dortavan.eid.R;

public abstract class FragmentBiometricFailureBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout biometricIcons;
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final ImageView fingerprintImage;
    @NonNull
    public final TextView header;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView subtitle;
    // variables
    @Bindable
    public BiometricFailureViewModel mViewModel;

    /**
     * The subclass looks the views up and passes them in; this constructor only stores them and
     * passes _localFieldCount to ViewDataBinding.
     */
    public FragmentBiometricFailureBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout biometricIcons
        , @NonNull ImageView faceImage
        , @NonNull ImageView fingerprintImage
        , @NonNull TextView header
        , @NonNull Button primaryButton
        , @NonNull TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricIcons = biometricIcons;
        this.faceImage = faceImage;
        this.fingerprintImage = fingerprintImage;
        this.header = header;
        this.primaryButton = primaryButton;
        this.subtitle = subtitle;
    }
    public abstract void setViewModel(@Nullable BiometricFailureViewModel viewModel);
    @Nullable
    public BiometricFailureViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; false means root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBiometricFailureBinding>inflateInternal(inflater, R.layout.fragment_biometric_failure, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBiometricFailureBinding>inflateInternal(inflater, R.layout.fragment_biometric_failure, null, false, component);
    }
    public static FragmentBiometricFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBiometricFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_biometric_failure layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (FragmentBiometricFailureBinding)bind(component, view, R.layout.fragment_biometric_failure);
    }
}
