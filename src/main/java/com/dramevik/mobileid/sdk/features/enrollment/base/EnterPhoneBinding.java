package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view.PhoneNumberInput;

/**
 * View binding of the enter-phone-number screen (enter_phone): the phone number input and the
 * continue button.
 */
public final class EnterPhoneBinding implements ViewBinding {

    public final ScrollView rootView;
    public final PhoneNumberInput phoneNumberInput;
    public final Button continueButton;

    public EnterPhoneBinding(ScrollView rootView, PhoneNumberInput phoneNumberInput, Button continueButton) {
        this.rootView = rootView;
        this.phoneNumberInput = phoneNumberInput;
        this.continueButton = continueButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static EnterPhoneBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.enter_phone, null, false);
        int id = R.id.phoneNumberInput;
        PhoneNumberInput phoneNumberInput = ViewBindings.findChildViewById(root, id);
        if (phoneNumberInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.continueButton;
        Button continueButton = ViewBindings.findChildViewById(root, id);
        if (continueButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new EnterPhoneBinding((ScrollView) root, phoneNumberInput, continueButton);
    }
}
