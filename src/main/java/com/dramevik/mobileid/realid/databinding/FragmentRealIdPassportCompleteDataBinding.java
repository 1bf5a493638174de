/*
 * Gives typed access to the views of the passport data-entry layout and holds two bindable
 * variables: a gender spinner adapter and a RealIDPassportCompleteDataViewModel. Every static
 * inflate and bind method routes to ViewDataBinding with the
 * fragment_real_id_passport_complete_data layout id and casts the result to this type. Both
 * variables are changed only through abstract setters, so a subclass decides how a new value is
 * marked and rebound. The getters only return the stored field.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel;
import com.dramevik.mobileid.ui.LoaderView;

/**
 * Each public final field refers to one view of the layout and is assigned once in the
 * constructor.
 */
public abstract class FragmentRealIdPassportCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText arrivalNumber;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText expirationDate;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final AutoCompleteTextView gender;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final LoaderView loaderView;
    @NonNull
    public final ScrollView passportCompleteDataContent;
    @NonNull
    public final Button passportCompleteDataRecaptureButton;
    @NonNull
    public final ImageView passportCompleteDataScannedDocument;
    @NonNull
    public final TextView passportCompleteDataSubtitle;
    @NonNull
    public final TextView passportCompleteDataTitle;
    @NonNull
    public final TextInputEditText passportNumber;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * Null until setGenderSpinnerAdapter is called; getGenderSpinnerAdapter returns this field as
     * it stands.
     */
    @Bindable
    public ArrayAdapter mGenderSpinnerAdapter;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public RealIDPassportCompleteDataViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding and fixes how many observed fields a
     * subclass can register. Each view argument is stored in the final field of the same name, so
     * callers must keep this parameter order.
     */
    public FragmentRealIdPassportCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText arrivalNumber, CountryCodePicker countryPicker, TextInputEditText dateOfBirth,
            TextInputEditText expirationDate, TextInputEditText firstName, AutoCompleteTextView gender,
            TextInputEditText lastName, LoaderView loaderView, ScrollView passportCompleteDataContent,
            Button passportCompleteDataRecaptureButton, ImageView passportCompleteDataScannedDocument,
            TextView passportCompleteDataSubtitle, TextView passportCompleteDataTitle, TextInputEditText passportNumber,
            Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalNumber = arrivalNumber;
        this.countryPicker = countryPicker;
        this.dateOfBirth = dateOfBirth;
        this.expirationDate = expirationDate;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.loaderView = loaderView;
        this.passportCompleteDataContent = passportCompleteDataContent;
        this.passportCompleteDataRecaptureButton = passportCompleteDataRecaptureButton;
        this.passportCompleteDataScannedDocument = passportCompleteDataScannedDocument;
        this.passportCompleteDataSubtitle = passportCompleteDataSubtitle;
        this.passportCompleteDataTitle = passportCompleteDataTitle;
        this.passportNumber = passportNumber;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Abstract, so the subclass both stores the adapter and flags a rebind.
     */
    public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);

    @Nullable
    public ArrayAdapter getGenderSpinnerAdapter() {
        return mGenderSpinnerAdapter;
    }

    public abstract void setViewModel(@Nullable RealIDPassportCompleteDataViewModel viewModel);

    @Nullable
    public RealIDPassportCompleteDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
     * so with attachToRoot false the new view is not added to root.
     */
    @NonNull
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads are deprecated; the non-deprecated forms forward here with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRealIdPassportCompleteDataBinding)ViewDataBinding.<FragmentRealIdPassportCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_passport_complete_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view and the default component.
     */
    @NonNull
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root is not attached and gets
        // no layout parameters from a parent.
        return (FragmentRealIdPassportCompleteDataBinding)ViewDataBinding.<FragmentRealIdPassportCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_passport_complete_data, null, false, component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static FragmentRealIdPassportCompleteDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of fragment_real_id_passport_complete_data.
        return (FragmentRealIdPassportCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_passport_complete_data);
    }
}
