/*
 * Wraps an inflated layout whose root is a LoaderView and holds no child views. Both inflate
 * overloads end in bind, which rejects null and casts the root.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;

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
    // The view is always inflated unattached and then added by hand, so attachToParent needs a
    // non-null parent.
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

    // A root that is not a LoaderView fails here with ClassCastException.
    return new FragmentProgressBinding((LoaderView) rootView);
  }
}
