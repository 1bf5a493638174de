/*
 * Abstract data binding for an email entry form, holding the continue button, two text input
 * layouts with their edit texts, and a loader view. The bound EnrollmentForm sits in
 * mEnrollmentForm, and concrete subclasses implement setEnrollmentForm.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

abstract public class EmailEnrollmentViewModel extends ViewDataBinding {

    public final Button continueButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout confirmEmailLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText confirmEmailInput;
    public final LoaderView loaderView;
    @Bindable
    public EnrollmentForm mEnrollmentForm;

    public EmailEnrollmentViewModel(Object _bindingComponent, View _root, Button continueButton, TextInputLayout emailLayout, TextInputLayout confirmEmailLayout, TextInputEditText emailInput, TextInputEditText confirmEmailInput, LoaderView loaderView) {
        // The third argument is ViewDataBinding's count of observed local fields.
        super(_bindingComponent, _root, 6);
        this.continueButton = continueButton;
        this.emailLayout = emailLayout;
        this.confirmEmailLayout = confirmEmailLayout;
        this.emailInput = emailInput;
        this.confirmEmailInput = confirmEmailInput;
        this.loaderView = loaderView;
    }

    public abstract void setEnrollmentForm(EnrollmentForm enrollmentForm);
}
