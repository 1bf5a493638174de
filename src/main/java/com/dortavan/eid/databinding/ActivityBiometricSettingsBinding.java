/*
 * Wraps a layout whose root is a ConstraintLayout with no child references. inflate creates the
 * view detached, adds it to the parent only on request, and hands it to bind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

public final class ActivityBiometricSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityBiometricSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so inflate returns the layout root. A true value would return the parent,
    // and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_biometric_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout.
    return new ActivityBiometricSettingsBinding((ConstraintLayout) rootView);
  }
}
