/*
 * Declares the binding for the fragment_other_complete_data layout. It holds eight views: a
 * buttons container, a TextInputEditText document name, a preview image, a recapture button, a
 * title, a subtitle, a primary button and a secondary button. A RealIDOtherCompleteDataViewModel
 * is held in mViewModel. Subclasses implement setViewModel and apply the view updates. Every
 * static factory passes this layout id to ViewDataBinding, and the short forms use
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
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel;

public abstract class FragmentOtherCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttons;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText documentName;
    @NonNull
    public final android.widget.ImageView otherCompleteDataDocumentPreview;
    @NonNull
    public final android.widget.Button otherCompleteDataRecaptureButton;
    @NonNull
    public final android.widget.TextView otherCompleteDataSubtitle;
    @NonNull
    public final android.widget.TextView otherCompleteDataTitle;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @Bindable
    public RealIDOtherCompleteDataViewModel mViewModel;

    /**
     * The views come in already found by the subclass's view mapping. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    public FragmentOtherCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout buttons,
        com.google.android.material.textfield.TextInputEditText documentName,
        android.widget.ImageView otherCompleteDataDocumentPreview,
        android.widget.Button otherCompleteDataRecaptureButton,
        android.widget.TextView otherCompleteDataSubtitle,
        android.widget.TextView otherCompleteDataTitle,
        android.widget.Button primaryButton,
        android.widget.Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.documentName = documentName;
        this.otherCompleteDataDocumentPreview = otherCompleteDataDocumentPreview;
        this.otherCompleteDataRecaptureButton = otherCompleteDataRecaptureButton;
        this.otherCompleteDataSubtitle = otherCompleteDataSubtitle;
        this.otherCompleteDataTitle = otherCompleteDataTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind so the views pick up
     * its values.
     */
    public abstract void setViewModel(@Nullable RealIDOtherCompleteDataViewModel viewModel);

    @Nullable
    public RealIDOtherCompleteDataViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves the view unattached, using root only for layout parameters, as
        // LayoutInflater does.
        return ViewDataBinding.<FragmentOtherCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_other_complete_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root view is returned unattached.
        return ViewDataBinding.<FragmentOtherCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_other_complete_data, null, false, component);
    }
    @NonNull
    public static FragmentOtherCompleteDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherCompleteDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of a fragment_other_complete_data layout, because
        // the result is cast to this type.
        return (FragmentOtherCompleteDataBinding)bind(component, view, R.layout.fragment_other_complete_data);
    }
}
