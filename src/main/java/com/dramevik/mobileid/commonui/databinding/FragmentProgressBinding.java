/*
 * Wraps the fragment_progress layout, whose top view is a single LoaderView, so callers get that
 * view already typed without any lookup. Both inflate overloads end in bind, which checks for null
 * and casts the view; there are no child views or variables to bind.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.commonui.R;
import com.dramevik.mobileid.ui.LoaderView;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  public final LoaderView rootView;

  public FragmentProgressBinding(@NonNull LoaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes root the inflated view itself rather than the
    // parent, which is what bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new FragmentProgressBinding((LoaderView) rootView);
  }
}
