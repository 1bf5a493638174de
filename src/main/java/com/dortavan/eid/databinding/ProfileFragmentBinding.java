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
import com.dortavan.eid.ui.profile.ProfileViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;

/**
 * Holds the view references for fragment_profile: the included loading overlay. The layout binds nothing from its
 * two view models (the screen observes them).
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProfileLoadingBinding profileLoading;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  @Bindable
  protected BannerViewModel mViewModel;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileLoadingBinding profileLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLoading = profileLoading;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return (ProfileFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
