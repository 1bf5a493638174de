/*
 * Wraps the re-enroll screen, whose layout root is itself the FragmentContainerView. bind
 * therefore needs no child lookup, and rootView and navHostFragment always refer to the same view.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.R;

public final class ActivityReenrollBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityReenrollBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reenroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenrollBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityReenrollBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
