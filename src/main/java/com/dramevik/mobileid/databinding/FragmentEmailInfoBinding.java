/*
 * Declares the abstract binding for the email-info layout. It exposes the nine views the layout
 * names as final fields and holds an EmailInfoViewModel. The constructor only stores the views it
 * is given, and the implementation picks them from its slot array by index. The static inflate and
 * bind factories resolve R.layout.fragment_email_info through the library's inflateInternal or
 * bind and cast the result to this type. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel;

public abstract class FragmentEmailInfoBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    public final Button btnFiCancel;
    public final Button btnFiContinue;
    public final ImageView ivFiLogo;
    public final FrameLayout loaderOverlay;
    public final ConstraintLayout rootLayout;
    public final TextView tvActivationTitle;
    public final TextView tvAttemptsWarning;
    public final TextView tvNuipSubtitle;
    public final TextView tvNuipSubtitle2;

    /**
     * Read by the implementation's executeBindings and written through setViewModel.
     */
    @Bindable
    public EmailInfoViewModel mViewModel;

    /**
     * Views arrive in this fixed parameter order, which the implementation must match when it
     * indexes its slot array.
     */
    public FragmentEmailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFiCancel
        , Button btnFiContinue
        , ImageView ivFiLogo
        , FrameLayout loaderOverlay
        , ConstraintLayout rootLayout
        , TextView tvActivationTitle
        , TextView tvAttemptsWarning
        , TextView tvNuipSubtitle
        , TextView tvNuipSubtitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFiCancel = btnFiCancel;
        this.btnFiContinue = btnFiContinue;
        this.ivFiLogo = ivFiLogo;
        this.loaderOverlay = loaderOverlay;
        this.rootLayout = rootLayout;
        this.tvActivationTitle = tvActivationTitle;
        this.tvAttemptsWarning = tvAttemptsWarning;
        this.tvNuipSubtitle = tvNuipSubtitle;
        this.tvNuipSubtitle2 = tvNuipSubtitle2;
    }

    /**
     * The implementation also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(EmailInfoViewModel viewModel);

    public EmailInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true.
     */
    public static FragmentEmailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout's binding is a subclass of this type.
        return (FragmentEmailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_info, root, attachToRoot, component);
    }
    public static FragmentEmailInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailInfoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentEmailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_info, null, false, component);
    }
    /**
     * The view must be the root of fragment_email_info.
     */
    public static FragmentEmailInfoBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailInfoBinding bind(android.view.View view, Object component) {
        return (FragmentEmailInfoBinding)bind(component, view, R.layout.fragment_email_info);
    }
}
