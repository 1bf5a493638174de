package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;

/**
 * A view binding class for the 'dynamic_view_info_buttons' layout resource file.
 * You can access views in this layout by referring to the views using the public members.
 */
public final class DynamicViewInfoButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The linear layout that contains the dynamic info buttons.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * rootView and buttonsContainer are the same LinearLayout.
   */
  public DynamicViewInfoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached by hand below.
    View root = inflater.inflate(R.layout.dynamic_view_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewInfoButtonsBinding bind(@NonNull View rootView) {
    // This layout has no child IDs to look up, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is the container itself, so a root that is not a LinearLayout causes
    // ClassCastException.
    LinearLayout buttonsContainer = (LinearLayout) rootView;

    return new DynamicViewInfoButtonsBinding((LinearLayout) rootView, buttonsContainer);
  }
}
