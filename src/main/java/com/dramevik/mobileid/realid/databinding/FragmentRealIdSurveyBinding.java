/*
 * Holds the survey screen's root FrameLayout and its WebView, found by id once, so callers can
 * reach them without lookups. The inflate methods build the layout and hand its root to bind,
 * which fails at once when the WebView is absent.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;

public final class FragmentRealIdSurveyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView surveyWebview;

  public FragmentRealIdSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull WebView surveyWebview) {
    this.rootView = rootView;
    this.surveyWebview = surveyWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealIdSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealIdSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. Attaching is done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_real_id_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealIdSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps to the error path when the child is missing. The exception then
    // names the resource entry of that id.
    missingId: {
      id = R.id.surveyWebview;
      WebView surveyWebview = ViewBindings.findChildViewById(rootView, id);
      if (surveyWebview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one.
      return new FragmentRealIdSurveyBinding((FrameLayout) rootView, surveyWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
