/*
 * Gives typed access to the info buttons layout: a ConstraintLayout root with a primary and a
 * secondary InfoButtonView. inflate creates the layout and passes it to bind. bind finds both
 * buttons by id and throws a NullPointerException naming the first one that is absent.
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

public final class ViewInfoButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoButtonView primaryButton;

  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoButtonsBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.view_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is set before each search. If primary_button is missing, the secondary lookup never runs
    // and the message reports primary_button.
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

      // The root is cast to ConstraintLayout without a check, so bind expects the layout's own
      // root view.
      return new ViewInfoButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
