/*
 * Wraps the inflated activity_nuip_auth layout and exposes only its ConstraintLayout root, with no
 * child views to look up. Both inflate overloads call bind on the new root.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.R;

public final class ActivityNuipAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNuipAuthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuipAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuipAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachment happens only through the explicit addView call
    // below.
    View root = inflater.inflate(R.layout.activity_nuip_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuipAuthBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, naming the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityNuipAuthBinding((ConstraintLayout) rootView);
  }
}
