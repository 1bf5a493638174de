/*
 * Declares the view holder for activity_full_screen_document. It exposes the screen's controls, a
 * document pager with a tab indicator, a status view, a seal animation, a loader and an included
 * last-update section. It also holds two bindable variables, a DocumentViewModel and a
 * FullScreenDocumentLoaderController. The subclass implements the two setters and all binding
 * logic. This type stores the views passed to its constructor and offers inflate and bind entry
 * points that all resolve through ViewDataBinding with the same layout id.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;

public abstract class ActivityFullScreenDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton certifyButton;

  @NonNull
  public final LoaderView documentDetailsLoader;

  /**
   * This is a nested binding for an included layout, not a plain view, and the update-date views
   * are reached through it.
   */
  @NonNull
  public final ViewLastUpdateDateBinding lastUpdatedDate;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final DriverLicenseStatusView tvStatus;

  @NonNull
  public final ConstraintLayout vDocument;

  @NonNull
  public final SealAnimationView vSeal;

  @NonNull
  public final ViewPager2 viewPagerDocuments;

  /**
   * Both bindable fields start null, and their getters return them unchanged without locking.
   */
  @Bindable
  public DocumentViewModel mViewModel;

  @Bindable
  public FullScreenDocumentLoaderController mLoaderController;

  /**
   * Each view argument is stored exactly as given, so the order in which a subclass passes its
   * views must match this parameter list or widgets end up in the wrong fields.
   */
  public ActivityFullScreenDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, MaterialButton certifyButton,
      LoaderView documentDetailsLoader, ViewLastUpdateDateBinding lastUpdatedDate,
      LinearLayout optionsLayout, TabLayout tabIndicator, MaterialTextView title,
      DriverLicenseStatusView tvStatus, ConstraintLayout vDocument, SealAnimationView vSeal,
      ViewPager2 viewPagerDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.certifyButton = certifyButton;
    this.documentDetailsLoader = documentDetailsLoader;
    this.lastUpdatedDate = lastUpdatedDate;
    this.optionsLayout = optionsLayout;
    this.tabIndicator = tabIndicator;
    this.title = title;
    this.tvStatus = tvStatus;
    this.vDocument = vDocument;
    this.vSeal = vSeal;
    this.viewPagerDocuments = viewPagerDocuments;
  }

  /**
   * Implemented by the subclass, which decides how a new model reaches the views. getViewModel
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this is left to the subclass. getLoaderController returns mLoaderController
   * as stored, which is null until it is set.
   */
  public abstract void setLoaderController(@Nullable FullScreenDocumentLoaderController loaderController);

  @Nullable
  public FullScreenDocumentLoaderController getLoaderController() {
    return mLoaderController;
  }

  @NonNull
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so the four-argument overload
    // below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenDocumentBinding>inflateInternal(inflater, R.layout.activity_full_screen_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityFullScreenDocumentBinding>inflateInternal(inflater, R.layout.activity_full_screen_document, null, false,component);
  }

  /**
   * For a layout already inflated elsewhere, bind wraps the existing tree instead of creating a
   * new one.
   */
  public static ActivityFullScreenDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFullScreenDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves against the same layout id that inflation uses, then casts the result back to this
    // abstract type.
    return (ActivityFullScreenDocumentBinding)bind(component, view, R.layout.activity_full_screen_document);
  }
}
