/*
 * Plain view binding, with no data binding, for the in-person scan layout. The root view is itself
 * the scan frame, so rootView and scanFrameLayout refer to the same FrameLayout. Both inflate
 * overloads end in bind, which does the casting.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInPersonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so the returned view is always
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_in_person_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInPersonScanBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a named message even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so the cast throws ClassCastException if the root is
    // not a FrameLayout.
    FrameLayout scanFrameLayout = (FrameLayout) rootView;

    return new ActivityInPersonScanBinding((FrameLayout) rootView, scanFrameLayout);
  }
}
