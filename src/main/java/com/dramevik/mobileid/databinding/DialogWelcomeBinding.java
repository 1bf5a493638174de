/*
 * Declares the binding for the dialog_welcome layout, exposing its two MaterialButtons and two
 * TextViews as public fields and holding the WelcomeDialogViewModel variable. A subclass passes
 * the already mapped views to the constructor and implements setViewModel. The static inflate and
 * bind methods build that subclass from the layout. Overloads without a component forward to the
 * deprecated ones using DataBindingUtil's default component.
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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel;

public abstract class DialogWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final android.widget.TextView welcomeDialogHeader;
    @NonNull
    public final android.widget.TextView welcomeDialogMessage;
    @Bindable
    public WelcomeDialogViewModel mViewModel;

    public DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.TextView welcomeDialogHeader
        , android.widget.TextView welcomeDialogMessage
        ) {
        // The local field count tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.welcomeDialogHeader = welcomeDialogHeader;
        this.welcomeDialogMessage = welcomeDialogMessage;
    }
    public abstract void setViewModel(@Nullable WelcomeDialogViewModel viewModel);
    @Nullable
    public WelcomeDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if dialog_welcome's binding is this class or a subclass.
        return (DialogWelcomeBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.dialog_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is neither attached nor given container layout params.
        return (DialogWelcomeBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.dialog_welcome, null, false, component);
    }

    @NonNull
    public static DialogWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated dialog_welcome view; the layout id picks the binding class.
        return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
    }
}
