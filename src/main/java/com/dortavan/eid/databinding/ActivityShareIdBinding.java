/*
 * Holds typed references to the root FrameLayout of activity_share_id and to its
 * FragmentContainerView, so callers look the views up once instead of on every use. Both inflate
 * overloads end in bind, which finds the single required child or throws.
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

public final class ActivityShareIdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityShareIdBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout's own root.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the found view return early, while a missing view breaks out to one
    // shared error that names its resource id.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityShareIdBinding((FrameLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
