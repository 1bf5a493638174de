/*
 * Wraps the loader_container layout, whose root ConstraintLayout holds a background image, a
 * progress bar and a text view. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and then passes the root to bind. bind looks up each required child by
 * id in turn and throws a NullPointerException naming the first id it cannot find. The root serves
 * as both rootView and loaderContainer.
 */
package com.dramevik.mobileid.common.ui.databinding;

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
import com.dramevik.mobileid.common.ui.R;

@SuppressWarnings("unchecked")
public final class LoaderContainerBinding implements ViewBinding {
  // views
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView loaderBackgroundImage;
  /**
   * Same object as rootView, because bind casts the root to fill both fields.
   */
  @NonNull
  public final ConstraintLayout loaderContainer;
  @NonNull
  public final ProgressBar loaderProgressBar;
  @NonNull
  public final MaterialTextView loaderText;

  public LoaderContainerBinding(ConstraintLayout root,
      AppCompatImageView loaderBackgroundImage, ConstraintLayout loaderContainer,
      ProgressBar loaderProgressBar, MaterialTextView loaderText) {
    this.rootView = root;
    this.loaderBackgroundImage = loaderBackgroundImage;
    this.loaderContainer = loaderContainer;
    this.loaderProgressBar = loaderProgressBar;
    this.loaderText = loaderText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets parent supply layout parameters while leaving the attach decision to the
    // step below.
    final View root = inflater.inflate(R.layout.loader_container, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderContainerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any missing view breaks out while id still holds the id that failed, and the
    // message after the block resolves it to a resource name.
    missingId: {
      id = R.id.loaderBackgroundImage;
      final AppCompatImageView loaderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackgroundImage == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      final ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      id = R.id.loaderProgressBar;
      final ProgressBar loaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressBar == null) {
        break missingId;
      }

      id = R.id.loaderText;
      final MaterialTextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      return new LoaderContainerBinding((ConstraintLayout) rootView, loaderBackgroundImage,
          loaderContainer, loaderProgressBar, loaderText);
    }
    // For example, if the progress bar is absent, id is R.id.loaderProgressBar when the block
    // exits, so the message names that view rather than the image or the text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
