/*
 * Holds typed references to every ID'd view in fragment_document_details, plus three bindable
 * variables: a loader controller, a document view model and a document details view model. The
 * static inflate and bind methods delegate to ViewDataBinding, which produces the concrete
 * binding. That concrete binding implements the abstract setters. The getters only return the
 * stored m-fields, so each yields null until something assigns it. The page views are RenderedPage
 * instances and dynamicColumnView is a ComposeView, which hosts Jetpack Compose content inside
 * this View-based layout.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController;
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;

public abstract class FragmentDocumentDetailsBinding extends ViewDataBinding {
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
   * This is the binding object of an included layout, not a view, so the header's own views are
   * reached through its fields.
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

  /**
   * Layout expressions read this variable; assign it through setLoaderController, because writing
   * the public field directly skips whatever the concrete setter does.
   */
  @Bindable
  public DocumentDetailsLoaderController mLoaderController;

  /**
   * Assign through setDocumentViewModel for the same reason; the field starts as null.
   */
  @Bindable
  public DocumentViewModel mDocumentViewModel;

  /**
   * Assign through setDocumentDetailsViewModel rather than by writing the field.
   */
  @Bindable
  public DocumentDetailsViewModel mDocumentDetailsViewModel;

  /**
   * Receives views already found in the inflated layout, ordered alphabetically by name; each is
   * stored unchanged in its final field, and documentsHeaderView is the nested binding of the
   * included header.
   */
  public FragmentDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bothDocumentsView, ImageView certifyButton,
      SealAnimationView certifySeal, LoaderView documentDetailsLoader,
      ConstraintLayout documentView, DocumentsHeaderViewBinding documentsHeaderView,
      ViewPager2 documentsViewPager, ComposeView dynamicColumnView, RecyclerView dynamicItems,
      RenderedPage firstPageView, FloatingActionButton goToFullSize, FrameLayout noRenderDocument,
      RenderedPage secondPageView, MaterialButton shareButton, LinearLayout singleDocumentsView,
      TabLayout tabLayoutIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The concrete binding supplies the body; getLoaderController only returns mLoaderController.
   */
  public abstract void setLoaderController(DocumentDetailsLoaderController loaderController);

  public DocumentDetailsLoaderController getLoaderController() {
    return mLoaderController;
  }

  public abstract void setDocumentViewModel(DocumentViewModel documentViewModel);

  public DocumentViewModel getDocumentViewModel() {
    return mDocumentViewModel;
  }

  /**
   * Declared abstract so the concrete binding can react when the details view model changes.
   */
  public abstract void setDocumentDetailsViewModel(
      DocumentDetailsViewModel documentDetailsViewModel);

  public DocumentDetailsViewModel getDocumentDetailsViewModel() {
    return mDocumentDetailsViewModel;
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to it.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, null, false, component);
  }

  public static FragmentDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that view is the root of fragment_document_details.
    return (FragmentDocumentDetailsBinding)bind(component, view, R.layout.fragment_document_details);
  }
}
