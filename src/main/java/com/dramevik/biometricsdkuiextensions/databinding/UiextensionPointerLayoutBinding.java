/*
 * Binds the pointer layout, whose views are inflated straight into a caller's parent rather than
 * under a root of their own. inflate adds the layout's children to parent and then binds parent
 * itself, so rootView is that parent. bind then requires both pointerBackground and pulseView to
 * be found below it, or throws naming the first one missing.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView;

public final class UiextensionPointerLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View pointerBackground;

  @NonNull
  public final CircularPulseView pulseView;

  public UiextensionPointerLayoutBinding(@NonNull View rootView,
      @NonNull View pointerBackground, @NonNull CircularPulseView pulseView) {
    this.rootView = rootView;
    this.pointerBackground = pointerBackground;
    this.pulseView = pulseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionPointerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it directly and it becomes
    // the binding's root; there is no parentless overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uiextension_pointer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UiextensionPointerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pointerBackground;
      View pointerBackground = ViewBindings.findChildViewById(rootView, id);
      if (pointerBackground == null) {
        break missingId;
      }

      id = R.id.pulseView;
      CircularPulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both views are missing, the message names
      // pointerBackground.
      return new UiextensionPointerLayoutBinding(rootView, pointerBackground, pulseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
