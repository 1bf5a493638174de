/*
 * Holds the scan-config layout's root ConstraintLayout and its BarcodeView. inflate builds the
 * view tree and hands it to bind, which looks up the required child by id and throws if it is
 * absent rather than returning a partial holder.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.developer.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class ActivityScanConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  public ActivityScanConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeView barcodeView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so bind always gets the layout's
    // own root and not the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.barcodeView;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityScanConfigBinding((ConstraintLayout) rootView, barcodeView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
