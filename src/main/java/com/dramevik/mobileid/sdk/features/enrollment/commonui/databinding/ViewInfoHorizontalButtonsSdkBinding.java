/*
 * Provides the view binding for view_info_horizontal_buttons_sdk, a ConstraintLayout root with two
 * InfoButtonView children. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and hands the root to bind. bind resolves both children by id before it builds the
 * holder, so any binding it returns has both buttons set.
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
 * A view binding class for the 'view_info_horizontal_buttons_sdk' layout resource file.
 * You can access views in this layout by referring to the views using the public members.
 */
public final class ViewInfoHorizontalButtonsSdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child view of this layout called {@code primaryButtonSdk}.
   */
  @NonNull
  public final InfoButtonView primaryButtonSdk;

  /**
   * A child view of this layout called {@code secondaryButtonSdk}.
   */
  @NonNull
  public final InfoButtonView secondaryButtonSdk;

  public ViewInfoHorizontalButtonsSdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonView primaryButtonSdk, @NonNull InfoButtonView secondaryButtonSdk) {
    this.rootView = rootView;
    this.primaryButtonSdk = primaryButtonSdk;
    this.secondaryButtonSdk = secondaryButtonSdk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoHorizontalButtonsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent. The addView
    // below does the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_info_horizontal_buttons_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsSdkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.primary_button_sdk;
      // findChildViewById searches the views below rootView, not rootView itself.
      InfoButtonView primaryButtonSdk = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonSdk == null) {
        break missingId;
      }

      id = R.id.secondary_button_sdk;
      InfoButtonView secondaryButtonSdk = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonSdk == null) {
        break missingId;
      }

      return new ViewInfoHorizontalButtonsSdkBinding((ConstraintLayout) rootView, primaryButtonSdk,
          secondaryButtonSdk);
    }
    // Converts the failing id to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
