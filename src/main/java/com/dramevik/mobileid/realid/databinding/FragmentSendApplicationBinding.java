/*
 * Holds references to the views of the fragment_send_application layout and to the
 * send-application view model, and offers static inflate and bind entry points for that layout.
 * The overloads without a component argument delegate with DataBindingUtil's default component.
 * Storing the model and pushing values into the views is left to a subclass through setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel;

public abstract class FragmentSendApplicationBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor.
   */
  public final TextView header;

  public final FrameLayout image;

  public final TextView informationText;

  public final Button primaryButton;

  public final RecyclerView scannedDocuments;

  public final Button secondaryButton;

  public final TextView subtitle;

  /**
   * The last model given to setViewModel, read by getViewModel. It is null until one is set.
   */
  @Bindable
  public RealIDSendApplicationViewModel mViewModel;

  /**
   * Only stores the views, and the caller must pass them in the parameter order. _localFieldCount
   * goes to the base class as the number of observable slots.
   */
  public FragmentSendApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView header,
      FrameLayout image, TextView informationText, Button primaryButton,
      RecyclerView scannedDocuments, Button secondaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.informationText = informationText;
    this.primaryButton = primaryButton;
    this.scannedDocuments = scannedDocuments;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  /**
   * The subclass decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable RealIDSendApplicationViewModel viewModel);

  @Nullable
  public RealIDSendApplicationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_application and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentSendApplicationBinding>inflateInternal(inflater, R.layout.fragment_send_application, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendApplicationBinding>inflateInternal(inflater, R.layout.fragment_send_application, null, false, component);
  }

  /**
   * The view must be the root of fragment_send_application, because the cast below assumes that
   * layout's binding class.
   */
  public static FragmentSendApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendApplicationBinding)bind(component, view, R.layout.fragment_send_application);
  }
}
