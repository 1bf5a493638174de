/*
 * Declares the typed handle for the card_view_vertical_button_item layout: public fields for its
 * icon and text views plus a bindable CardViewButtonModel, and static factories that either
 * inflate the layout or attach to an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, which builds the concrete subclass. setViewModel is left abstract so
 * that subclass can mark the model dirty and schedule a rebind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel;
import com.dortavan.eid.R;

public abstract class CardViewVerticalButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView infoText;

    /**
     * Holds the model last passed to setViewModel; write it only through setViewModel, since
     * assigning it directly sets no dirty flag and the views do not refresh.
     */
    @Bindable
    public CardViewButtonModel mViewModel;

    /**
     * Receives views already located in the inflated tree; _localFieldCount sizes the table of
     * observed fields that the base class keeps.
     */
    public CardViewVerticalButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoText = infoText;
    }

    public abstract void setViewModel(@Nullable CardViewButtonModel viewModel);

    @Nullable
    public CardViewButtonModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardViewVerticalButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardViewVerticalButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardViewVerticalButtonItemBinding>inflateInternal(inflater, R.layout.card_view_vertical_button_item, root, attachToRoot, component);
    }

    @NonNull
    public static CardViewVerticalButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardViewVerticalButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is returned unattached for the caller to
        // place.
        return ViewDataBinding.<CardViewVerticalButtonItemBinding>inflateInternal(inflater, R.layout.card_view_vertical_button_item, null, false, component);
    }

    public static CardViewVerticalButtonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardViewVerticalButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this same layout.
        return (CardViewVerticalButtonItemBinding)bind(component, view, R.layout.card_view_vertical_button_item);
    }
}
