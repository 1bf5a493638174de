/*
 * Binds the activity_enrollment layout: a LinearLayout root that holds the enrollmentHostFragment
 * container and an included toolbar, which gets its own nested LayoutOptionActionBarBinding.
 * Inflation always ends in bind, which resolves the children in a fixed order and either returns a
 * complete holder or throws.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.commonui.databinding.LayoutOptionActionBarBinding;

public final class ActivityEnrollmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView enrollmentHostFragment;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view, and the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutOptionActionBarBinding toolbar;

  public ActivityEnrollmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView enrollmentHostFragment,
      @NonNull LayoutOptionActionBarBinding toolbar) {
    this.rootView = rootView;
    this.enrollmentHostFragment = enrollmentHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, while the parent, if any,
    // still supplies the layout params. Attaching is done by hand afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enrollment_host_fragment;
      FragmentContainerView enrollmentHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHostFragment == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared error path reports the right view. If
      // the fragment container is found but the toolbar is not, the message names R.id.toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's views are bound from the found view, so the lookup above must
      // succeed first.
      LayoutOptionActionBarBinding binding_toolbar = LayoutOptionActionBarBinding.bind(toolbar);

      return new ActivityEnrollmentBinding((LinearLayout) rootView, enrollmentHostFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
