/*
 * Holds typed references to the pin update screen's FrameLayout root and to its fragment
 * container, which bind finds by id.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

public final class ActivityPinUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView updatePinNavContainer;

  public ActivityPinUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView updatePinNavContainer) {
    this.rootView = rootView;
    this.updatePinNavContainer = updatePinNavContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityPinUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_pin_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinUpdateBinding bind(@NonNull View rootView) {
    int id;
    // If the container id is absent, the break leaves id set to it and bind throws
    // NullPointerException carrying its resource name; a root that is not a FrameLayout fails the
    // cast with ClassCastException.
    missingId: {
      id = R.id.updatePinNavContainer;
      FragmentContainerView updatePinNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePinNavContainer == null) {
        break missingId;
      }

      return new ActivityPinUpdateBinding((FrameLayout) rootView, updatePinNavContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
