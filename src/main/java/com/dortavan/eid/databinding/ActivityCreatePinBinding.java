/*
 * Wraps a layout with a FrameLayout root and a FragmentContainerView child. bind looks the
 * container up by id. If the container is found, bind builds the binding. Otherwise it leaves the
 * labeled block and throws NullPointerException naming the missing view.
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

public final class ActivityCreatePinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView createPinNavContainer;

  public ActivityCreatePinBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView createPinNavContainer) {
    this.rootView = rootView;
    this.createPinNavContainer = createPinNavContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. break missingId skips the return and reaches the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.createPinNavContainer;
      FragmentContainerView createPinNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPinNavContainer == null) {
        break missingId;
      }

      return new ActivityCreatePinBinding((FrameLayout) rootView, createPinNavContainer);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
