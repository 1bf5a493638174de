/*
 * Declares the bindable view fields of the tutorial layout (a Lottie animation, header and
 * subtitle texts, and a button), plus the TutorialStepViewModel they show. Subclasses supply
 * setViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_tutorial, and the short forms pass DataBindingUtil's default component to the
 * deprecated forms that take it explicitly.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final Button tutorialButton;
    /**
     * Written by the subclass's setViewModel, which then asks for a rebind; getViewModel returns
     * it unchanged, null until a model is set.
     */
    @Bindable
    public TutorialStepViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables it tracks; the views arrive
     * already cast from the mapped bindings array.
     */
    public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , TextView header
        , TextView subtitle
        , Button tutorialButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.header = header;
        this.subtitle = subtitle;
        this.tutorialButton = tutorialButton;
    }
    public abstract void setViewModel(@Nullable TutorialStepViewModel viewModel);
    @Nullable
    public TutorialStepViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
    }
    /**
     * view must be the root of an inflated fragment_tutorial layout, and the base bind result is
     * cast to this type.
     */
    public static FragmentTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
    }
}
