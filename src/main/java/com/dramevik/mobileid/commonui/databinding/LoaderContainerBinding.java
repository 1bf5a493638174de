/*
 * Gives typed access to the loader layout: a ConstraintLayout root holding a background image, a
 * progress bar and a text view. inflate builds the layout from resources and hands it to bind.
 * bind looks up each required child by id and throws with the resource name of the first missing
 * one.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.commonui.R;

public final class LoaderContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loaderBackgroundImage;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final MaterialTextView loaderText;

  public LoaderContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loaderBackgroundImage,
      @NonNull ConstraintLayout loaderContainer, @NonNull ProgressBar loaderProgressBar,
      @NonNull MaterialTextView loaderText) {
    this.rootView = rootView;
    this.loaderBackgroundImage = loaderBackgroundImage;
    this.loaderContainer = loaderContainer;
    this.loaderProgressBar = loaderProgressBar;
    this.loaderText = loaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.loader_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. For example, a missing progress bar stops the search before
    // loaderText, and the message names loaderProgressBar.
    missingId: {
      id = R.id.loaderBackgroundImage;
      AppCompatImageView loaderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackgroundImage == null) {
        break missingId;
      }

      // loaderContainer is the root itself, so it needs no lookup and can never be missing.
      ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      id = R.id.loaderProgressBar;
      ProgressBar loaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressBar == null) {
        break missingId;
      }

      id = R.id.loaderText;
      MaterialTextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      return new LoaderContainerBinding((ConstraintLayout) rootView, loaderBackgroundImage,
          loaderContainer, loaderProgressBar, loaderText);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
