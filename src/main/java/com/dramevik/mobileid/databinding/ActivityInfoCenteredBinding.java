/*
 * Wraps the inflated activity_info_centered layout and holds direct references to its header,
 * message, submessage, image, frame, top bar and error-code views, plus a nested binding for the
 * buttons container. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root view to bind. Both paths end in bind, which looks up every child by ID and
 * builds the binding only if all of them are present. If any lookup fails, no binding is returned;
 * a NullPointerException names the first ID that could not be found.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;

/**
 * Every field is final and set once by the constructor, so a binding instance always refers to the
 * same view objects for its whole life.
 */
public final class ActivityInfoCenteredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoButtonsBinding buttonsContainer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView submessageText;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final MaterialTextView topBarErrorCode;

  public ActivityInfoCenteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonsBinding buttonsContainer, @NonNull FrameLayout frame,
      @NonNull MaterialTextView headerText, @NonNull ImageView imageView,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView submessageText,
      @NonNull FrameLayout topBar, @NonNull MaterialTextView topBarErrorCode) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.frame = frame;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
    this.submessageText = submessageText;
    this.topBar = topBar;
    this.topBarErrorCode = topBarErrorCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout is inflated without layout params from
    // any parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while leaving the
    // attach step to the check below, so the returned root is always the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_info_centered, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCenteredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view's ID for the error message below.
    missingId: {
      id = R.id.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The buttons container is bound into its own binding immediately, so a missing view inside
      // it fails here, before the remaining lookups run.
      InfoButtonsBinding binding_buttonsContainer = InfoButtonsBinding.bind(buttonsContainer);

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.submessage_text;
      MaterialTextView submessageText = ViewBindings.findChildViewById(rootView, id);
      if (submessageText == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_error_code;
      MaterialTextView topBarErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (topBarErrorCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when all children are found.
      return new ActivityInfoCenteredBinding((ConstraintLayout) rootView, binding_buttonsContainer,
          frame, headerText, imageView, messageText, submessageText, topBar, topBarErrorCode);
    }
    // Reached only after a break, with id still holding the failed lookup, and turned into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
