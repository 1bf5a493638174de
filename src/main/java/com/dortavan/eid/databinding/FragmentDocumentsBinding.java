/*
 * Declares the abstract binding for the fragment_documents layout: nine views exposed as final
 * fields, plus two bindable view-model variables whose setters a subclass must supply. Every
 * static inflate and bind entry point resolves to that layout resource, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.dortavan.eid.ui.profile.AgeImageView ageImageView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView animatedFrame;
    @NonNull
    public final android.widget.ImageView certifyButton;
    @NonNull
    public final com.dramevik.mobileid.miduiextension.SealAnimationView certifySeal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView credentials;
    @NonNull
    public final android.widget.TextView documentsTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton manageButton;
    @NonNull
    public final android.widget.TextView nameComposite;
    @NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    // variables
    @Bindable
    public com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel mViewModel;
    @Bindable
    public com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel mBannerViewModel;

    public FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortavan.eid.ui.profile.AgeImageView ageImageView
        , androidx.compose.ui.platform.ComposeView animatedFrame
        , android.widget.ImageView certifyButton
        , com.dramevik.mobileid.miduiextension.SealAnimationView certifySeal
        , androidx.recyclerview.widget.RecyclerView credentials
        , android.widget.TextView documentsTitle
        , com.google.android.material.button.MaterialButton manageButton
        , android.widget.TextView nameComposite
        , com.google.android.material.button.MaterialButton shareButton
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageImageView = ageImageView;
        this.animatedFrame = animatedFrame;
        this.certifyButton = certifyButton;
        this.certifySeal = certifySeal;
        this.credentials = credentials;
        this.documentsTitle = documentsTitle;
        this.manageButton = manageButton;
        this.nameComposite = nameComposite;
        this.shareButton = shareButton;
    }
    /**
     * Setters are left to the subclass; each getter returns whatever that setter last stored, or
     * null before any call.
     */
    public abstract void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel);
    @Nullable
    public com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setBannerViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel);
    @Nullable
    public com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel getBannerViewModel() {
        return mBannerViewModel;
    }
    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_documents and returns the binding typed as
        // FragmentDocumentsBinding.
        return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.fragment_documents, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.fragment_documents, null, false, component);
    }

    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsBinding bind(@NonNull View view, @NonNull Object component) {
        // The layout id tells the base bind call which layout the view is expected to come from.
        return (FragmentDocumentsBinding)bind(component, view, com.dortavan.eid.R.layout.fragment_documents);
    }
}
