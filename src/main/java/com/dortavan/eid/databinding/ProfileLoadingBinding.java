package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

/**
 * The views of profile_loading, the profile screen's loading overlay (included in fragment_profile).
 */
public final class ProfileLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout profileLoadingLayout;

  @NonNull
  public final ProgressBar profileLoadingProgressBar;

  private ProfileLoadingBinding(@NonNull FrameLayout profileLoadingLayout,
      @NonNull ProgressBar profileLoadingProgressBar) {
    this.profileLoadingLayout = profileLoadingLayout;
    this.profileLoadingProgressBar = profileLoadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return profileLoadingLayout;
  }

  @NonNull
  public static ProfileLoadingBinding bind(@NonNull View rootView) {
    return new ProfileLoadingBinding((FrameLayout) rootView,
        (ProgressBar) rootView.findViewById(R.id.profile_loading_progress_bar));
  }
}
