/*
 * Holds typed references to the welcome screen's views, built either by inflating activity_welcome
 * or by looking up children of an existing root. Both inflate overloads end in bind, which finds
 * the progress indicator and links text by ID and fails at once if either is absent. The root must
 * be a RelativeLayout and is exposed twice, as rootView and as vSplashLayout.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;

/**
 * A view binding for `R.layout.activity_welcome`.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final RelativeLayout vSplashLayout;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull TextView tvLinks,
      @NonNull RelativeLayout vSplashLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvLinks = tvLinks;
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
    // Inflates without attaching so the parent still supplies layout params, then attaches by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvLinks == null) {
        break missingId;
      }

      // The splash layout is the root itself, so no lookup can fail here; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout vSplashLayout = (RelativeLayout) rootView;

      return new ActivityWelcomeBinding((RelativeLayout) rootView, progressIndicator, tvLinks,
          vSplashLayout);
    }
    // Reached only by break, with id still holding the first ID that was not found, reported by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
