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

import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;

/**
 * Binding of the optical inspection engagement layout: the engagement code and the loader, both
 * from the engagement view model set as controller.
 */
public abstract class FragmentOpticalInspectionEngagementBinding extends ViewDataBinding {
  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final ImageView qrcodeImage;

  @Bindable
  protected IsoEngagementViewModel mController;

  protected FragmentOpticalInspectionEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderView loaderView, ImageView qrcodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.qrcodeImage = qrcodeImage;
  }

  public abstract void setController(@Nullable IsoEngagementViewModel controller);

  @Nullable
  public IsoEngagementViewModel getController() {
    return mController;
  }

  @NonNull
  public static FragmentOpticalInspectionEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOpticalInspectionEngagementBinding>inflateInternal(inflater,
        R.layout.fragment_optical_inspection_engagement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOpticalInspectionEngagementBinding bind(@NonNull View view) {
    return (FragmentOpticalInspectionEngagementBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_optical_inspection_engagement);
  }
}
