/*
 * Abstract binding for the fragment_pin_success_update layout. It holds the layout's button and
 * toolbar as final fields and a NavigationViewModel for a subclass to bind. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.core.navigation.NavigationViewModel;

public abstract class FragmentPinSuccessUpdateBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton infoPrimaryButton;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar pinUpdatedViewToolbar;
    /**
     * Null until the subclass's setViewModel assigns it. getViewModel returns it as is.
     */
    @Bindable
    public NavigationViewModel mViewModel;

    public FragmentPinSuccessUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton infoPrimaryButton
        , com.google.android.material.appbar.MaterialToolbar pinUpdatedViewToolbar
    ) {
        // The two views are fixed here; any other view the subclass binds is kept only in the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoPrimaryButton = infoPrimaryButton;
        this.pinUpdatedViewToolbar = pinUpdatedViewToolbar;
    }

    /**
     * Implementations store the view model in mViewModel; the click handler reads it from there.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPinSuccessUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPinSuccessUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentPinSuccessUpdateBinding>inflateInternal(inflater, com.dramevik.mobileid.R.layout.fragment_pin_success_update, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPinSuccessUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPinSuccessUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, with no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentPinSuccessUpdateBinding>inflateInternal(inflater, com.dramevik.mobileid.R.layout.fragment_pin_success_update, null, false, component);
    }
    @NonNull
    public static FragmentPinSuccessUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPinSuccessUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_pin_success_update layout.
        return (FragmentPinSuccessUpdateBinding)bind(component, view, com.dramevik.mobileid.R.layout.fragment_pin_success_update);
    }
}
