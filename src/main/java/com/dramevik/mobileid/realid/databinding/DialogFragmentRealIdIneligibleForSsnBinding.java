/*
 * Declares the data binding for the ineligible-for-SSN dialog layout, exposing its button, title
 * and subtitle views and a RealIDIneligibleForSSNViewModel variable. A concrete subclass passes
 * the views to the constructor and implements setViewModel. The static inflate and bind overloads
 * all reach ViewDataBinding's inflateInternal or bind with this layout id, and the shorter
 * overloads add DataBindingUtil's default component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel;

/**
 * A data binding class for the <code>R.layout.dialog_fragment_real_id_ineligible_for_ssn</code> layout file.
 *
 * <p>Used to access the data binding variables from the <code>R.layout.dialog_fragment_real_id_ineligible_for_ssn</code>
 * layout using the Android Data Binding library.
 */
public abstract class DialogFragmentRealIdIneligibleForSsnBinding extends ViewDataBinding {
    public final Button ineligibleForSsnButton;

    public final TextView ineligibleForSsnSubtitle;

    public final TextView ineligibleForSsnTitle;

    @Bindable
    public RealIDIneligibleForSSNViewModel mViewModel;

    /**
     * The three views are supplied by the subclass after it maps the inflated layout, and each is
     * stored in a final field.
     */
    public DialogFragmentRealIdIneligibleForSsnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button ineligibleForSsnButton,
        TextView ineligibleForSsnSubtitle,
        TextView ineligibleForSsnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ineligibleForSsnButton = ineligibleForSsnButton;
        this.ineligibleForSsnSubtitle = ineligibleForSsnSubtitle;
        this.ineligibleForSsnTitle = ineligibleForSsnTitle;
    }

    public abstract void setViewModel(RealIDIneligibleForSSNViewModel viewModel);

    /**
     * Returns mViewModel as stored, which is null until something assigns it.
     */
    public RealIDIneligibleForSSNViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the component overload, which passes a null root and no attachment to
     * inflateInternal.
     */
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // inflateInternal inflates this layout id and returns the binding created for it, typed
        // through the explicit generic argument.
        return ViewDataBinding.<DialogFragmentRealIdIneligibleForSsnBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<DialogFragmentRealIdIneligibleForSsnBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, null, false, component);
    }

    public static DialogFragmentRealIdIneligibleForSsnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for an already inflated
        // view, and the result is cast to this type.
        return (DialogFragmentRealIdIneligibleForSsnBinding)bind(component, view, R.layout.dialog_fragment_real_id_ineligible_for_ssn);
    }
}
