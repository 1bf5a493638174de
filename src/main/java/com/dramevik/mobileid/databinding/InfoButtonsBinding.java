/*
 * Wraps the info_buttons layout, whose root FrameLayout holds an InfoButtonsView and an
 * InfoHorizontalButtonsView. inflate always inflates detached and then attaches the root by hand
 * if asked. bind looks up each required child by id and throws as soon as one is missing, naming
 * it in the message.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.mobileid.view.InfoHorizontalButtonsView;

public final class InfoButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InfoButtonsView buttons;

  /**
   * This is the same object as rootView, because bind casts the root to fill both fields.
   */
  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final InfoHorizontalButtonsView horizontalButtons;

  public InfoButtonsBinding(@NonNull FrameLayout rootView, @NonNull InfoButtonsView buttons,
      @NonNull FrameLayout buttonsContainer, @NonNull InfoHorizontalButtonsView horizontalButtons) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buttonsContainer = buttonsContainer;
    this.horizontalButtons = horizontalButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and the parent's
    // layout params are still applied. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to the shared error path, with id still holding the
    // one not found. For example, if horizontal_buttons is absent, the exception names that id.
    missingId: {
      id = R.id.buttons;
      InfoButtonsView buttons = (InfoButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // No lookup is needed here: the container is the root itself.
      FrameLayout buttonsContainer = (FrameLayout) rootView;

      id = R.id.horizontal_buttons;
      InfoHorizontalButtonsView horizontalButtons = (InfoHorizontalButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtons == null) {
        break missingId;
      }

      return new InfoButtonsBinding((FrameLayout) rootView, buttons, buttonsContainer,
          horizontalButtons);
    }
    // getResourceName returns the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
