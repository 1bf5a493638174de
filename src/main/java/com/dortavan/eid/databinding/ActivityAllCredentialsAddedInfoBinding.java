/*
 * Holds the four views of the all-credentials-added screen and a bindable NavigationViewModel. The
 * subclass ActivityAllCredentialsAddedInfoBindingImpl implements setViewModel and fills the views.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with this screen's layout
 * id. Each bind overload ends in ViewDataBinding.bind. Both use the default binding component
 * unless the caller passes one.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.core.navigation.NavigationViewModel;
import com.dortavan.eid.R;

public abstract class ActivityAllCredentialsAddedInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allCredentialsAddedHeader;

  @NonNull
  public final ImageView allCredentialsAddedImage;

  @NonNull
  public final MaterialTextView allCredentialsAddedMessage;

  @NonNull
  public final MaterialButton allCredentialsAddedPrimaryButton;

  /**
   * This field is null until setViewModel runs. getViewModel returns it, and the subclass's click
   * callback reads it at the moment of each click.
   */
  @Bindable
  public NavigationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes 0
   * because this layout observes none.
   */
  public ActivityAllCredentialsAddedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allCredentialsAddedHeader,
      ImageView allCredentialsAddedImage, MaterialTextView allCredentialsAddedMessage,
      MaterialButton allCredentialsAddedPrimaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCredentialsAddedHeader = allCredentialsAddedHeader;
    this.allCredentialsAddedImage = allCredentialsAddedImage;
    this.allCredentialsAddedMessage = allCredentialsAddedMessage;
    this.allCredentialsAddedPrimaryButton = allCredentialsAddedPrimaryButton;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllCredentialsAddedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCredentialsAddedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must not be null in
    // that case.
    return ViewDataBinding.<ActivityAllCredentialsAddedInfoBinding>inflateInternal(inflater, R.layout.activity_all_credentials_added_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCredentialsAddedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCredentialsAddedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view. The caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ActivityAllCredentialsAddedInfoBinding>inflateInternal(inflater, R.layout.activity_all_credentials_added_info, null, false, component);
  }

  public static ActivityAllCredentialsAddedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCredentialsAddedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id. The result is then cast to this type.
    return (ActivityAllCredentialsAddedInfoBinding)bind(component, view, R.layout.activity_all_credentials_added_info);
  }
}
