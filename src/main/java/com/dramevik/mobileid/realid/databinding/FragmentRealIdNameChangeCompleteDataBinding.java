/*
 * Holds typed references to the views of the name change data screen: a document preview image, a
 * recapture button, a last-name TextInputEditText, a title and a subtitle, and primary and
 * secondary buttons inside a LinearLayout. It also holds the RealIDNameChangeCompleteDataViewModel
 * those views show. The static inflate and bind overloads create the binding from
 * R.layout.fragment_real_id_name_change_complete_data and fill in the default DataBindingComponent
 * when none is given. Applying a new view model is left abstract for a concrete subclass.
 */
package com.dramevik.mobileid.realid.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel;

public abstract class FragmentRealIdNameChangeCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextInputEditText lastName;

    @NonNull
    public final ImageView nameChangeCompleteDataDocumentPreview;

    @NonNull
    public final Button nameChangeCompleteDataRecaptureButton;

    @NonNull
    public final TextView nameChangeCompleteDataSubtitle;

    @NonNull
    public final TextView nameChangeCompleteDataTitle;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @Bindable
    public RealIDNameChangeCompleteDataViewModel mViewModel;

    /**
     * Stores each view exactly as passed. _localFieldCount is handed to the base class for
     * tracking observable fields.
     */
    public FragmentRealIdNameChangeCompleteDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttons, TextInputEditText lastName, ImageView nameChangeCompleteDataDocumentPreview, Button nameChangeCompleteDataRecaptureButton, TextView nameChangeCompleteDataSubtitle, TextView nameChangeCompleteDataTitle, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.lastName = lastName;
        this.nameChangeCompleteDataDocumentPreview = nameChangeCompleteDataDocumentPreview;
        this.nameChangeCompleteDataRecaptureButton = nameChangeCompleteDataRecaptureButton;
        this.nameChangeCompleteDataSubtitle = nameChangeCompleteDataSubtitle;
        this.nameChangeCompleteDataTitle = nameChangeCompleteDataTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The subclass decides how a model, possibly null, is applied to the views.
     */
    public abstract void setViewModel(@Nullable RealIDNameChangeCompleteDataViewModel viewModel);

    @Nullable
    public RealIDNameChangeCompleteDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component. root may be null only when attachToRoot is false.
     */
    @NonNull
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that carry a component end here; inflateInternal both inflates the layout and
     * builds the binding for it.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdNameChangeCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_name_change_complete_data, root, attachToRoot, component);
    }

    /**
     * Inflates unattached with the default component; the caller places the root view.
     */
    @NonNull
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null parent and no attaching, whatever component is supplied.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdNameChangeCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_name_change_complete_data, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating; the view must come from this layout.
     */
    public static FragmentRealIdNameChangeCompleteDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind chooses the binding class by layout id, so this cast holds only for views
     * inflated from R.layout.fragment_real_id_name_change_complete_data.
     */
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentRealIdNameChangeCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_name_change_complete_data);
    }
}
