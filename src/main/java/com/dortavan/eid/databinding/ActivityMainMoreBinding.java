/*
 * Binds activity_main_more, whose root ConstraintLayout is also exposed as layout, so both fields
 * refer to the same view. No child lookup happens: bind only checks for null and casts.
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

public final class ActivityMainMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  public ActivityMainMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only provides layout params, and
    // attachToParent decides whether it is then added.
    View root = inflater.inflate(R.layout.activity_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the root view itself, not a child. The cast throws a ClassCastException if the
    // root is not a ConstraintLayout.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new ActivityMainMoreBinding((ConstraintLayout) rootView, layout);
  }
}
