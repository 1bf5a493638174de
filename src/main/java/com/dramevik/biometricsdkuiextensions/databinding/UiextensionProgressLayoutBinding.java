/*
 * Binds the progress layout: a ConstraintLayout root holding fingerCaptureProgress, a ProgressBar,
 * and fingerProgressScanningTextView, a TextView. Inflation yields the root, and bind looks up
 * both children by id. It fails with a NullPointerException naming the first id not found, so
 * every field of a returned binding is non-null.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fingerCaptureProgress;

  @NonNull
  public final TextView fingerProgressScanningTextView;

  public UiextensionProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fingerCaptureProgress,
      @NonNull TextView fingerProgressScanningTextView) {
    this.rootView = rootView;
    this.fingerCaptureProgress = fingerCaptureProgress;
    this.fingerProgressScanningTextView = fingerProgressScanningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uiextension_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding always wraps the inflated root, even when that root was added to parent.
    return bind(root);
  }

  @NonNull
  public static UiextensionProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the id just searched. With
    // both views absent, the message names fingerCaptureProgress.
    missingId: {
      id = R.id.fingerCaptureProgress;
      ProgressBar fingerCaptureProgress = ViewBindings.findChildViewById(rootView, id);
      if (fingerCaptureProgress == null) {
        break missingId;
      }

      id = R.id.fingerProgressScanningTextView;
      TextView fingerProgressScanningTextView = ViewBindings.findChildViewById(rootView, id);
      if (fingerProgressScanningTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // both children were found.
      return new UiextensionProgressLayoutBinding((ConstraintLayout) rootView,
          fingerCaptureProgress, fingerProgressScanningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
