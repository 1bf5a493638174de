/*
 * Abstract data binding for the onboarding tutorial screen that exposes its navigation buttons and
 * title view; inflate builds it from the activity_on_boarding_tutorial layout with the default
 * binding component.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EnrollmentBindingBase extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final MaterialButton backButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton infoButton;
    public final MaterialTextView titleView;

    public EnrollmentBindingBase(Object _bindingComponent, View _root, MaterialButton nextButton, MaterialButton skipButton, MaterialButton backButton, AppCompatImageButton closeButton, AppCompatImageButton apiResetButton, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        // infoButton holds the constructor's apiResetButton argument.
        this.infoButton = apiResetButton;
        this.titleView = titleView;
    }

    public static EnrollmentBindingBase inflate(LayoutInflater inflater) {
        // Uses whatever default component was registered with DataBindingUtil, which may be null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and attachToParent false, so the caller must place getRoot
        // itself; the cast throws ClassCastException unless the layout's generated binding extends
        // this class.
        return (EnrollmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding_tutorial, null, false, component);
    }
}
