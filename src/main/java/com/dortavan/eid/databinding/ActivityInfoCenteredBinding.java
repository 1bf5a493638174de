/*
 * Binds the activity_info_centered layout: a ConstraintLayout root with a nested buttons binding,
 * two frames, an image and four text views, each looked up once and held in a final field. inflate
 * creates the view tree and hands it to bind, and bind resolves each child by id in a fixed order.
 * The constructor only stores what bind found. A single missing child stops the whole binding with
 * an exception naming that child, so a layout without one of these ids cannot be bound.
 */
package com.dortavan.eid.databinding;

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
import com.dortavan.eid.R;

public final class ActivityInfoCenteredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding for the buttons child, built from the view found under buttons_container,
   * rather than the raw view.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params, but it is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCenteredBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so its own checks run even if
      // a later view turns out to be missing.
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

      // This line is reached only when all eight lookups succeeded. The root cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityInfoCenteredBinding((ConstraintLayout) rootView, binding_buttonsContainer,
          frame, headerText, imageView, messageText, submessageText, topBar, topBarErrorCode);
    }
    // For example, if image_view is absent, id still equals R.id.image_view, and getResourceName
    // turns it into the full package:type/entry name for the message. Checking stops at the first
    // miss, so one message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
