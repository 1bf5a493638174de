/*
 * View binding for a layout whose root LinearLayout is also the buttons container, so both fields
 * refer to one object. inflate parses the layout without attaching it, adds it to the parent when
 * asked, and passes it to bind, which casts the root.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.common.ui.R;

public final class DynamicViewInfoButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root is the container itself.
   * Children added here therefore go straight into the root.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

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
    // The parent supplies layout params only. When attachToParent is true, a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_view_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewInfoButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout buttonsContainer = (LinearLayout) rootView;

    return new DynamicViewInfoButtonsBinding((LinearLayout) rootView, buttonsContainer);
  }
}
