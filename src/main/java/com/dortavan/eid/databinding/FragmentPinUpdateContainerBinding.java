/*
 * Gives typed access to a layout whose root is itself a FragmentContainerView, so rootView and
 * fragmentUpdatePinFlowContainerView are the same object. inflate builds the view detached and
 * adds it to the parent only when asked. It then hands the view to bind, which checks and casts
 * the root.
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

/**
 * A view binding class for the layout: R.layout.fragment_pin_update_container.
 */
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
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_pin_update_container, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinUpdateContainerBinding bind(@NonNull View rootView) {
    // Checked at run time despite the annotation, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView fragmentUpdatePinFlowContainerView = (FragmentContainerView) rootView;

    return new FragmentPinUpdateContainerBinding((FragmentContainerView) rootView,
        fragmentUpdatePinFlowContainerView);
  }
}
