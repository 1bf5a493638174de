/*
 * Wraps the PIN update screen: a FrameLayout root holding the FragmentContainerView
 * updatePinNavContainer. inflate builds the layout and hands it to bind. bind finds the container
 * by id, returning the binding or throwing with the missing id's name.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;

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

  @NonNull
  public static ActivityPinUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the binding's root is the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.updatePinNavContainer;
      FragmentContainerView updatePinNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePinNavContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityPinUpdateBinding((FrameLayout) rootView, updatePinNavContainer);
    }
    // Reached only when the lookup failed, with id still holding R.id.updatePinNavContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
