/*
 * Wraps the inflated welcome layout, whose root is a RelativeLayout holding a progress bar. The
 * inflate overloads load the layout and hand its root to bind, which looks up the progress bar and
 * builds the holder, throwing when that child is absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RelativeLayout vSplashLayout;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull RelativeLayout vSplashLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.vSplashLayout = vSplashLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the right view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup so that a break out of this block reports which view was
    // missing.
    missingId: {
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root itself serves as the splash layout; no separate child is searched for.
      RelativeLayout vSplashLayout = (RelativeLayout) rootView;

      return new ActivityWelcomeBinding((RelativeLayout) rootView, progressIndicator,
          vSplashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
