/*
 * Wraps the PIN-update container layout, whose root view is itself a FragmentContainerView, and
 * gives callers typed access to it. Both inflate overloads end in bind, which casts the root and
 * stores that same object in both fields.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.R;

public final class FragmentPinUpdateContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentUpdatePinFlowContainerView;

  public FragmentPinUpdateContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentUpdatePinFlowContainerView) {
    this.rootView = rootView;
    this.fragmentUpdatePinFlowContainerView = fragmentUpdatePinFlowContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinUpdateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinUpdateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent by hand afterwards,
    // so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pin_update_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinUpdateContainerBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would give a binding whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the flow container.
    FragmentContainerView fragmentUpdatePinFlowContainerView = (FragmentContainerView) rootView;

    // The cast throws ClassCastException if the layout root is any other view type; rootView and
    // fragmentUpdatePinFlowContainerView always refer to the same object.
    return new FragmentPinUpdateContainerBinding((FragmentContainerView) rootView,
        fragmentUpdatePinFlowContainerView);
  }
}
