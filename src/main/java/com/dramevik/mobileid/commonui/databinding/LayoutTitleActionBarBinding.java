/*
 * Gives typed access to the title action bar layout, whose root view is itself the title TextView.
 * inflate builds the layout and bind wraps an existing view.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.commonui.R;

public final class LayoutTitleActionBarBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView actionBarTitle;

  public LayoutTitleActionBarBinding(@NonNull TextView rootView,
      @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attaching is
    // requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleActionBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title, so rootView and actionBarTitle refer to the same view.
    TextView actionBarTitle = (TextView) rootView;

    return new LayoutTitleActionBarBinding((TextView) rootView, actionBarTitle);
  }
}
