/*
 * Binds the common_view_info_buttons layout, whose ConstraintLayout root holds a primary and a
 * secondary InfoButtonView. Both inflate overloads end in bind, which looks up each button by id
 * and either builds the binding or throws with the name of the first id it could not find.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonView;

/**
 * A view binding class for the 'common_view_info_buttons' layout resource file.
 * You can access views in this layout by referring to the views using the public members.
 */
public final class CommonViewInfoButtonsBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout that getRoot returns. bind casts the given view to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The primary info button.
   */
  @NonNull
  public final InfoButtonView primaryInfoButton;

  /**
   * The secondary info button.
   */
  @NonNull
  public final InfoButtonView secondaryInfoButton;

  public CommonViewInfoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonView primaryInfoButton, @NonNull InfoButtonView secondaryInfoButton) {
    this.rootView = rootView;
    this.primaryInfoButton = primaryInfoButton;
    this.secondaryInfoButton = secondaryInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so that bind receives the layout root itself, then adds
    // the root by hand; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.common_view_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewInfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so after a break, id holds the view that
    // was missing. For example, if only secondary_info_button is absent, the message names that
    // id.
    missingId: {
      id = R.id.primary_info_button;
      InfoButtonView primaryInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryInfoButton == null) {
        break missingId;
      }

      id = R.id.secondary_info_button;
      InfoButtonView secondaryInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfoButton == null) {
        break missingId;
      }

      return new CommonViewInfoButtonsBinding((ConstraintLayout) rootView, primaryInfoButton,
          secondaryInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
