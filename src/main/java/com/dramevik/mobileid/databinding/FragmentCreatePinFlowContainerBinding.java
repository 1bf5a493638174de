/*
 * Binds the create-PIN flow container layout, whose root view is itself a FragmentContainerView,
 * so rootView and fragmentCreatePinFlowContainerView always refer to the same object. Both inflate
 * overloads end in bind, which checks for null and casts the root.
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

public final class FragmentCreatePinFlowContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentCreatePinFlowContainerView;

  public FragmentCreatePinFlowContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentCreatePinFlowContainerView) {
    this.rootView = rootView;
    this.fragmentCreatePinFlowContainerView = fragmentCreatePinFlowContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done by hand below; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_pin_flow_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinFlowContainerBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a FragmentContainerView.
    FragmentContainerView fragmentCreatePinFlowContainerView = (FragmentContainerView) rootView;

    return new FragmentCreatePinFlowContainerBinding((FragmentContainerView) rootView,
        fragmentCreatePinFlowContainerView);
  }
}
