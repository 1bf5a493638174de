/*
 * Wraps the horizontal info buttons layout, exposing its ConstraintLayout root and the primary and
 * secondary InfoButtonView children. inflate creates the view tree from
 * view_info_horizontal_buttons and delegates to bind. bind resolves both buttons by id and throws
 * if either is absent.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.commonui.R;
import com.dramevik.mobileid.view.InfoButtonView;

public final class ViewInfoHorizontalButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoButtonView primaryButton;

  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoHorizontalButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonView primaryButton, @NonNull InfoButtonView secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. Attaching happens
    // through addView only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_info_horizontal_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Breaking out of this block leaves id holding the last id searched, so the message names
    // exactly the missing view. For example, if primary_button is found but secondary_button is
    // not, the message names secondary_button.
    missingId: {
      id = R.id.primary_button;
      InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reaching here means both buttons were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ViewInfoHorizontalButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
