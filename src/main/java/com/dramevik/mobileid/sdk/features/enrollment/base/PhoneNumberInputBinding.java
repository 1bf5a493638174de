/*
 * View binding for a phone-number input layout. inflate builds the view tree, attaches it to the
 * given parent, and finds a CountryCodePicker and a TextInputEditText by ID. It then wraps the
 * root LinearLayout and both views in a holder whose fields are final.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class PhoneNumberInputBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final CountryCodePicker countryCodePicker;
    public final TextInputEditText editText;

    public PhoneNumberInputBinding(LinearLayout rootView, CountryCodePicker countryCodePicker,
                                   TextInputEditText editText) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PhoneNumberInputBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {

        // The layout is inflated without attaching it, so the addView call below adds it exactly
        // once. parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.phone_number_input, parent, false);

        parent.addView(root);

        int id = R.id.ccp;
        // The lookup covers only root's descendants. If a view is missing, inflate ends with a
        // NullPointerException naming the resource, and by then root has already been added to
        // parent.
        CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(root, id);
        if (countryCodePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.edit_text;
        TextInputEditText editText = ViewBindings.findChildViewById(root, id);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The cast relies on the layout's root element being a LinearLayout; any other root type
        // throws ClassCastException here.
        return new PhoneNumberInputBinding((LinearLayout) root,
                countryCodePicker,
                editText);
    }
}
