/*
 * Abstract binding for the fragment_otp_info layout. It exposes the layout's views as final fields
 * and holds the OtpActivationViewModel that a subclass binds. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_otp_info layout id,
 * and returns the result typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which also has to
 * mark its bindings dirty; getViewModel only reads the field.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.OtpActivationViewModel;

public abstract class FragmentOtpInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnFiResendCode;
    @NonNull
    public final android.widget.FrameLayout loaderOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The view references are assigned once in the constructor and never reassigned. Callers can
     * hold them for the life of the binding.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitFive;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitFour;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitSix;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitThree;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietFvdeDigitTwo;
    @NonNull
    public final android.widget.TextView tvActivationTitle;
    @NonNull
    public final android.widget.TextView tvAttemptsWarning;
    @NonNull
    public final android.widget.TextView tvConfirmOtpValidateIntents;
    @NonNull
    public final android.widget.TextView tvOtpSubtitle;
    @NonNull
    public final android.widget.TextView tvTimeInfo;
    /**
     * Written only through the subclass's setViewModel and read by getViewModel. It stays null
     * until a view model is set.
     */
    @Bindable
    public OtpActivationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding. The views follow in the order the subclass supplies them from
     * its bindings array.
     */
    public FragmentOtpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFiResendCode
        , android.widget.FrameLayout loaderOverlay
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitFive
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitFour
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitOne
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitSix
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitThree
        , com.google.android.material.textfield.TextInputEditText tietFvdeDigitTwo
        , android.widget.TextView tvActivationTitle
        , android.widget.TextView tvAttemptsWarning
        , android.widget.TextView tvConfirmOtpValidateIntents
        , android.widget.TextView tvOtpSubtitle
        , android.widget.TextView tvTimeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFiResendCode = btnFiResendCode;
        this.loaderOverlay = loaderOverlay;
        this.rootLayout = rootLayout;
        this.tietFvdeDigitFive = tietFvdeDigitFive;
        this.tietFvdeDigitFour = tietFvdeDigitFour;
        this.tietFvdeDigitOne = tietFvdeDigitOne;
        this.tietFvdeDigitSix = tietFvdeDigitSix;
        this.tietFvdeDigitThree = tietFvdeDigitThree;
        this.tietFvdeDigitTwo = tietFvdeDigitTwo;
        this.tvActivationTitle = tvActivationTitle;
        this.tvAttemptsWarning = tvAttemptsWarning;
        this.tvConfirmOtpValidateIntents = tvConfirmOtpValidateIntents;
        this.tvOtpSubtitle = tvOtpSubtitle;
        this.tvTimeInfo = tvTimeInfo;
    }

    /**
     * Implementations must store the view model in mViewModel and request a rebind so the views
     * reflect it.
     */
    public abstract void setViewModel(@Nullable OtpActivationViewModel viewModel);

    @Nullable
    public OtpActivationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtpInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its LayoutInflater meaning: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, with an explicit binding component in place of the default
        // one.
        return androidx.databinding.ViewDataBinding.<FragmentOtpInfoBinding>inflateInternal(inflater, com.dramevik.mobileid.R.layout.fragment_otp_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtpInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attachToRoot make the returned binding's root a detached view.
        return androidx.databinding.ViewDataBinding.<FragmentOtpInfoBinding>inflateInternal(inflater, com.dramevik.mobileid.R.layout.fragment_otp_info, null, false, component);
    }
    @NonNull
    public static FragmentOtpInfoBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_otp_info layout.
        return (FragmentOtpInfoBinding)bind(component, view, com.dramevik.mobileid.R.layout.fragment_otp_info);
    }
}
