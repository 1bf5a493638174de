/*
 * Exposes the nineteen views of activity_tyc as typed fields, plus a bindable GSEFlowsViewModel
 * slot, and offers static entry points that produce the concrete binding. Every inflate and bind
 * overload ends in the base ViewDataBinding machinery with the activity_tyc layout id. That
 * machinery creates the subclass, which resolves the views and passes them to this class's
 * constructor. Storing the view model is left to the subclass, and the getter only reads the
 * stored field.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel;
import com.dortavan.eid.R;

public abstract class ActivityTycBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptHaveReadButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final AppCompatButton closeDisabledViewButton;

  @NonNull
  public final MaterialButton closeTycButton;

  @NonNull
  public final LinearLayout closeTycButtonContainer;

  @NonNull
  public final TextView decisionHeader;

  @NonNull
  public final TextView decisionText;

  @NonNull
  public final AppCompatButton declineHaveReadButton;

  @NonNull
  public final ConstraintLayout disabledTycView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialTextView gseTermsAndConditionsLink;

  @NonNull
  public final CheckBox haveReadCheck;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton postponeHaveReadButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tycContent;

  @NonNull
  public final TextView tycTitle;

  @NonNull
  public final ScrollView tycView;

  @Bindable
  public GSEFlowsViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are assigned without checks.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityTycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acceptHaveReadButton, LinearLayout buttonsContainer,
      LinearLayout checkView, AppCompatButton closeDisabledViewButton, MaterialButton closeTycButton,
      LinearLayout closeTycButtonContainer, TextView decisionHeader, TextView decisionText,
      AppCompatButton declineHaveReadButton, ConstraintLayout disabledTycView, TextView errorMessage,
      MaterialTextView gseTermsAndConditionsLink, CheckBox haveReadCheck, ImageView icon,
      AppCompatButton postponeHaveReadButton, TextView title, TextView tycContent, TextView tycTitle,
      ScrollView tycView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptHaveReadButton = acceptHaveReadButton;
    this.buttonsContainer = buttonsContainer;
    this.checkView = checkView;
    this.closeDisabledViewButton = closeDisabledViewButton;
    this.closeTycButton = closeTycButton;
    this.closeTycButtonContainer = closeTycButtonContainer;
    this.decisionHeader = decisionHeader;
    this.decisionText = decisionText;
    this.declineHaveReadButton = declineHaveReadButton;
    this.disabledTycView = disabledTycView;
    this.errorMessage = errorMessage;
    this.gseTermsAndConditionsLink = gseTermsAndConditionsLink;
    this.haveReadCheck = haveReadCheck;
    this.icon = icon;
    this.postponeHaveReadButton = postponeHaveReadButton;
    this.title = title;
    this.tycContent = tycContent;
    this.tycTitle = tycTitle;
    this.tycView = tycView;
  }

  /**
   * The subclass supplies the body, and its setVariable routes the view model variable here as
   * well.
   */
  public abstract void setViewModel(@Nullable GSEFlowsViewModel viewModel);

  @Nullable
  public GSEFlowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_tyc and returns the binding. When attachToRoot is true,
    // the new view is added to root.
    return ViewDataBinding.<ActivityTycBinding>inflateInternal(inflater, R.layout.activity_tyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTycBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so the layout root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always detached and the caller places the
    // root view.
    return ViewDataBinding.<ActivityTycBinding>inflateInternal(inflater, R.layout.activity_tyc, null, false, component);
  }

  public static ActivityTycBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_tyc, because the layout id is what selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTycBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type.
    return (ActivityTycBinding)bind(component, view, R.layout.activity_tyc);
  }
}
