/*
 * Declares the ISO request screen binding, which holds final references to its twelve views and
 * the two bindable view models. Static inflate and bind factories all resolve to the
 * fragment_iso_request layout. A concrete subclass supplies the setters that store a model and
 * trigger a rebind, while the getters here only return whatever was last stored. The default
 * component is used unless a caller passes one through the deprecated overloads.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

/**
 * Every view reference is assigned once in the constructor and never changes for the life of the
 * binding.
 */
public abstract class FragmentIsoRequestBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aamvaInformationSharingContainer;
    @NonNull
    public final android.widget.TextView aamvaInformationSharingSubtitle;
    @NonNull
    public final android.widget.TextView aamvaInformationSharingTitle;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attributes;
    @NonNull
    public final android.widget.Button declineButton;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView informationSharingIcon;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView loaderView;
    @NonNull
    public final android.widget.ImageView shieldIcon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timerText;
    /**
     * Null until setIsoRequestViewModel is called; the subclass reads it during binding passes and
     * when a button is clicked.
     */
    @Bindable
    public com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel mIsoRequestViewModel;
    /**
     * Null until setAttributesViewModel is called; it supplies the header text and the attribute
     * list.
     */
    @Bindable
    public com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel mAttributesViewModel;

    /**
     * _localFieldCount sizes the set of observable fields that the subclass registers; the views
     * arrive already cast from the mapped bindings array.
     */
    public FragmentIsoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout aamvaInformationSharingContainer
        , android.widget.TextView aamvaInformationSharingSubtitle
        , android.widget.TextView aamvaInformationSharingTitle
        , android.widget.Button actionButton
        , androidx.recyclerview.widget.RecyclerView attributes
        , android.widget.Button declineButton
        , android.widget.TextView headerText
        , android.widget.ImageView informationSharingIcon
        , com.dramevik.mobileid.ui.LoaderView loaderView
        , android.widget.ImageView shieldIcon
        , android.widget.TextView subtitleText
        , android.widget.TextView timerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aamvaInformationSharingContainer = aamvaInformationSharingContainer;
        this.aamvaInformationSharingSubtitle = aamvaInformationSharingSubtitle;
        this.aamvaInformationSharingTitle = aamvaInformationSharingTitle;
        this.actionButton = actionButton;
        this.attributes = attributes;
        this.declineButton = declineButton;
        this.headerText = headerText;
        this.informationSharingIcon = informationSharingIcon;
        this.loaderView = loaderView;
        this.shieldIcon = shieldIcon;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so that the views
     * pick up the change.
     */
    public abstract void setIsoRequestViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel);

    @Nullable
    public com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel getIsoRequestViewModel() {
        return mIsoRequestViewModel;
    }

    public abstract void setAttributesViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel attributesViewModel);

    @Nullable
    public com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel getAttributesViewModel() {
        return mAttributesViewModel;
    }

    /**
     * Delegates using the default binding component, so both this overload and the deprecated one
     * inflate the same layout.
     */
    @NonNull
    public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_iso_request into the optional parent and
        // returns the binding attached to it.
        return ViewDataBinding.<FragmentIsoRequestBinding>inflateInternal(inflater, R.layout.fragment_iso_request, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIsoRequestBinding>inflateInternal(inflater, R.layout.fragment_iso_request, null, false, component);
    }
    @NonNull
    public static FragmentIsoRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIsoRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view came from this layout; bind takes the layout id so the
        // matching binding class is created.
        return (FragmentIsoRequestBinding)bind(component, view, R.layout.fragment_iso_request);
    }
}
