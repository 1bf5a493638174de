/*
 * View binding for the in-person scan layout, whose root is itself the scan frame: bind casts the
 * root view once and stores it in both fields, and each inflate path ends in bind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

public final class ActivityInPersonScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanFrameLayout;

  public ActivityInPersonScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scanFrameLayout) {
    this.rootView = rootView;
    this.scanFrameLayout = scanFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInPersonScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInPersonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent supplies only layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_in_person_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInPersonScanBinding bind(@NonNull View rootView) {
    // Without this check, a null root would produce a binding holding nulls, since casting null
    // does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the scan frame, so both fields refer to one view. A root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout scanFrameLayout = (FrameLayout) rootView;

    return new ActivityInPersonScanBinding((FrameLayout) rootView, scanFrameLayout);
  }
}
