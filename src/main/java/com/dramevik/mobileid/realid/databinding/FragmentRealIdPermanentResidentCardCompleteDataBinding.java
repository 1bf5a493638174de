/*
 * Gives typed access to the views of the permanent resident card data-entry layout, including
 * alienNumber, genderSpinner and the buttons row. It also holds two bindable variables: a gender
 * spinner adapter and a RealIDPermanentResidentCardCompleteDataViewModel. Static inflate and bind
 * methods pass the fragment_real_id_permanent_resident_card_complete_data layout id to
 * ViewDataBinding and cast the result. The variables change only through abstract setters left to
 * a subclass, while the getters return the stored fields unchanged.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel;

/**
 * Every view field is final and assigned exactly once, in the constructor.
 */
public abstract class FragmentRealIdPermanentResidentCardCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText alienNumber;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final AutoCompleteTextView genderSpinner;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final ImageView permanentResidentCardCompleteDataDocumentPreview;
    @NonNull
    public final Button permanentResidentCardCompleteDataRecaptureButton;
    @NonNull
    public final TextView permanentResidentCardCompleteDataSubtitle;
    @NonNull
    public final TextView permanentResidentCardCompleteDataTitle;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * Both bindable variables start null and stay null until their setters run.
     */
    @Bindable
    public ArrayAdapter mGenderSpinnerAdapter;
    @Bindable
    public RealIDPermanentResidentCardCompleteDataViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields a subclass may
     * register. The view arguments map one-to-one onto the fields of the same name, so their order
     * must match.
     */
    public FragmentRealIdPermanentResidentCardCompleteDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText alienNumber, LinearLayout buttons, TextInputEditText dateOfBirth,
            AutoCompleteTextView genderSpinner, TextInputEditText lastName,
            ImageView permanentResidentCardCompleteDataDocumentPreview,
            Button permanentResidentCardCompleteDataRecaptureButton, TextView permanentResidentCardCompleteDataSubtitle,
            TextView permanentResidentCardCompleteDataTitle, Button primaryButton, Button secondaryButton) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alienNumber = alienNumber;
        this.buttons = buttons;
        this.dateOfBirth = dateOfBirth;
        this.genderSpinner = genderSpinner;
        this.lastName = lastName;
        this.permanentResidentCardCompleteDataDocumentPreview = permanentResidentCardCompleteDataDocumentPreview;
        this.permanentResidentCardCompleteDataRecaptureButton = permanentResidentCardCompleteDataRecaptureButton;
        this.permanentResidentCardCompleteDataSubtitle = permanentResidentCardCompleteDataSubtitle;
        this.permanentResidentCardCompleteDataTitle = permanentResidentCardCompleteDataTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Left abstract so the subclass can store the adapter and request a rebind together;
     * getGenderSpinnerAdapter only reads the field.
     */
    public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);

    @Nullable
    public ArrayAdapter getGenderSpinnerAdapter() {
        return mGenderSpinnerAdapter;
    }

    /**
     * Same pattern for the view model: the subclass stores it and marks its bindings dirty.
     */
    public abstract void setViewModel(@Nullable RealIDPermanentResidentCardCompleteDataViewModel viewModel);

    @Nullable
    public RealIDPermanentResidentCardCompleteDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(); with
     * attachToRoot false the view is created but not added to root.
     */
    @NonNull
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but still the common path that all inflate forms with a parent reach.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRealIdPermanentResidentCardCompleteDataBinding)ViewDataBinding.<FragmentRealIdPermanentResidentCardCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_permanent_resident_card_complete_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the inflated root is not attached and receives no parent
        // layout parameters.
        return (FragmentRealIdPermanentResidentCardCompleteDataBinding)ViewDataBinding.<FragmentRealIdPermanentResidentCardCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_permanent_resident_card_complete_data, null, false, component);
    }

    /**
     * Binds an existing view tree inflated from this layout, using the default component.
     */
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of
        // fragment_real_id_permanent_resident_card_complete_data.
        return (FragmentRealIdPermanentResidentCardCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_permanent_resident_card_complete_data);
    }
}
