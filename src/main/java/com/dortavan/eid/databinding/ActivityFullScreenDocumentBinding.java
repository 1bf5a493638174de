/*
 * Base binding type for activity_full_screen_document, exposing eleven views and two bindable
 * variables, a DocumentViewModel and a FullScreenDocumentLoaderController. The constructor stores
 * the views a subclass passes in, while setViewModel and setLoaderController are abstract, so how
 * either variable reaches the views is left to that subclass. The getters only read back
 * mViewModel and mLoaderController. Instances come from the inflate and bind factories, which
 * resolve R.layout.activity_full_screen_document through ViewDataBinding.
 */
package com.dortavan.eid.databinding;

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
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;
import com.dortavan.eid.R;

public abstract class ActivityFullScreenDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton certifyButton;

  @NonNull
  public final LoaderView documentDetailsLoader;

  /**
   * Unlike the other fields this is a nested ViewLastUpdateDateBinding rather than a view, so its
   * views are reached through it.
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
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  public DocumentViewModel mViewModel;

  /**
   * Independent of mViewModel with its own setter, so either variable may still be null when the
   * other is set.
   */
  @Bindable
  public FullScreenDocumentLoaderController mLoaderController;

  /**
   * The eleven view arguments are stored in declaration order, and _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields the subclass may register.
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

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoaderController(@Nullable
      FullScreenDocumentLoaderController loaderController);

  @Nullable
  public FullScreenDocumentLoaderController getLoaderController() {
    return mLoaderController;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
   * component overloads are marked deprecated.
   */
  @NonNull
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenDocumentBinding>inflateInternal(inflater, R.layout.activity_full_screen_document, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenDocumentBinding>inflateInternal(inflater, R.layout.activity_full_screen_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_full_screen_document, and the cast in the
   * two-argument form relies on that layout.
   */
  public static ActivityFullScreenDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFullScreenDocumentBinding)bind(component, view, R.layout.activity_full_screen_document);
  }
}
