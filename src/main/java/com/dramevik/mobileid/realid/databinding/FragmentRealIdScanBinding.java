/*
 * Wraps the fragment_real_id_scan layout, whose root is a ConstraintLayout, with static inflate
 * and bind helpers and no other view references.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

public final class FragmentRealIdScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRealIdScanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealIdScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealIdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout's own root, and attaching is
    // done by hand afterward. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_real_id_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealIdScanBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentRealIdScanBinding((ConstraintLayout) rootView);
  }
}
