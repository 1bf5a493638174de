/*
 * Holds typed references to the getting-ready screen's views, among them four step texts and two
 * buttons, together with the RealIDGettingReadyViewModel they show. Static inflate and bind
 * overloads build the binding from R.layout.fragment_real_id_getting_ready and supply the default
 * DataBindingComponent when none is passed. How a new view model reaches the views is left to a
 * concrete subclass through setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel;

public abstract class FragmentRealIdGettingReadyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView gettingReadyStepFour;

    @NonNull
    public final TextView gettingReadyStepOne;

    @NonNull
    public final TextView gettingReadyStepThree;

    @NonNull
    public final TextView gettingReadyStepTwo;

    @NonNull
    public final TextView gettingReadyStepsTitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView title;

    @Bindable
    public RealIDGettingReadyViewModel mViewModel;

    /**
     * Views are stored in the order given, which a subclass must match. _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    public FragmentRealIdGettingReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buttons, TextView gettingReadyStepFour, TextView gettingReadyStepOne, TextView gettingReadyStepThree, TextView gettingReadyStepTwo, TextView gettingReadyStepsTitle, TextView message, Button primaryButton, Button secondaryButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.gettingReadyStepFour = gettingReadyStepFour;
        this.gettingReadyStepOne = gettingReadyStepOne;
        this.gettingReadyStepThree = gettingReadyStepThree;
        this.gettingReadyStepTwo = gettingReadyStepTwo;
        this.gettingReadyStepsTitle = gettingReadyStepsTitle;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    /**
     * A concrete subclass stores the model and schedules the views to be updated from it; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable RealIDGettingReadyViewModel viewModel);

    @Nullable
    public RealIDGettingReadyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation and the choice of binding class both happen in inflateInternal, keyed by the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdGettingReadyBinding>inflateInternal(inflater, R.layout.fragment_real_id_getting_ready, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the root view.
     */
    @NonNull
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, whatever component is given.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdGettingReadyBinding>inflateInternal(inflater, R.layout.fragment_real_id_getting_ready, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static FragmentRealIdGettingReadyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view coming from R.layout.fragment_real_id_getting_ready, since the base
     * bind picks the binding class by that id.
     */
    @Deprecated
    public static FragmentRealIdGettingReadyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRealIdGettingReadyBinding)bind(component, view, R.layout.fragment_real_id_getting_ready);
    }
}
