/*
 * Holds the views of the fragment_real_id_review layout and the RealIDReviewViewModel for it, and
 * offers static inflate and bind entry points that go through ViewDataBinding. Subclasses supply
 * setViewModel and the change tracking; this class only stores the view references passed to its
 * constructor and returns mViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel;

public abstract class FragmentRealIdReviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView realIdReviewDescription;
    @NonNull
    public final AppCompatTextView realIdReviewDescriptionSummary;
    @NonNull
    public final AppCompatTextView realIdReviewHeader;
    @NonNull
    public final RecyclerView reviews;
    @NonNull
    public final Button sendApplicationButton;
    /**
     * Written by the subclass's setViewModel. It is null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    public RealIDReviewViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. Each view
     * argument is stored in the field of the same name, so callers must pass them in parameter
     * order.
     */
    public FragmentRealIdReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView realIdReviewDescription, AppCompatTextView realIdReviewDescriptionSummary
        , AppCompatTextView realIdReviewHeader, RecyclerView reviews, Button sendApplicationButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdReviewDescription = realIdReviewDescription;
        this.realIdReviewDescriptionSummary = realIdReviewDescriptionSummary;
        this.realIdReviewHeader = realIdReviewHeader;
        this.reviews = reviews;
        this.sendApplicationButton = sendApplicationButton;
    }

    public abstract void setViewModel(@Nullable RealIDReviewViewModel viewModel);

    @Nullable
    public RealIDReviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_real_id_review, attaches it to root only when attachToRoot is true,
        // and returns the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is never attached.
        return ViewDataBinding.<FragmentRealIdReviewBinding>inflateInternal(inflater, R.layout.fragment_real_id_review, null, false, component);
    }

    public static FragmentRealIdReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_real_id_review, the layout id that bind
        // is asked for.
        return (FragmentRealIdReviewBinding)bind(component, view, R.layout.fragment_real_id_review);
    }
}
