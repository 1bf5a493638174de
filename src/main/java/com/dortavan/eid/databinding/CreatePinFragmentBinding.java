/*
 * Declares the typed handle for create_pin_fragment: a Compose host view, a fragment container for
 * the keyboard, the included close-action-bar binding and a bindable PinFlowViewModel. Static
 * factories inflate the layout or bind to an existing root through ViewDataBinding, which builds
 * the concrete subclass that implements setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBinding;
import com.dramevik.mobileid.pinmanagement.PinFlowViewModel;
import com.dortavan.eid.R;

public abstract class CreatePinFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView createPinComposeViewContent;

    @NonNull
    public final FragmentContainerView createPinKeyboardFragmentContainer;

    /**
     * The binding of an included layout, not a view; the concrete subclass keeps it in step with
     * this binding for invalidation, pending-binding checks and lifecycle owner.
     */
    @Nullable
    public final LayoutCloseActionBarBinding pinFlowViewToolbar;

    /**
     * Set only through setViewModel, so that the dirty bit is raised and the step title is
     * re-read.
     */
    @Bindable
    public PinFlowViewModel mViewModel;

    public CreatePinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView createPinComposeViewContent, FragmentContainerView createPinKeyboardFragmentContainer,
        LayoutCloseActionBarBinding pinFlowViewToolbar) {
        // _localFieldCount reserves slots for the fields this binding observes; the subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.createPinComposeViewContent = createPinComposeViewContent;
        this.createPinKeyboardFragmentContainer = createPinKeyboardFragmentContainer;
        this.pinFlowViewToolbar = pinFlowViewToolbar;
    }

    public abstract void setViewModel(@Nullable PinFlowViewModel viewModel);

    @Nullable
    public PinFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreatePinFragmentBinding>inflateInternal(inflater, R.layout.create_pin_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned unattached for the caller to place.
        return ViewDataBinding.<CreatePinFragmentBinding>inflateInternal(inflater, R.layout.create_pin_fragment, null, false, component);
    }

    public static CreatePinFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of create_pin_fragment.
        return (CreatePinFragmentBinding)bind(component, view, R.layout.create_pin_fragment);
    }
}
