/*
 * Declares the binding for the fragment_information layout: its five views as final fields and a
 * RealIDInformationViewModel held in mViewModel. Subclasses supply setViewModel and the view
 * updates. Each static inflate and bind call passes the layout id to
 * ViewDataBinding.inflateInternal or bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView informationDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView informationNotesDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView informationNotesTitle;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    public RealIDInformationViewModel mViewModel;

    /**
     * The views arrive already found in the mapped view array. _localFieldCount is how many
     * observable fields the subclass will track.
     */
    public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView informationDescription,
        androidx.appcompat.widget.AppCompatTextView informationNotesDescription,
        androidx.appcompat.widget.AppCompatTextView informationNotesTitle,
        android.widget.Button primaryButton,
        androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informationDescription = informationDescription;
        this.informationNotesDescription = informationNotesDescription;
        this.informationNotesTitle = informationNotesTitle;
        this.primaryButton = primaryButton;
        this.title = title;
    }

    /**
     * Implementations store the model, mark their bindings dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable RealIDInformationViewModel viewModel);

    @Nullable
    public RealIDInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, as LayoutInflater does.
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root view is not attached anywhere.
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }
    @NonNull
    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a fragment_information layout, since the result is cast
        // to this type.
        return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
    }
}
