/*
 * Declares typed handles for the document-type choice layout, which holds a header and subtitle,
 * two RecyclerViews with a title for the second one, and a NestedScrollView, together with a
 * nullable EnrollmentChooseDocumentViewModel slot. Static factories either inflate
 * fragment_choose_document_type or wrap an existing view from it, all through the ViewDataBinding
 * base class; the overloads with no component use DataBindingUtil's default component. A subclass
 * must supply setViewModel, and getViewModel returns the stored model.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel;

public abstract class FragmentChooseDocumentTypeBinding extends ViewDataBinding {
  /**
   * A separate list from chooseDocumentDisabledEnrollmentOptions; each RecyclerView needs its own
   * adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView chooseDocumentAvailableEnrollmentOptions;

  @NonNull
  public final RecyclerView chooseDocumentDisabledEnrollmentOptions;

  @NonNull
  public final TextView chooseDocumentHeader;

  @NonNull
  public final NestedScrollView chooseDocumentScroll;

  /**
   * Title shown for the second list, held apart from the main header and subtitle.
   */
  @NonNull
  public final TextView chooseDocumentSecondListTitle;

  @NonNull
  public final TextView chooseDocumentSubtitle;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public EnrollmentChooseDocumentViewModel mViewModel;

  /**
   * The view references are stored unchanged and never reassigned; _localFieldCount is passed to
   * the base class.
   */
  public FragmentChooseDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView chooseDocumentAvailableEnrollmentOptions,
      RecyclerView chooseDocumentDisabledEnrollmentOptions, TextView chooseDocumentHeader,
      NestedScrollView chooseDocumentScroll, TextView chooseDocumentSecondListTitle,
      TextView chooseDocumentSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDocumentAvailableEnrollmentOptions = chooseDocumentAvailableEnrollmentOptions;
    this.chooseDocumentDisabledEnrollmentOptions = chooseDocumentDisabledEnrollmentOptions;
    this.chooseDocumentHeader = chooseDocumentHeader;
    this.chooseDocumentScroll = chooseDocumentScroll;
    this.chooseDocumentSecondListTitle = chooseDocumentSecondListTitle;
    this.chooseDocumentSubtitle = chooseDocumentSubtitle;
  }

  /**
   * Abstract here, so every concrete binding for this layout decides which views a new model
   * updates.
   */
  public abstract void setViewModel(@Nullable EnrollmentChooseDocumentViewModel viewModel);

  @Nullable
  public EnrollmentChooseDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched, and the layout id decides which binding class is
    // created.
    return ViewDataBinding.<FragmentChooseDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_document_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<FragmentChooseDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_document_type, null, false, component);
  }

  @NonNull
  public static FragmentChooseDocumentTypeBinding bind(@NonNull View view) {
    // Wraps views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_choose_document_type, the id given
    // here.
    return (FragmentChooseDocumentTypeBinding)bind(component, view, R.layout.fragment_choose_document_type);
  }
}
