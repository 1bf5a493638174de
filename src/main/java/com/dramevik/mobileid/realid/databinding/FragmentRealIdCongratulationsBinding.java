/*
 * Holds typed references to the congratulations screen's views and to the view model they show. It
 * offers static ways to get a binding, either by inflating
 * R.layout.fragment_real_id_congratulations or by wrapping a view already inflated from that
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the default DataBindingComponent is filled in when the caller passes
 * none. Setting the view model is abstract, so a concrete subclass decides how a new model reaches
 * the views.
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
import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel;

public abstract class FragmentRealIdCongratulationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView realIdCongratulationsApplicationDate;

    @NonNull
    public final TextView realIdCongratulationsApplicationIdLabel;

    @NonNull
    public final TextView realIdCongratulationsApplicationIdNumber;

    @NonNull
    public final LinearLayout realIdCongratulationsMessage;

    @NonNull
    public final Button realIdCongratulationsPrimaryButton;

    @NonNull
    public final TextView realIdCongratulationsSubtitle;

    @NonNull
    public final TextView realIdCongratulationsSubtitleInformation;

    @NonNull
    public final TextView realIdCongratulationsTitle;

    @Bindable
    public RealIDCongratulationsViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. _localFieldCount goes to the base class, which uses
     * it to size its tracking of observable fields.
     */
    public FragmentRealIdCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView realIdCongratulationsApplicationDate, TextView realIdCongratulationsApplicationIdLabel, TextView realIdCongratulationsApplicationIdNumber, LinearLayout realIdCongratulationsMessage, Button realIdCongratulationsPrimaryButton, TextView realIdCongratulationsSubtitle, TextView realIdCongratulationsSubtitleInformation, TextView realIdCongratulationsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdCongratulationsApplicationDate = realIdCongratulationsApplicationDate;
        this.realIdCongratulationsApplicationIdLabel = realIdCongratulationsApplicationIdLabel;
        this.realIdCongratulationsApplicationIdNumber = realIdCongratulationsApplicationIdNumber;
        this.realIdCongratulationsMessage = realIdCongratulationsMessage;
        this.realIdCongratulationsPrimaryButton = realIdCongratulationsPrimaryButton;
        this.realIdCongratulationsSubtitle = realIdCongratulationsSubtitle;
        this.realIdCongratulationsSubtitleInformation = realIdCongratulationsSubtitleInformation;
        this.realIdCongratulationsTitle = realIdCongratulationsTitle;
    }

    /**
     * A concrete subclass stores the model and schedules the views to be refreshed from it; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable RealIDCongratulationsViewModel viewModel);

    @Nullable
    public RealIDCongratulationsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. root may be null when attachToRoot is false.
     */
    @NonNull
    public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component end here. inflateInternal inflates the layout id and
     * returns the binding that belongs to that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_real_id_congratulations, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRealIdCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_real_id_congratulations, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentRealIdCongratulationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from R.layout.fragment_real_id_congratulations,
     * because the layout id decides which binding the base bind returns.
     */
    @Deprecated
    public static FragmentRealIdCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRealIdCongratulationsBinding)bind(component, view, R.layout.fragment_real_id_congratulations);
    }
}
