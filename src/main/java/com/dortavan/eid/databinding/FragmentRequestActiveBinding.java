package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dramevik.mid.requests.ui.active.RequestViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Holds the view references for fragment_request_active: the card stack of the active requests, bound from the
 * request view model.
 */
public abstract class FragmentRequestActiveBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStackView;

  @Bindable
  protected RequestViewModel mViewModel;

  @Bindable
  protected BannerViewModel mBannerViewModel;

  protected FragmentRequestActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
  }

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBannerViewModel(@Nullable BannerViewModel bannerViewModel);

  @Nullable
  public BannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  @NonNull
  public static FragmentRequestActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRequestActiveBinding>inflateInternal(inflater, R.layout.fragment_request_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRequestActiveBinding bind(@NonNull View view) {
    return (FragmentRequestActiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_request_active);
  }
}
