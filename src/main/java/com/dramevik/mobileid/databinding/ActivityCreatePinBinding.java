/*
 * Holds the FrameLayout root of activity_create_pin and its one required child,
 * createPinNavContainer. The inflate overloads build the view tree and pass it to bind, which
 * looks up the child and throws if it is absent, so a returned holder always has both references
 * set.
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
    // The labeled block gives every failed lookup one exit. id keeps the last id tried, so the
    // error names the exact view that was missing, for example the full resource name of
    // createPinNavContainer.
    missingId: {
      id = R.id.createPinNavContainer;
      FragmentContainerView createPinNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPinNavContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new ActivityCreatePinBinding((FrameLayout) rootView, createPinNavContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
