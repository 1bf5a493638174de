/*
 * Declares the abstract data-binding class for the fragment_document_details layout. Its final
 * fields reference the layout's views, including documentsHeaderView, which is itself a binding
 * for nested content, and its @Bindable fields hold the view models and the loader controller
 * bound to the layout. Callers set these through abstract setters that a subclass implements and
 * read them through plain getters. As in the other bindings, the non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController;
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel;
import com.dortavan.eid.R;

public abstract class FragmentDocumentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyForRealIDButton;

  @NonNull
  public final LinearLayout bothDocumentsView;

  @NonNull
  public final ImageView certifyButton;

  @NonNull
  public final SealAnimationView certifySeal;

  @NonNull
  public final LoaderView documentDetailsLoader;

  @NonNull
  public final ConstraintLayout documentView;

  /**
   * This holds a binding object rather than a View, so the header's own views are reached through
   * that binding's members.
   */
  @NonNull
  public final DocumentsHeaderViewBinding documentsHeaderView;

  @NonNull
  public final ViewPager2 documentsViewPager;

  @NonNull
  public final ComposeView dynamicColumnView;

  @NonNull
  public final RecyclerView dynamicItems;

  @NonNull
  public final RenderedPage firstPageView;

  @NonNull
  public final FloatingActionButton goToFullSize;

  @NonNull
  public final FrameLayout noRenderDocument;

  @NonNull
  public final RenderedPage secondPageView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final LinearLayout singleDocumentsView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @Bindable
  public DocumentViewModel mDocumentViewModel;

  @Bindable
  public DocumentDetailsViewModel mDocumentDetailsViewModel;

  @Bindable
  public BannersViewModel mBannerViewModel;

  @Bindable
  public DocumentDetailsLoaderController mLoaderController;

  public FragmentDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyForRealIDButton, LinearLayout bothDocumentsView,
      ImageView certifyButton, SealAnimationView certifySeal, LoaderView documentDetailsLoader,
      ConstraintLayout documentView, DocumentsHeaderViewBinding documentsHeaderView,
      ViewPager2 documentsViewPager, ComposeView dynamicColumnView, RecyclerView dynamicItems,
      RenderedPage firstPageView, FloatingActionButton goToFullSize, FrameLayout noRenderDocument,
      RenderedPage secondPageView, MaterialButton shareButton, LinearLayout singleDocumentsView,
      TabLayout tabLayoutIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForRealIDButton = applyForRealIDButton;
    this.bothDocumentsView = bothDocumentsView;
    this.certifyButton = certifyButton;
    this.certifySeal = certifySeal;
    this.documentDetailsLoader = documentDetailsLoader;
    this.documentView = documentView;
    this.documentsHeaderView = documentsHeaderView;
    this.documentsViewPager = documentsViewPager;
    this.dynamicColumnView = dynamicColumnView;
    this.dynamicItems = dynamicItems;
    this.firstPageView = firstPageView;
    this.goToFullSize = goToFullSize;
    this.noRenderDocument = noRenderDocument;
    this.secondPageView = secondPageView;
    this.shareButton = shareButton;
    this.singleDocumentsView = singleDocumentsView;
    this.tabLayoutIndicator = tabLayoutIndicator;
  }

  /**
   * The setter is abstract: the subclass supplies the storing and any rebinding, while the
   * matching getter below only returns mDocumentViewModel.
   */
  public abstract void setDocumentViewModel(DocumentViewModel documentViewModel);

  /**
   * Returns the value last stored, or null if nothing was set.
   */
  public DocumentViewModel getDocumentViewModel() {
    return mDocumentViewModel;
  }

  public abstract void setDocumentDetailsViewModel(
      DocumentDetailsViewModel documentDetailsViewModel);

  public DocumentDetailsViewModel getDocumentDetailsViewModel() {
    return mDocumentDetailsViewModel;
  }

  public abstract void setBannerViewModel(BannersViewModel bannerViewModel);

  public BannersViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  public abstract void setLoaderController(DocumentDetailsLoaderController loaderController);

  public DocumentDetailsLoaderController getLoaderController() {
    return mLoaderController;
  }

  /**
   * Forwards with the default component; the deprecated overload below does the inflation.
   */
  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the result is a detached root without parent layout
    // params.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, null, false, component);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this view and layout id is a
    // FragmentDocumentDetailsBinding.
    return (FragmentDocumentDetailsBinding)bind(component, view, R.layout.fragment_document_details);
  }
}
