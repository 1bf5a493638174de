/*
 * Holds typed references to the views of the fragment_review_document layout and to the review
 * view model that drives them, so fragment code reaches each widget through a field instead of a
 * lookup. The static inflate and bind methods either build the layout or attach to an existing
 * one, and return an instance of this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. A subclass supplies
 * setViewModel and the work of pushing model values into the views; this type only stores the
 * views and the current model.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public abstract class FragmentReviewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final AppCompatImageView documentExample;

  @NonNull
  public final AppCompatImageView documentPreview;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final AppCompatTextView feedbackHeader;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final LinearLayout previewButtonsContainer;

  @NonNull
  public final Button retakeBtn;

  /**
   * The three feedback section rows are filled from the id-mapped slots of the subclass, not from
   * slots that carry binding expressions.
   */
  @NonNull
  public final LinearLayout reviewDocumentFeedbackContainerFirstSection;

  @NonNull
  public final LinearLayout reviewDocumentFeedbackContainerSecondSection;

  @NonNull
  public final LinearLayout reviewDocumentFeedbackContainerThirdSection;

  @NonNull
  public final Button rotateBtn;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Button viewExampleBtn;

  @Bindable
  public RealIDReviewDocumentViewModel mViewModel;

  /**
   * Only stores each view in its field. The caller must pass the views in the parameter order,
   * because several parameters share a type and a swapped argument would still compile.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public FragmentReviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, Button continueBtn, AppCompatImageView documentExample,
      AppCompatImageView documentPreview, LinearLayout feedbackContainer,
      AppCompatTextView feedbackHeader, AppCompatTextView headerText, LoaderView loaderView,
      LinearLayout previewButtonsContainer, Button retakeBtn,
      LinearLayout reviewDocumentFeedbackContainerFirstSection,
      LinearLayout reviewDocumentFeedbackContainerSecondSection,
      LinearLayout reviewDocumentFeedbackContainerThirdSection, Button rotateBtn,
      AppCompatTextView subtitleText, Button viewExampleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueBtn = continueBtn;
    this.documentExample = documentExample;
    this.documentPreview = documentPreview;
    this.feedbackContainer = feedbackContainer;
    this.feedbackHeader = feedbackHeader;
    this.headerText = headerText;
    this.loaderView = loaderView;
    this.previewButtonsContainer = previewButtonsContainer;
    this.retakeBtn = retakeBtn;
    this.reviewDocumentFeedbackContainerFirstSection = reviewDocumentFeedbackContainerFirstSection;
    this.reviewDocumentFeedbackContainerSecondSection = reviewDocumentFeedbackContainerSecondSection;
    this.reviewDocumentFeedbackContainerThirdSection = reviewDocumentFeedbackContainerThirdSection;
    this.rotateBtn = rotateBtn;
    this.subtitleText = subtitleText;
    this.viewExampleBtn = viewExampleBtn;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so a model set here
   * appears in the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable RealIDReviewDocumentViewModel viewModel);

  @Nullable
  public RealIDReviewDocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_review_document and returns the binding attached
    // to it, cast to this type.
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, null, false, component);
  }

  /**
   * For a view that is already inflated, which must be the root of fragment_review_document.
   */
  public static FragmentReviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is produced, and the cast assumes it
    // is this one.
    return (FragmentReviewDocumentBinding)bind(component, view, R.layout.fragment_review_document);
  }
}
