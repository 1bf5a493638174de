/*
 * Wraps the activity_remote_replace layout, whose root is a FrameLayout, in a typed holder. Both
 * inflate overloads inflate that layout and hand the view to bind, which checks it and wraps it.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.remoterenewal.R;

public final class ActivityRemoteReplaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityRemoteReplaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching; the addView below
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remote_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteReplaceBinding bind(@NonNull View rootView) {
    // A null view fails fast here with the argument name rather than as a later dereference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a FrameLayout makes this cast throw ClassCastException.
    return new ActivityRemoteReplaceBinding((FrameLayout) rootView);
  }
}
