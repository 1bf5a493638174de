/*
 * Wraps a layout whose root view is itself a FragmentContainerView and exposes that view both as
 * the root and as a named field. Each inflate path ends in bind, which does the null check and the
 * casts.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

public final class FragmentCreatePinFlowContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentCreatePinFlowContainerView;

  public FragmentCreatePinFlowContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentCreatePinFlowContainerView) {
    // When built through bind, both parameters are the same object, because the container is the
    // layout root.
    this.rootView = rootView;
    this.fragmentCreatePinFlowContainerView = fragmentCreatePinFlowContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, and false defers attaching so
    // that attachToParent alone decides; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_create_pin_flow_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding bind(@NonNull View rootView) {
    // The check runs at runtime because @NonNull is not enforced; a null view fails here with the
    // message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView makes this cast throw ClassCastException.
    return new FragmentCreatePinFlowContainerBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
