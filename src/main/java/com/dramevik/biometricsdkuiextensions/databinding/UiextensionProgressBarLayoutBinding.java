/*
 * Wraps the progress bar layout, whose only bound view is its FrameLayout root, so there are no
 * children to look up. inflate creates the root, and bind checks it for null and casts it.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public UiextensionProgressBarLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uiextension_progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no missing-id path. A null root fails here by name, and
    // a root that is not a FrameLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiextensionProgressBarLayoutBinding((FrameLayout) rootView);
  }
}
