/*
 * Wraps the scan tab screen: a LinearLayout root holding the FragmentContainerView
 * scan_qr_host_fragment. inflate builds the view and passes it to bind. bind finds the container
 * by id and returns the binding, or throws naming the missing id.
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

public final class ActivityScanTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView scanQrHostFragment;

  public ActivityScanTabBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView scanQrHostFragment) {
    this.rootView = rootView;
    this.scanQrHostFragment = scanQrHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scan_qr_host_fragment;
      // findChildViewById searches the root's children, not the root itself, so a root carrying
      // this id does not count as found.
      FragmentContainerView scanQrHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (scanQrHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanTabBinding((LinearLayout) rootView, scanQrHostFragment);
    }
    // Reached only when the lookup failed, with id still holding R.id.scan_qr_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
