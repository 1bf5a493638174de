/*
 * Wraps the inflated activity_ui_demo layout, whose root must be a FrameLayout, and hands that
 * root back through getRoot; inflate builds the view tree and passes it to bind, which does the
 * cast.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.developer.R;

public final class ActivityUiDemoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityUiDemoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUiDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUiDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root while the parent still supplies
    // layout parameters; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ui_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUiDemoBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception instead of later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUiDemoBinding((FrameLayout) rootView);
  }
}
