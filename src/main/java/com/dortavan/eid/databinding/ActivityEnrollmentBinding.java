/*
 * Wraps a layout with a LinearLayout root that holds a fragment host and a toolbar. The toolbar is
 * wrapped in its own LayoutOptionActionBarBinding. bind checks each required child in order,
 * starting with the fragment host, and throws NullPointerException naming the first one that is
 * missing.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBinding;
import com.dortavan.eid.R;

public final class ActivityEnrollmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView enrollmentHostFragment;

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
      // id is reassigned before each lookup, so the message below reports the view that was
      // actually missing.
      id = R.id.enrollment_host_fragment;
      FragmentContainerView enrollmentHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHostFragment == null) {
        break missingId;
      }

      // For example, if the fragment host exists but the toolbar does not, id equals R.id.toolbar
      // when the break happens, so the message names the toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds this nested binding, built from the toolbar's view, and not the
      // raw View.
      LayoutOptionActionBarBinding binding_toolbar = LayoutOptionActionBarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEnrollmentBinding((LinearLayout) rootView, enrollmentHostFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
