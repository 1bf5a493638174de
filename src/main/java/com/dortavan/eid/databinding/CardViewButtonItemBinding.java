/*
 * Declares the icon and info text views of a card button item and its bindable
 * CardViewButtonModel, with the setter left to a subclass. The inflate and bind overloads all end
 * in the data binding library with the card_view_button_item layout id. They fill in the default
 * binding component where none is passed, and a null root with no attaching where no parent is
 * given.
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

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel;
import com.dortavan.eid.R;

public abstract class CardViewButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView infoText;

  /**
   * Returned by getViewModel and read by the subclass both when binding and at click time, so a
   * click acts on whichever model is set when it happens.
   */
  @Bindable
  public CardViewButtonModel mViewModel;

  /**
   * Only stores the views the subclass has already located; the card root itself is not kept here.
   */
  public CardViewButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.infoText = infoText;
  }

  public abstract void setViewModel(@Nullable CardViewButtonModel viewModel);

  @Nullable
  public CardViewButtonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewButtonItemBinding>inflateInternal(inflater, R.layout.card_view_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardViewButtonItemBinding>inflateInternal(inflater, R.layout.card_view_button_item, null, false, component);
  }

  @NonNull
  public static CardViewButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of a card_view_button_item layout.
    return (CardViewButtonItemBinding)bind(component, view, R.layout.card_view_button_item);
  }
}
