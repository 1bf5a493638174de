/*
 * Holds the view handles and view-model slot for the document-type selection layout. That layout
 * has two lists, a header, a subtitle and a title for the second list. Static factories inflate or
 * bind the layout. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated forms, which pass R.layout.fragment_choose_document_type to
 * ViewDataBinding. The subclass implements setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel;
import com.dortavan.eid.R;

public abstract class FragmentChooseDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chooseDocumentAvailableEnrollmentOptions;

  @NonNull
  public final RecyclerView chooseDocumentDisabledEnrollmentOptions;

  @NonNull
  public final TextView chooseDocumentHeader;

  @NonNull
  public final TextView chooseDocumentSecondListTitle;

  @NonNull
  public final TextView chooseDocumentSubtitle;

  @Bindable
  public EnrollmentChooseDocumentViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one slot for each LiveData it observes.
   */
  public FragmentChooseDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chooseDocumentAvailableEnrollmentOptions,
      RecyclerView chooseDocumentDisabledEnrollmentOptions, TextView chooseDocumentHeader,
      TextView chooseDocumentSecondListTitle, TextView chooseDocumentSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDocumentAvailableEnrollmentOptions = chooseDocumentAvailableEnrollmentOptions;
    this.chooseDocumentDisabledEnrollmentOptions = chooseDocumentDisabledEnrollmentOptions;
    this.chooseDocumentHeader = chooseDocumentHeader;
    this.chooseDocumentSecondListTitle = chooseDocumentSecondListTitle;
    this.chooseDocumentSubtitle = chooseDocumentSubtitle;
  }

  /**
   * Implementations store the view model and mark it dirty; the lists and loader state follow only
   * after the next rebind registers the new view model's LiveData.
   */
  public abstract void setViewModel(@Nullable EnrollmentChooseDocumentViewModel viewModel);

  @Nullable
  public EnrollmentChooseDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_document_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentChooseDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_document_type, null, false, component);
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_choose_document_type instead of inflating a new
    // one.
    return (FragmentChooseDocumentTypeBinding)bind(component, view, R.layout.fragment_choose_document_type);
  }
}
