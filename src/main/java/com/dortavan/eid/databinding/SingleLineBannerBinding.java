/*
 * Holds a banner layout's ConstraintLayout root, its MaterialButton and its information TextView,
 * each looked up once by id so callers can set text and click handling directly. inflate builds
 * the view tree and passes it to bind, which needs both children and throws if either one is
 * absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortavan.eid.R;

public final class SingleLineBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton singleLineBannerButton;

  @NonNull
  public final TextView singleLineBannerInformation;

  public SingleLineBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton singleLineBannerButton,
      @NonNull TextView singleLineBannerInformation) {
    this.rootView = rootView;
    this.singleLineBannerButton = singleLineBannerButton;
    this.singleLineBannerInformation = singleLineBannerInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the banner root rather than the
    // parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.single_line_banner, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; the button is checked before the text.
    missingId: {
      id = R.id.singleLineBannerButton;
      MaterialButton singleLineBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (singleLineBannerButton == null) {
        break missingId;
      }

      id = R.id.singleLineBannerInformation;
      TextView singleLineBannerInformation = ViewBindings.findChildViewById(rootView, id);
      if (singleLineBannerInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SingleLineBannerBinding((ConstraintLayout) rootView, singleLineBannerButton,
          singleLineBannerInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
